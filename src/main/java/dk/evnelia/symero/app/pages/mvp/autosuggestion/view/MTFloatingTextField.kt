/*
 * A search text field view that fetches suggestions through a presenter, shows them in an animated
 * drop-down list, fades a clear button in and out, and can slide itself out of the way as a linked
 * RecyclerView scrolls. Typing runs through the TextWatcher to changeSearchQuery, then
 * presenter.requestAutoSuggestions, then back into onReceiveAutoSuggestions, which fills the
 * adapter and shows or hides the list. Submits and suggestion taps go through clear(), which hides
 * the list and calls the submit listener only once the hide has finished. The flags
 * autoSuggestionIsVisible and mAnimationInProgress are shared by show and hide, so only one list
 * animation runs at a time and calls made during one are dropped rather than queued.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.AutoSuggestMVP
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.AutoSuggestAdapter
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.presenter.AutoSuggestPresenter
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.util.KeyboardUtil

class MTFloatingTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), AutoSuggestMVP.View, View.OnClickListener {

    /**
     * Set to true when the show animation starts and to false when the hide animation starts, not
     * when they end.
     */
    private var autoSuggestionIsVisible: Boolean = false
    /**
     * While a fade runs, toggleClearButton ignores every call, so a toggle made during a fade is
     * lost rather than deferred.
     */
    private var clearButtonAnimationInProgress: Boolean = false
    private var mAccociatedRecyclerView: RecyclerView? = null
    private var mAnimationInProgress: Boolean = false
    private var mAutoSuggestAdapter: AutoSuggestAdapter? = null
    /**
     * Adds up the dy values from the linked RecyclerView and is clipped to the range
     * 0..mMaxScrollOffset by clipToolbarOffset.
     */
    var mCurrentScrollOffset: Float = 0.toFloat()
    /**
     * Set to the text field height when a RecyclerView is attached, so the bar can move up by at
     * most its own height.
     */
    var mMaxScrollOffset: Float = 0.toFloat()
    private var suggestionsDelay: Long = 0
    private var textFieldIsVisible: Boolean = false
    /**
     * Told about a submit right away, while textFieldSubmitListener is only told after the
     * suggestion list has finished hiding.
     */
    private var textFieldListener: TextFieldListener? = null
    private var textFieldSubmitListener: TextFieldSubmitListener? = null
    fun setTextFieldListener(listener: TextFieldListener?) { textFieldListener = listener }
    fun setTextFieldSubmitListener(listener: TextFieldSubmitListener?) { textFieldSubmitListener = listener }
    /**
     * Passed by clear() into hideAutoSuggestions, and also called at the end of every show
     * animation.
     */
    var autoSuggestToggleAnimationListener: AutoSuggestToggleAnimationListener? = null
    /**
     * Property initializers run before the init block, so the presenter already exists when init
     * pushes the minimum length and the delay to it.
     */
    private var presenter: AutoSuggestMVP.Presenter =
        AutoSuggestPresenter(this, FKApplication.getInstance().searchRepository)
    /**
     * When false, typing does not reach changeSearchQuery, and received suggestions do not show or
     * hide the list.
     */
    private var textChangeListenerEnabled: Boolean = true
    var enableAutoSearchSuggestions: Boolean = true
    /**
     * Decides whether the text is emptied when a query is submitted or a suggestion is picked.
     */
    private var autoRemoveValueOnSubmit: Boolean = true
    /**
     * With the default of 1, any non-empty text leads to a suggestion request.
     */
    private var minimumAllowedCharacters: Int = 1
    private var mRoot: View? = null
    private var mContainer: LinearLayout? = null
    private var mTextField: EditText? = null
    private var mAutoSuggestionList: RecyclerView? = null
    private var mClearButton: ImageButton? = null
    /**
     * Read from a dimension resource, and 0f if resources is null; it is used as the maximum
     * scroll offset.
     */
    private var mTextFieldHeight: Float = 0.toFloat()
    private var mIconSize: Float = 0.toFloat()

    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface TextFieldListener {
        fun onSubmitTextFieldInput(query: String) {
        }

        fun onTextFieldQueryChanged(query: String) {
        }
    }

    /**
     * Every method here is called from a ClearAutoSuggestListener, after the list hide has
     * finished or been skipped.
     */
    interface TextFieldSubmitListener {
        fun onSubmitTextFieldInput(query: String)

        fun onAdvertCatalogClicked(advertCatalog: AdvertCatalog)

        fun onCustomerClicked(customer: Customer)
    }

    /**
     * Receives the offset after clipping, before the current event's dy is added.
     */
    interface ScrollListener {
        fun onScrolled(offset: Float) {
        }
    }

    interface AutoSuggestToggleAnimationListener {
        fun onAutoSuggestToggleAnimationFinish()
    }

    interface ClearAutoSuggestListener {

        fun onClearAutoSuggestFinish()
    }

    /**
     * Views are looked up before the listeners are attached in initSearchField and
     * initSuggestionList. The setCursorColor call throws if the layout lacks floatingTextField,
     * because of the !! on its lookup.
     */
    init {
        mRoot = FrameLayout.inflate(context, R.layout.floating_textfield, this)
        mContainer = mRoot?.findViewById(R.id.floatingTextFieldContainer)
        mTextField = mRoot?.findViewById(R.id.floatingTextField)
        setCursorColor(context, mRoot?.findViewById<EditText>(R.id.floatingTextField)!!)
        mAutoSuggestionList = mRoot?.findViewById(R.id.floatingSearchBarAutoSuggestList)
        mClearButton = mRoot?.findViewById(R.id.textFieldClearButton)

        mTextFieldHeight = resources?.getDimension(R.dimen.floating_search_bar_height) ?: 0f
        mIconSize = resources?.getDimension(R.dimen.floating_search_bar_icon_size) ?: 0f
        presenter.setSuggestionMinimumCharsCount(minimumAllowedCharacters)
        presenter.setSuggestionDelay(suggestionsDelay)
        initSearchField()
        initSuggestionList()
    }

    /**
     * Exposed so that the data binding adapter in the companion object can attach its own
     * TextWatcher.
     */
    fun getTextField(): EditText? {
        return mTextField
    }

    /**
     * Touching or dragging the list hides the keyboard, and pressing the field shows it. Both
     * handlers return false, so the views still scroll and place the cursor as usual.
     */
    private fun initSuggestionList() {
        mAutoSuggestionList?.setOnTouchListener { v, event ->
            val action = event?.action
            if (action != null && action == MotionEvent.ACTION_MOVE || action != null && action == MotionEvent.ACTION_DOWN) {
                toggleKeyboard(false)
            }
            false
        }

        mTextField?.setOnTouchListener { v, event ->
            val action = event?.action
            if (action != null && action == MotionEvent.ACTION_DOWN) {
                toggleKeyboard(true)
            }
            false
        }
        mClearButton?.setOnClickListener(this)
    }

    /**
     * The adapter and its vertical layout manager are created on the first result and reused after
     * that. Data is always replaced, but only a non-empty result shows the list; an empty one
     * hides it.
     */
    override fun onReceiveAutoSuggestions(items: ArrayList<AutoSuggestListItem>) {
        if (null == mAutoSuggestAdapter) {
            mAutoSuggestAdapter = AutoSuggestAdapter(
                customersWithCatalogsRepository = FKApplication.getInstance().customersWithCatalogsRepository
            )
            mAutoSuggestionList?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mAutoSuggestionList?.adapter = mAutoSuggestAdapter
        }
        mAutoSuggestAdapter?.setData(items)
        if (textChangeListenerEnabled && enableAutoSearchSuggestions)
            toggleAutoSuggestions(items.size > 0)
    }

    override fun onError(error: Throwable) {

    }

    /**
     * Empty text is ignored. The query is captured before clear() may empty the field. If the list
     * is already hidden, the hide runs its callback at once, so textFieldSubmitListener hears
     * about the submit before textFieldListener does; otherwise textFieldListener is called first.
     */
    fun onSubmitTextFieldInput(text: String) {
        if (text.isNotEmpty()) {
            clear(object : ClearAutoSuggestListener {
                override fun onClearAutoSuggestFinish() {
                    textFieldSubmitListener?.onSubmitTextFieldInput(text)
                }
            }, autoRemoveValueOnSubmit)
            textFieldListener?.onSubmitTextFieldInput(text)
        }
    }

    /**
     * Unlike a typed submit, a picked suggestion is not reported to textFieldListener.
     */
    override fun onTextSuggestionClicked(query: String) {
        clear(object : ClearAutoSuggestListener {
            override fun onClearAutoSuggestFinish() {
                textFieldSubmitListener?.onSubmitTextFieldInput(query)
            }
        }, autoRemoveValueOnSubmit)
    }

    override fun onCustomerSuggestionClicked(customer: Customer) {
        clear(object : ClearAutoSuggestListener {
            override fun onClearAutoSuggestFinish() {
                textFieldSubmitListener?.onCustomerClicked(customer)
            }
        }, autoRemoveValueOnSubmit)
    }

    override fun onAdvertCatalogSuggestionClicked(advertCatalog: AdvertCatalog) {
        clear(object : ClearAutoSuggestListener {
            override fun onClearAutoSuggestFinish() {
                textFieldSubmitListener?.onAdvertCatalogClicked(advertCatalog)
            }
        }, autoRemoveValueOnSubmit)
    }

    /**
     * For example, with a minimum of 3, typing "ab" shows the clear button, hides the list and
     * returns with no callback. Typing "abc" notifies textFieldListener, shows the keyboard and,
     * if suggestions are enabled, asks the presenter for them.
     */
    private fun changeSearchQuery(query: String) {
        toggleClearButton(query.isNotEmpty())

        if (query.length < minimumAllowedCharacters) {
            toggleAutoSuggestions(false)
            return
        }
        textFieldListener?.onTextFieldQueryChanged(query)


        toggleKeyboard(true)
        if (enableAutoSearchSuggestions)
            presenter.requestAutoSuggestions(query)
    }

    /**
     * The IME options are set before the listeners are attached. The editor action handler submits
     * on any action id and returns false, so the default handling of that action still runs.
     */
    private fun initSearchField() {
        setInputType()

        mTextField?.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (textChangeListenerEnabled)
                        changeSearchQuery(s.toString())
                }
            })

            setOnEditorActionListener { v, actionId, event ->
                onSubmitTextFieldInput(getTextInput())
                false
            }

            setOnFocusChangeListener { v, hasFocus ->
                toggleKeyboard(hasFocus)
            }
        }
    }

    /**
     * Returns "" when the field or its text is null, which onSubmitTextFieldInput then ignores.
     */
    fun getTextInput(): String {
        return mTextField?.text?.toString() ?: ""
    }

    fun setTextInput(text: String) {
        mTextField?.setText(text)
    }

    /**
     * The button is animated only when its state changes. A fade-in makes it VISIBLE before the
     * animation starts so the animation can be seen, while a fade-out sets it GONE only at the
     * end. A hardware layer is kept on the button just for the length of each fade.
     */
    private fun toggleClearButton(enable: Boolean) {
        if (clearButtonAnimationInProgress)
            return

        if (enable && (mClearButton == null || mClearButton!!.visibility != View.VISIBLE)) {
            clearButtonAnimationInProgress = true
            mClearButton?.visibility = View.VISIBLE
            mClearButton?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    clearButtonAnimationInProgress = false
                    mClearButton?.setLayerType(View.LAYER_TYPE_NONE, null)
                    mClearButton?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mClearButton?.startAnimation(fadeInAnimation)
        } else if (!enable && (mClearButton != null && mClearButton!!.visibility == View.VISIBLE)) {
            clearButtonAnimationInProgress = true
            mClearButton?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    clearButtonAnimationInProgress = false
                    mClearButton?.setLayerType(View.LAYER_TYPE_NONE, null)
                    mClearButton?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mClearButton?.startAnimation(fadeOutAnimation)
        }
    }

    private fun toggleAutoSuggestions(enableAutoSuggestions: Boolean) {
        if (enableAutoSuggestions) {
            showAutoSuggestions()
        } else {
            hideAutoSuggestions()
        }
    }

    /**
     * Does nothing while the list is already shown or any list animation is running. When the
     * animation ends, the text length is checked again, because the user may have deleted
     * characters meanwhile. mAnimationInProgress is cleared first so that this follow-up hide is
     * not blocked.
     */
    private fun showAutoSuggestions() {
        if (!autoSuggestionIsVisible && !mAnimationInProgress) {
            mAnimationInProgress = true
            autoSuggestionIsVisible = true
            mAutoSuggestionList?.visibility = View.INVISIBLE

            mAutoSuggestionList?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val showAnimation = AnimationUtils.loadAnimation(context, R.anim.move_down)
            showAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    mAnimationInProgress = false
                    mAutoSuggestionList?.setLayerType(View.LAYER_TYPE_NONE, null)
                    mAutoSuggestionList?.visibility = View.VISIBLE

                    // The text may have been shortened while the list was animating in
                    val visibleCharsCount = mTextField?.text?.length ?: 0
                    if (visibleCharsCount < minimumAllowedCharacters) {
                        toggleAutoSuggestions(false)
                    }

                    autoSuggestToggleAnimationListener?.onAutoSuggestToggleAnimationFinish()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mAutoSuggestionList?.startAnimation(showAnimation)
        }
    }

    /**
     * The parameters shadow the field of the same name, and clear() passes that field in. When
     * there is nothing to hide, or an animation is still running, both callbacks run at once and
     * in the opposite order from the end of the animation.
     */
    private fun hideAutoSuggestions(
        autoSuggestToggleAnimationListener: AutoSuggestToggleAnimationListener? = null,
        clearAutoSuggestListener: ClearAutoSuggestListener? = null
    ) {
        if (autoSuggestionIsVisible && !mAnimationInProgress) {
            mAnimationInProgress = true
            autoSuggestionIsVisible = false
            mAutoSuggestionList?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.move_up)
            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    mAnimationInProgress = false
                    mAutoSuggestionList?.setLayerType(View.LAYER_TYPE_NONE, null)
                    mAutoSuggestionList?.visibility = View.GONE
                    clearAutoSuggestListener?.onClearAutoSuggestFinish()
                    autoSuggestToggleAnimationListener?.onAutoSuggestToggleAnimationFinish()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mAutoSuggestionList?.startAnimation(hideAnimation)
        } else {
            autoSuggestToggleAnimationListener?.onAutoSuggestToggleAnimationFinish()
            clearAutoSuggestListener?.onClearAutoSuggestFinish()
        }
    }

    private fun setHint(hint: String) {
        mTextField?.hint = hint
    }

    /**
     * A null resource id leaves the current hint unchanged.
     */
    fun setHint(hintStringRes: Int?) {
        hintStringRes?.let { setHint(resources?.getString(it) ?: "") }
    }

    /**
     * The view and the presenter each keep their own copy of the minimum, so both are updated
     * together.
     */
    fun setMinimumAllowedCharacters(minimumAllowedCharacters: Int) {
        this.minimumAllowedCharacters = minimumAllowedCharacters
        presenter.setSuggestionMinimumCharsCount(minimumAllowedCharacters)
    }

    fun setSuggestionDelay(delay: Long) {
        this.suggestionsDelay = delay
        presenter.setSuggestionDelay(delay)
    }

    /**
     * Moves the container up by the offset. An offset of 0 leaves it in place, and an offset equal
     * to mTextFieldHeight moves it up by its full height.
     */
    fun setSearchBarVerticalPosition(offset: Float) {
        textFieldIsVisible = offset > -mTextFieldHeight
        mContainer?.translationY = -offset
    }

    /**
     * A null RecyclerView is ignored and leaves any earlier link in place. clearOnScrollListeners
     * removes every scroll listener on that RecyclerView, including ones added elsewhere, before
     * this one is added.
     */
    fun setAccociatedRecyclerView(
        recyclerView: RecyclerView?,
        listener: ScrollListener? = null,
        showHideOnScroll: Boolean = true
    ) {
        if (recyclerView == null)
            return

        mAccociatedRecyclerView = recyclerView
        mMaxScrollOffset = mTextFieldHeight
        mCurrentScrollOffset = 0f
        recyclerView.clearOnScrollListeners()
        mAccociatedRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is clipped, reported and applied before this event's dy is added, so
                // the bar always lags one event behind.
                clipToolbarOffset()
                listener?.onScrolled(mCurrentScrollOffset)
                if (showHideOnScroll)
                    setSearchBarVerticalPosition(mCurrentScrollOffset)
                // dy is added only while moving toward the opposite bound, so the sum can
                // overshoot. For example, with a maximum of 56, a current offset of 50 and dy of
                // 20, the sum becomes 70 and is clipped to 56 on the next event.
                if (mCurrentScrollOffset < mMaxScrollOffset && dy > 0 || mCurrentScrollOffset > 0f && dy < 0) {
                    mCurrentScrollOffset += dy
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
    }

    private fun clipToolbarOffset() {
        if (mCurrentScrollOffset > mMaxScrollOffset) {
            mCurrentScrollOffset = mMaxScrollOffset
        } else if (mCurrentScrollOffset < 0) {
            mCurrentScrollOffset = 0f
        }
    }

    /**
     * Also called by the presenter through the view interface. Showing requests focus before
     * opening the keyboard, and hiding clears focus and closes the keyboard for this view's
     * window. The cursor is shown only while the keyboard is meant to be up.
     */
    override fun toggleKeyboard(show: Boolean) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (show) {
            mTextField?.requestFocus()
            KeyboardUtil.showKeyboard(context)
        } else {
            mTextField?.clearFocus()
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        mTextField?.isCursorVisible = show
    }

    /**
     * The order matters: the clear button fades out and the list hide starts before the text is
     * emptied. The resulting TextWatcher pass then finds the fade and the hide already under way,
     * so its own toggles are ignored.
     */
    fun clear(
        clearAutoSuggestListener: ClearAutoSuggestListener? = null,
        clearInputValue: Boolean = true
    ) {
        toggleClearButton(false)
        hideAutoSuggestions(autoSuggestToggleAnimationListener, clearAutoSuggestListener)
        if (clearInputValue)
            mTextField?.setText("")
    }

    /**
     * Gives the keyboard a search action key and capitalizes the first letter of each sentence.
     */
    private fun setInputType() {
        mTextField?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mTextField?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    override fun onClick(v: View?) {
        if (v == null)
            return

        // The clear button is the only view that registers this listener, and it clears the text
        // with no callback.
        if (v == mClearButton) {
            clear()
        }
    }

    companion object {
        /**
         * Fires the InverseBindingListener on every text change, so two-way binding reads back the
         * new value. Each call to this adapter adds one more watcher.
         */
        @BindingAdapter("app:inputTextValueAttrChanged")
        @JvmStatic
        fun setListeners(
            view: MTFloatingTextField,
            attrChange: InverseBindingListener
        ) {
            view.getTextField()?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    attrChange.onChange()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        /**
         * Below API 29 there is no setTextCursorDrawable, so the private cursor field of TextView
         * is set by reflection instead. Any exception is swallowed, and the field then keeps its
         * default cursor.
         */
        fun setCursorColor(context: Context, view: EditText) {
            try {
                if (Build.VERSION.SDK_INT < 29) {
                    val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    f.isAccessible = true
                    f.set(view, R.drawable.cursor)
                } else
                    view.setTextCursorDrawable(ContextCompat.getDrawable(context, R.drawable.cursor))
            } catch (ignored: Exception) {
            }
        }
    }
}
