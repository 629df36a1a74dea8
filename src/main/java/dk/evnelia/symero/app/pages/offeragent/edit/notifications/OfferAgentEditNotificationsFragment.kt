/*
 * Lets the user pick how often offer-agent notifications arrive: never, immediately, daily at a
 * chosen time, or weekly on a chosen day and time. A touch on a section goes to onTouchRelease,
 * which calls the notifications view model. That view model answers through eventsLiveData, and
 * the observer turns each event into setNever, setNow, setDaily or setWeekly, which update the
 * check marks, the pickers and the summary text. Picker scrolls save the new choice straight to
 * the view model. mTime and mDayOfWeek hold the current selection, which the picker listeners and
 * the summary-text builders share.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.notifications

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel.Event
import dk.evnelia.symero.app.pages.offeragent.model.DayOfWeek
import dk.evnelia.symero.app.pages.offeragent.model.Schedule
import dk.evnelia.symero.app.pages.offeragent.model.TimeInterval
import dk.evnelia.symero.app.views.list.CheckableItemView
import dk.evnelia.symero.databinding.FragmentOfferAgentEditNotificationsBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.ViewUtil
import dk.evnelia.symero.util.observe

class OfferAgentEditNotificationsFragment : MTBaseFragment(), ViewService.CustomOnTouchListener {

    private lateinit var binding: FragmentOfferAgentEditNotificationsBinding

    // Shares the view model of the parent edit fragment
    private val viewModel: EditOfferAgentViewModel by viewModels(ownerProducer = {
        getParentWithTag(this, "EDIT_OFFER_AGENT")!!
    })
    /**
     * Scoped to this fragment, unlike viewModel above, which belongs to the parent.
     */
    private val editNotificationsViewModel: OfferAgentEditNotificationsViewModel by viewModels()
    private lateinit var mSectionNever: CheckableItemView
    private lateinit var mSectionNow: CheckableItemView
    private lateinit var mSectionDaily: CheckableItemView
    private lateinit var mSectionWeekly: CheckableItemView
    private lateinit var mPickerDaily: NumberPicker
    private lateinit var mPickerWeeklyDay: NumberPicker
    private lateinit var mPickerWeeklyTime: NumberPicker
    private lateinit var mPickerDailyContainer: LinearLayout
    private lateinit var mPickerWeeklyContainer: LinearLayout
    /**
     * Last time the daily or weekly picker chose. The weekly day listener reads it to save the
     * pair, and both summary texts read it.
     */
    private var mTime: TimeInterval? = null
    /**
     * Last chosen weekday, read by the weekly time listener and by setOptionalTextWeeklySection.
     */
    private var mDayOfWeek: DayOfWeek? = null
    /**
     * Stays false until the first event from the view model has been rendered, so touches made
     * before the state is known are ignored.
     */
    private var sectionsClickable: Boolean = false
    /**
     * Used both as the expand/collapse duration and as the delay before showing one picker after
     * hiding the other, so the collapse finishes first.
     */
    private val showHideAnimDuration = 300L
    /**
     * Picker index i maps to element i here, because setNumberPickerData sets minValue to 0.
     */
    private var mIntervalsForADay: Array<TimeInterval> = Schedule.INTERVALS_FOR_A_DAY

    private var mIntervalsForAWeek: Array<DayOfWeek> = DayOfWeek.WEEK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentOfferAgentEditNotificationsBinding.inflate(inflater, container, false)

        mSectionNever = binding.offerAgentNotificationsFrequencyNever
        mSectionNow = binding.offerAgentNotificationsFrequencyNow
        mSectionDaily = binding.offerAgentNotificationsFrequencyDaily
        mSectionWeekly = binding.offerAgentNotificationsFrequencyWeekly
        mPickerDailyContainer = binding.offerAgentDailyPickerContainer
        mPickerDaily = binding.offerAgentDailyPicker
        mPickerWeeklyContainer = binding.offerAgentWeeklyPickerContainer
        mPickerWeeklyDay = binding.offerAgentWeeklyPickerDay
        mPickerWeeklyTime = binding.offerAgentWeeklyPickerTime

        // Runs in onCreateView, before setupObservers attaches in onViewCreated, and hands over
        // the parent's shared data holder.
        editNotificationsViewModel.initialize(viewModel.mDataHolder)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setupObservers()
    }

    private fun setupObservers() {
        // Every event replaces the whole visible state, so the UI always mirrors the latest event
        // from the view model.
        observe(this, editNotificationsViewModel.eventsLiveData) {
            when (it) {
                is Event.SetNever -> setNever()
                is Event.SetNow -> setNow()
                is Event.SetDaily -> setDaily(it.timeInterval)
                is Event.SetWeekly -> setWeekly(it.day, it.timeInterval)
            }

        }
    }

    private fun setupBinding() {
        mSectionNever.setItemText(getString(R.string.pages_offeragent_edit_notification_never))
        mSectionNow.setItemText(getString(R.string.pages_offeragent_edit_notification_now))
        mSectionDaily.setItemText(getString(R.string.pages_offeragent_edit_notification_daily))
        mSectionWeekly.setItemText(getString(R.string.pages_offeragent_edit_notification_weekly))

        // Without a context the pickers keep their default text colour; the rest of the setup
        // still runs.
        context?.let { context ->
            val textColor: Int = ContextCompat.getColor(context, R.color.grey)

            ViewUtil.setNumberPickerTextColor(mPickerDaily, textColor)
            ViewUtil.setNumberPickerTextColor(mPickerWeeklyDay, textColor)
            ViewUtil.setNumberPickerTextColor(mPickerWeeklyTime, textColor)
        }

        // All four sections report to onTouchRelease below, which tells them apart by identity.
        mSectionNever.setCustomTouchListener(this)
        mSectionNow.setCustomTouchListener(this)
        mSectionDaily.setCustomTouchListener(this)
        mSectionWeekly.setCustomTouchListener(this)
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // Records a page view in App Center every time the fragment is shown, not only when it is
        // created.
        TrackingService
                .instance
                .trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT_NOTIFICATIONS, null)
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////////
    // Event listeners
    // /////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onTouchRelease(view: View) {

        // Blocks touches until an event has arrived and set the flag.
        if (!sectionsClickable) {
            return
        }

        // Never and Now save directly. Daily and Weekly only ask the view model to switch; the
        // times are saved later by the picker listeners.
        when (view) {
            mSectionNever -> editNotificationsViewModel.saveChangeToNever()
            mSectionNow -> editNotificationsViewModel.saveChangeToNow()
            mSectionDaily -> editNotificationsViewModel.setDaily()
            mSectionWeekly -> editNotificationsViewModel.setWeekly()
        }
    }

    fun setNever() {
        sectionsClickable = true
        mSectionNever.setChecked(true)
        mSectionNow.setChecked(false)
        mSectionDaily.setChecked(false)
        mSectionWeekly.setChecked(false)
        mSectionDaily.toggleOptionalText(false)
        hideTimePickerDaily()
        hideTimePickerWeekly()
    }

    private fun setNow() {
        sectionsClickable = true
        mSectionNever.setChecked(false)
        mSectionNow.setChecked(true)
        mSectionDaily.setChecked(false)
        mSectionWeekly.setChecked(false)
        mSectionDaily.toggleOptionalText(false)
        hideTimePickerDaily()
        hideTimePickerWeekly()
    }

    private fun setDaily(currentTime: TimeInterval?) {
        // A null time leaves the whole screen unchanged, including the previously checked section.
        if (currentTime == null) return
        sectionsClickable = true
        mSectionNever.setChecked(false)
        mSectionNow.setChecked(false)
        mSectionDaily.setChecked(true)
        mSectionWeekly.setChecked(false)
        mSectionWeekly.toggleOptionalText(false)
        mSectionDaily.toggleOptionalText(true)

        mTime = currentTime

        setNumberPickerData(mPickerDaily, mIntervalsForADay, currentTime)

        // Replaces any earlier listener on each call. newVal is an index into mIntervalsForADay;
        // for example newVal 2 picks its third interval.
        mPickerDaily.setOnValueChangedListener { _, _, newVal ->
            val interval = mIntervalsForADay[newVal]
            mTime = interval
            setOptionalTextDailySection()
            editNotificationsViewModel.saveChangeToDaily(interval)
        }

        if (mPickerWeeklyContainer.visibility == View.VISIBLE) {
            // The weekly picker should be hidden first

            hideTimePickerWeekly()

            // Shows the daily picker only after the weekly collapse has had its full duration.
            Handler(Looper.getMainLooper()).postDelayed({ showTimePickerDaily() }, showHideAnimDuration)
        } else {
            showTimePickerDaily()
        }
    }

    private fun setWeekly(dayOfWeek: DayOfWeek?, currentTime: TimeInterval?) {
        if (dayOfWeek == null || currentTime == null) return
        sectionsClickable = true
        mSectionNever.setChecked(false)
        mSectionNow.setChecked(false)
        mSectionDaily.setChecked(false)
        mSectionWeekly.setChecked(true)
        mSectionDaily.toggleOptionalText(false)
        mSectionWeekly.toggleOptionalText(true)

        mTime = currentTime
        mDayOfWeek = dayOfWeek

        setNumberPickerData(mPickerWeeklyDay, mIntervalsForAWeek, dayOfWeek)

        // Reassigned on every setWeekly call, so only one listener is ever active.
        mPickerWeeklyDay.setOnValueChangedListener { _, _, newVal ->
            val week = mIntervalsForAWeek[newVal]
            mDayOfWeek = week
            setOptionalTextWeeklySection()
            val time = mTime
            // mTime is set just above, so in practice the save happens. The check only guards the
            // nullable field.
            if (time != null) {
                editNotificationsViewModel.saveChangeToWeekly(week, time)
            }
        }

        setNumberPickerData(mPickerWeeklyTime, mIntervalsForADay, currentTime)

        mPickerWeeklyTime.setOnValueChangedListener { _, _, newVal ->
            val interval = mIntervalsForADay[newVal]
            mTime = interval
            setOptionalTextWeeklySection()
            val day = mDayOfWeek
            if (day != null) {
                editNotificationsViewModel.saveChangeToWeekly(day, interval)
            }
        }

        // Mirror of setDaily: if the daily picker is open, collapse it and wait before expanding
        // the weekly one.
        if (mPickerDailyContainer.visibility == View.VISIBLE) {
            // The daily picker should be hidden first
            hideTimePickerDaily()

            Handler(Looper.getMainLooper()).postDelayed({ showTimePickerWeekly() }, showHideAnimDuration)
        } else {
            showTimePickerWeekly()
        }
    }

    private fun showTimePickerDaily() {
        // Skips the re-expand when the picker is already open with a known time. Otherwise it
        // refreshes the summary and expands.
        if (mPickerDailyContainer.visibility == View.VISIBLE && mTime != null) {
            return
        }
        setOptionalTextDailySection()
        ViewService.getInstance().expandViewVertically(mPickerDailyContainer, overrideDuration = showHideAnimDuration)
    }

    private fun showTimePickerWeekly() {
        // Same guard as for daily, but the weekly picker also needs a known day.
        if (mPickerWeeklyContainer.visibility == View.VISIBLE && mTime != null && mDayOfWeek != null) {
            return
        }
        setOptionalTextWeeklySection()
        ViewService.getInstance().expandViewVertically(mPickerWeeklyContainer, overrideDuration = showHideAnimDuration)
    }

    private fun hideTimePickerDaily() {
        // Collapsing an already hidden container is skipped, so setNever and setNow can call both
        // hide methods unconditionally.
        if (mPickerDailyContainer.visibility != View.VISIBLE) {
            return
        }
        ViewService.getInstance().collapseViewVertically(mPickerDailyContainer, overrideDuration = showHideAnimDuration)
    }

    private fun hideTimePickerWeekly() {
        if (mPickerWeeklyContainer.visibility != View.VISIBLE) {
            return
        }
        ViewService.getInstance().collapseViewVertically(mPickerWeeklyContainer, overrideDuration = showHideAnimDuration)
    }

    private fun setOptionalTextDailySection() {
        // A null time gives an empty summary. Otherwise, with clock label C and time T, the text
        // is "(CT)" with no space between them.
        val time = mTime?.toString() ?: ""
        val clock = getString(R.string.shared_time_oclock_short)

        val optionalText = if (time.isNotEmpty()) "($clock$time)" else ""
        mSectionDaily.setOptionalText(optionalText)
    }

    private fun setOptionalTextWeeklySection() {
        // With no day chosen, the method returns and leaves the existing weekly summary untouched.
        val day = mDayOfWeek?.toString() ?: return
        val dayText = "$day "
        val time = mTime?.toString() ?: ""
        val timeText = getString(R.string.shared_time_oclock_short) + " "

        // dayText always has a trailing space, so only the time decides. With day D, clock C and
        // time T the text reads "(D C T)".
        val optionalText = if (time.isNotEmpty() && dayText.isNotEmpty()) "($dayText$timeText$time)" else ""

        mSectionWeekly.setOptionalText(optionalText)
    }
    // /////////////////////////////////////////////////////////////////////////////////////////////////
    // Utility methods
    // /////////////////////////////////////////////////////////////////////////////////////////////////

    private fun <T> setNumberPickerData(picker: NumberPicker, values: Array<T>, defaultValA: T) {
        // values must not be empty: size 0 would set maxValue to -1, which NumberPicker rejects.
        val size = values.size

        val displayedValues = Array(size) { "" }

        for (i in 0 until size) {
            displayedValues[i] = values[i].toString()
        }

        // The labels are set before the range, so the label count already matches when maxValue
        // becomes size - 1.
        picker.displayedValues = displayedValues
        picker.minValue = 0
        picker.maxValue = size - 1

        // Matches by toString and picks the first equal label. For three labels with the default
        // equal to the second, value becomes 1. If nothing matches, the picker keeps its clamped
        // previous value.
        for (i in 0 until size) {
            val defaultVal = defaultValA.toString()
            if (displayedValues[i] == defaultVal) {
                picker.value = i
                break
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, so all state comes from the parent's shared view model.
         */
        fun newInstance(): OfferAgentEditNotificationsFragment = OfferAgentEditNotificationsFragment()
    }
}
