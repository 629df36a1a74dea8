/*
 * Keeps an offer agent's notification schedule in step with the screen. Each public method writes
 * the chosen type (and any day or time) onto the schedule held by the shared OfferAgentDataHolder,
 * emits a matching Event through eventsLiveData, then calls notificationsChanged. initialize must
 * run first because it sets the lateinit holder; it fills in a missing day and replays the stored
 * schedule as a single event.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.notifications

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder
import dk.evnelia.symero.app.pages.offeragent.model.DayOfWeek
import dk.evnelia.symero.app.pages.offeragent.model.TimeInterval

import java.util.Calendar

import javax.inject.Inject

class OfferAgentEditNotificationsViewModel @Inject constructor() : BaseViewModel() {

  /**
   * Each subclass is one schedule mode for the view to show; SetNow and SetNever carry no data.
   */
  sealed class Event {
    data object SetNow : Event()
    data object SetNever : Event()
    data class SetDaily(val timeInterval: TimeInterval) : Event()
    data class SetWeekly(val day : DayOfWeek, val timeInterval: TimeInterval) : Event()

  }

  val eventsLiveData : ActionLiveData<Event> = ActionLiveData()

  private lateinit var dataHolder : OfferAgentDataHolder


  fun initialize(dataHolder : OfferAgentDataHolder) {

    this.dataHolder = dataHolder

    val calendar = Calendar.getInstance()
    val schedule = this.dataHolder.offerAgent.schedule
    val scheduleType = schedule.type
    val time = schedule.time
    val day = schedule.dayOfWeek
    // No stored day yet: default to today
    if (day.isNullOrEmpty()) {
      schedule.setDayOfWeek(DayOfWeek.newDayOfWeek(calendar))
    }
    // Read after the defaulting above, so a schedule with no stored day yields today's day.
    val dayOfWeek = DayOfWeek.newDayOfWeek(schedule.dayOfWeek)


    // Types are matched ignoring case, so "weekly" counts as Weekly; any other value sends no
    // event.
    if (scheduleType.equals("Never", ignoreCase = true)) {
      onSetNever()
    }
    else if (scheduleType.equals("Immediately", ignoreCase = true)) {
      onSetNow()
    }
    else if (scheduleType.equals("Daily", ignoreCase = true)) {
      onSetDaily(time)
    }
    else if (scheduleType.equals("Weekly", ignoreCase = true)) {
      onSetWeekly(dayOfWeek!!, time)
    }
  }

  /**
   * Only the type changes here; the stored time is kept, unlike saveChangeToDaily, which replaces
   * it.
   */
  fun setDaily() {
    val schedule = dataHolder.offerAgent.schedule
    schedule.type = "Daily"
    onSetDaily(schedule.time)
    dataHolder.notificationsChanged()
  }

  /**
   * Reuses the stored day and time, so it relies on initialize having already filled in a missing
   * day.
   */
  fun setWeekly() {
    val schedule = dataHolder.offerAgent.schedule
    schedule.type = "Weekly"
    val time = schedule.time
    val dayOfWeek  = DayOfWeek.newDayOfWeek(schedule.dayOfWeek)
    onSetWeekly(dayOfWeek!!, time)
    dataHolder.notificationsChanged()
  }

  fun saveChangeToNever() {
    dataHolder.offerAgent.schedule.type = "Never"
    onSetNever()
    dataHolder.notificationsChanged()
  }

  fun saveChangeToNow() {
    dataHolder.offerAgent.schedule.type = "Immediately"
    onSetNow()
    dataHolder.notificationsChanged()
  }

  fun saveChangeToDaily(time : TimeInterval) {
    val schedule = dataHolder.offerAgent.schedule
    schedule.type = "Daily"
    schedule.time = time
    onSetDaily(time)
    dataHolder.notificationsChanged()
  }

  fun saveChangeToWeekly(dayOfWeek: DayOfWeek, time : TimeInterval) {
    val schedule = dataHolder.offerAgent.schedule
    schedule.type = "Weekly"
    // Day and time are stored before the event and notificationsChanged, so listeners see the
    // updated schedule.
    schedule.setDayOfWeek(dayOfWeek)
    schedule.time = time
    onSetWeekly(dayOfWeek, time)
    dataHolder.notificationsChanged()
  }


  private fun onSetNever() {
    eventsLiveData.sendAction(Event.SetNever)
  }

  private fun onSetNow() {
    eventsLiveData.sendAction(Event.SetNow)
  }

  private fun onSetDaily(timeInterval: TimeInterval) {
    eventsLiveData.sendAction(Event.SetDaily(timeInterval))
  }

  private fun onSetWeekly(day : DayOfWeek, timeInterval: TimeInterval) {
    eventsLiveData.sendAction(Event.SetWeekly(day, timeInterval))
  }



}
