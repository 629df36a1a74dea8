/*
 * Drives a profile edit form backed by EditProfileViewModel. onViewCreated wires the fields,
 * subscribes to the view model's events, then fills the fields from the stored profile through
 * setFieldText, whose mSettingText flag keeps those writes from reaching the view model as typing.
 * The profile itself reaches the view model through setDataFromProfile instead. User edits go
 * through onTextChanged to view model setters or lookup requests, and the view model answers with
 * events that fill and open suggestion lists, clear or mark field errors, or report the commit
 * result. Submitting hides the keyboard, shows progress and calls commit; success closes the page,
 * and failure shows a message.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.app.views.helper.lists.simplelist.SimpleTextListAdapter
import dk.evnelia.symero.app.views.helper.lists.simplelist.SimpleTextListSuggestionsView
import dk.evnelia.symero.databinding.FragmentProfileEditBinding
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.KeyboardUtil
import dk.evnelia.symero.util.observe

/**
 * Edits the logged-in user's name, phones and address. The address parts after the zip code are
 * picked from the lookup lists the view model sends; a picked row closes its list and, once the
 * list has collapsed, is handed to the view model (the *SelectedListener classes).
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(), ViewService.CustomOnTouchListener,
    MTTextInputEditText.OnTextChangedListener {

    /**
     * Scoped to this fragment and created lazily on first access, so it lives across view
     * re-creation until the fragment is destroyed.
     */
    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Assigned in onCreateView; every other method assumes it is set, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileEditBinding

    /**
     * One adapter per suggestion list, assigned in setupBinding and read by the event observer, so
     * setupBinding must run before setupObservers.
     */
    private lateinit var mStreetAdapter: SimpleTextListAdapter
    private lateinit var mHouseNumberAdapter: SimpleTextListAdapter
    private lateinit var mFloorAdapter: SimpleTextListAdapter
    private lateinit var mDoorAdapter: SimpleTextListAdapter

    /**
     * True while the fields are filled from code, so those changes are not taken as typing.
     */
    private var mSettingText = false

    /**
     * Resolved from string resources on every read.
     */
    override val toolbarTitle: String?
        get() = getString(R.string.pages_edit_profile_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding runs before setupObservers because the observer reads the adapters;
        // fillFromProfile runs last, once the text listeners exist, which is why its writes must
        // be muted.
        setupBinding()
        setupObservers()
        fillFromProfile()
    }

    private fun setupBinding() {
        with(binding) {
            editProfileFieldFirstName.setHint(getString(R.string.pages_edit_profile_firstname_hint))
            editProfileFieldLastName.setHint(getString(R.string.pages_edit_profile_surname_hint))
            editProfileFieldLandlinePhone.setHint(getString(R.string.pages_edit_profile_phone_hint))
            editProfileFieldMobilePhone.setHint(getString(R.string.pages_edit_profile_mobile_hint))
            editProfileFieldZipCode.setHint(getString(R.string.pages_edit_profile_zip_hint))
            editProfileFieldStreetName.setHint(getString(R.string.pages_edit_profile_street_hint))
            editProfileFieldHouseNumber.setHint(getString(R.string.pages_edit_profile_house_number_hint))
            editProfileFieldFloor.setHint(getString(R.string.pages_edit_profile_floor_hint))
            editProfileFieldDoor.setHint(getString(R.string.pages_edit_profile_door_hint))
            editProfileSubmitButton.text = getString(R.string.pages_edit_profile_button_save)
            editProfileErrorMessageView.setText(getString(R.string.pages_edit_profile_input_error))
            editProfileErrorMessageView.setVisibility(false)

            // All nine fields share one listener, and onTextChanged tells them apart by comparing
            // the view with each binding field.
            listOf(
                editProfileFieldFirstName, editProfileFieldLastName, editProfileFieldLandlinePhone,
                editProfileFieldMobilePhone, editProfileFieldZipCode, editProfileFieldStreetName,
                editProfileFieldHouseNumber, editProfileFieldFloor, editProfileFieldDoor
            ).forEach { it.setOnTextChangedListener(this@EditProfileFragment) }

            // House number, floor and side are offered as soon as their field gets focus.
            editProfileFieldHouseNumber.inputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.requestHouseNumbersSuggestions()
            }
            editProfileFieldFloor.inputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.requestFloorsSuggestions()
            }
            editProfileFieldDoor.inputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.requestDoorsSuggestions()
            }

            // Each lambda only builds the listener for a picked item; setupSuggestions calls it
            // when a row is selected, not now.
            mStreetAdapter = setupSuggestions(editProfileFieldStreetNameSuggestions, editProfileFieldStreetName) {
                StreetSelectedListener(this@EditProfileFragment, it)
            }
            mHouseNumberAdapter = setupSuggestions(editProfileFieldHouseNumberSuggestions, editProfileFieldHouseNumber) {
                HouseNumberSelectedListener(this@EditProfileFragment, it)
            }
            mFloorAdapter = setupSuggestions(editProfileFieldFloorSuggestions, editProfileFieldFloor) {
                FloorSelectedListener(this@EditProfileFragment, it)
            }
            mDoorAdapter = setupSuggestions(editProfileFieldDoorSuggestions, editProfileFieldDoor) {
                DoorSelectedListener(this@EditProfileFragment, it)
            }

            // The submit button is handled through ViewService's touch release, which ends in
            // onTouchRelease, not through a click listener.
            ViewService.getInstance().setOnTouchListener(editProfileSubmitButton, this@EditProfileFragment)
        }
    }

    /**
     * A picked row is written into its field, the list closes, and the view model gets the pick
     * when the closing animation is over.
     */
    private fun setupSuggestions(
        suggestionsView: SimpleTextListSuggestionsView,
        field: MTTextInputEditText,
        onSelected: (SimpleTextListAdapter.SimpleTextListItem) -> ViewService.AnimationListener
    ): SimpleTextListAdapter {
        val adapter = SimpleTextListAdapter(suggestionsView.recyclerView)
        suggestionsView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        suggestionsView.recyclerView.adapter = adapter
        adapter.setListener(object : SimpleTextListAdapter.ItemSelectListener {
            override fun onItemSelected(item: SimpleTextListAdapter.SimpleTextListItem) {
                // Written through setFieldText, so if the field reports the change during setText,
                // onTextChanged ignores it and no new lookup reopens the list being closed.
                setFieldText(field, item.text)
                // A value taken from the lookup list is accepted, so any earlier error mark on the
                // field is cleared.
                field.setFailed(false)
                suggestionsView.toggle(false, onSelected(item))
            }
        })
        return adapter
    }

    private fun fillFromProfile() {
        // The profile may be null; every safe call below then yields null, and setFieldText turns
        // that into an empty field.
        val profile = viewModel.userRepository.profile.get()
        val address = profile?.address
        with(binding) {
            setFieldText(editProfileFieldFirstName, profile?.firstname)
            setFieldText(editProfileFieldLastName, profile?.lastname)
            setFieldText(editProfileFieldLandlinePhone, profile?.phone)
            setFieldText(editProfileFieldMobilePhone, profile?.mobile)
            setFieldText(editProfileFieldZipCode, address?.postalcode)
            setFieldText(editProfileFieldStreetName, address?.street)
            // Number and letter are joined without a space: "12" and "B" give "12B", a number
            // alone gives "12", and both null give "".
            setFieldText(editProfileFieldHouseNumber, "${address?.houseNumber ?: ""}${address?.houseLetter ?: ""}")
            setFieldText(editProfileFieldFloor, address?.floor)
            setFieldText(editProfileFieldDoor, address?.side)
        }
        // The view model gets the profile directly because the field writes above were kept from
        // onTextChanged.
        viewModel.setDataFromProfile(profile)
    }

    private fun setFieldText(field: MTTextInputEditText, text: String?) {
        // The flag is true only for the duration of setText; the text is trimmed, and null becomes
        // "".
        mSettingText = true
        field.setText(text?.trim() ?: "")
        mSettingText = false
    }

    private fun setupObservers() {
        observe(viewModel.eventsLiveData) { event ->
            when (event) {
                is EditProfileViewModel.Event.OnReceiveStreetsList -> showSuggestions(
                    binding.editProfileFieldStreetNameSuggestions, mStreetAdapter, event.streetItems
                )
                is EditProfileViewModel.Event.OnReceiveHouseNumbersList -> showSuggestions(
                    binding.editProfileFieldHouseNumberSuggestions, mHouseNumberAdapter, event.houseNumberItems
                )
                is EditProfileViewModel.Event.OnReceiveFloorsList -> showSuggestions(
                    binding.editProfileFieldFloorSuggestions, mFloorAdapter, event.floorItems
                )
                is EditProfileViewModel.Event.OnReceiveDoorsList -> showSuggestions(
                    binding.editProfileFieldDoorSuggestions, mDoorAdapter, event.doorItems
                )
                // A failed street lookup and a failed zip validation both close the street list,
                // since streets depend on the zip.
                EditProfileViewModel.Event.OnReceiveStreetsFailed,
                EditProfileViewModel.Event.OnZipValidatedFailed -> binding.editProfileFieldStreetNameSuggestions.toggle(false)
                EditProfileViewModel.Event.OnReceiveHouseNumbersFailed -> binding.editProfileFieldHouseNumberSuggestions.toggle(false)
                EditProfileViewModel.Event.OnReceiveFloorNumbersFailed -> binding.editProfileFieldFloorSuggestions.toggle(false)
                EditProfileViewModel.Event.OnReceiveDoorNumbersFailed -> binding.editProfileFieldDoorSuggestions.toggle(false)
                EditProfileViewModel.Event.OnZipValidatedSuccess -> binding.editProfileFieldZipCode.setFailed(false)
                // A successful lookup of one address part clears the error mark on the part before
                // it: house numbers clear the street, floors clear the house number, doors clear
                // the floor.
                EditProfileViewModel.Event.OnReceiveHouseNumbersSuccess -> binding.editProfileFieldStreetName.setFailed(false)
                EditProfileViewModel.Event.OnReceiveFloorNumbersSuccess -> binding.editProfileFieldHouseNumber.setFailed(false)
                EditProfileViewModel.Event.OnReceiveDoorNumbersSuccess -> binding.editProfileFieldFloor.setFailed(false)
                // Each validation error goes through showFieldError, which also stops the progress
                // view started by submit.
                EditProfileViewModel.Event.ErrorInFirstName -> showFieldError(binding.editProfileFieldFirstName)
                EditProfileViewModel.Event.ErrorInLastName -> showFieldError(binding.editProfileFieldLastName)
                EditProfileViewModel.Event.ErrorInZip -> showFieldError(binding.editProfileFieldZipCode)
                EditProfileViewModel.Event.ErrorInStreet -> showFieldError(binding.editProfileFieldStreetName)
                EditProfileViewModel.Event.ErrorInHouseNumber -> showFieldError(binding.editProfileFieldHouseNumber)
                EditProfileViewModel.Event.ErrorInFloor -> showFieldError(binding.editProfileFieldFloor)
                EditProfileViewModel.Event.ErrorInDoor -> showFieldError(binding.editProfileFieldDoor)
                // On success the page closes itself after a short toast.
                EditProfileViewModel.Event.OnCommitEditProfileSuccess -> {
                    binding.editProfileProgressView.toggle(false)
                    Toast.makeText(requireContext(), getString(R.string.pages_edit_profile_success), Toast.LENGTH_SHORT).show()
                    popFragment()
                }
                // Replaces the shared message text, which showFieldError sets back to the input
                // error text next time.
                EditProfileViewModel.Event.OnCommitEditProfileFailed -> {
                    binding.editProfileProgressView.toggle(false)
                    binding.editProfileErrorMessageView.setText(getString(R.string.pages_edit_profile_failed))
                    binding.editProfileErrorMessageView.setVisibility(true)
                }
            }
        }
        // Null values are skipped; only a non-null error is passed to showError.
        observe(viewModel.errorHandlerLiveData) { error ->
            error?.let { showError(it) }
        }
    }

    private fun showSuggestions(
        suggestionsView: SimpleTextListSuggestionsView,
        adapter: SimpleTextListAdapter,
        items: List<SimpleTextListAdapter.SimpleTextListItem>
    ) {
        // Data is set before the list opens; an empty result closes the list instead of showing it
        // empty.
        adapter.setData(items)
        suggestionsView.toggle(items.isNotEmpty())
    }

    private fun showFieldError(field: MTTextInputEditText) {
        // Resets the message text because a commit failure may have replaced it with the failure
        // text.
        binding.editProfileProgressView.toggle(false)
        field.setFailed(true)
        binding.editProfileErrorMessageView.setText(getString(R.string.pages_edit_profile_input_error))
        binding.editProfileErrorMessageView.setVisibility(true)
    }

    override fun onTextChanged(view: View, text: String?) {
        // Writes made by setFieldText are skipped so they are not sent back to the view model as
        // input.
        if (mSettingText) return
        // Any user edit hides the error message until the next failure.
        binding.editProfileErrorMessageView.setVisibility(false)
        val value = text ?: ""
        with(binding) {
            when (view) {
                editProfileFieldFirstName -> viewModel.setFirstName(value)
                editProfileFieldLastName -> viewModel.setLastName(value)
                editProfileFieldLandlinePhone -> viewModel.setLandlinePhoneNumber(value)
                editProfileFieldMobilePhone -> viewModel.setMobilePhoneNumber(value)
                // Only the zip code is trimmed here; the name and phone values are passed exactly
                // as typed.
                editProfileFieldZipCode -> viewModel.setZipCode(value.trim())
                // Only the street lookup gets the typed text; house number, floor and door
                // requests take no argument, so the view model works them out from its own state.
                editProfileFieldStreetName -> viewModel.requestStreetNamesSuggestions(value)
                editProfileFieldHouseNumber -> viewModel.requestHouseNumbersSuggestions()
                editProfileFieldFloor -> viewModel.requestFloorsSuggestions()
                editProfileFieldDoor -> viewModel.requestDoorsSuggestions()
            }
        }
    }

    override fun onTouchRelease(view: View) {
        // Only the submit button is registered with ViewService, but the view is still checked
        // before committing.
        if (view == binding.editProfileSubmitButton) {
            KeyboardUtil.hideKeyboard(activity)
            binding.editProfileErrorMessageView.setVisibility(false)
            binding.editProfileProgressView.toggle(true)
            viewModel.commit()
        }
    }

    /**
     * Hides the keyboard whenever the page is paused, so it does not stay open over the next page.
     */
    override fun onPauseFragment() {
        super.onPauseFragment()
        hideKeyboard()
    }
}
