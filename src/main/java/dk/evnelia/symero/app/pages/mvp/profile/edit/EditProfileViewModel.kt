/*
 * Holds the profile edit form's values and drives a cascading address lookup through ProfileApi
 * inside runAsync. A four-digit zip fetches streets, a chosen street fetches house numbers, a
 * house number fetches floors, and a floor fetches sides. Each level keeps its fetched list and
 * its selection in paired fields, and a failed or empty fetch stores an empty list. Results,
 * suggestion lists and validation errors reach the view only as Event values sent on
 * eventsLiveData. setDataFromProfile seeds the selections with text-only objects; when the street
 * and house-number lists arrive, the matching entry replaces the seed and starts the next fetch,
 * while floors and sides are never matched. commit checks the fields in a fixed order and either
 * reports the first failure or writes the values into the repository's loaded profile.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.views.helper.lists.simplelist.SimpleTextListAdapter
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.models.Address
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every field starts null, so the form must be seeded through setDataFromProfile or the setters
 * before commit, or the zip check fails.
 */
class EditProfileViewModel @Inject constructor(
    private val profileApi: ProfileApi,
    val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * The single channel for all view feedback; the view tells outcomes apart by the Event
     * subtype.
     */
    val eventsLiveData = ActionLiveData<Event>()

    private var mFirstName: String? = null
    private var mLastName: String? = null
    private var mLandlinePhone: String? = null
    private var mMobilePhone: String? = null

    private var mZip: String? = null

    /**
     * Null until the first street fetch completes and empty after a failed one; isStreetValid is
     * false in both cases.
     */
    private var mStreets: List<Address.Street>? = null
    /**
     * Starts as a text-only seed from the profile and is replaced by a list entry once
     * onReceiveStreets or onStreetSelected finds one.
     */
    private var mSelectedStreet: Address.Street? = null

    private var mHouseNumbers: List<Address.HouseNumber>? = null
    private var mSelectedHouseNumber: Address.HouseNumber? = null

    private var mFloors: List<Address.Floor>? = null
    private var mSelectedFloor: Address.Floor? = null

    private var mDoors: List<Address.Side>? = null
    private var mSelectedDoor: Address.Side? = null

    /**
     * Every value is trimmed. With a null profile or address the selections are still non-null
     * objects whose text is null. Only the zip triggers a fetch here; the other lookups cascade
     * from it as each list arrives and its seed is matched.
     */
    fun setDataFromProfile(profile: Profile?) {
        val address = profile?.address
        mFirstName = profile?.firstname?.trim()
        mLastName = profile?.lastname?.trim()
        mLandlinePhone = profile?.phone?.trim()
        mMobilePhone = profile?.mobile?.trim()
        mZip = address?.postalcode?.trim()
        mSelectedStreet = Address.Street().apply {
            this.street = address?.street?.trim()
        }
        mSelectedHouseNumber = Address.HouseNumber().apply {
            houseNumber = address?.houseNumber?.trim()
            // The letter is left untrimmed here; onReceiveHouseNumbers trims both sides when it
            // compares.
            houseLetter = address?.houseLetter
        }
        mSelectedFloor = Address.Floor().apply {
            floor = address?.floor?.trim()
        }
        mSelectedDoor = Address.Side().apply {
            side = address?.side?.trim()
        }

        // Unlike setZipCode, no format check runs here, so any non-null saved zip is sent to the
        // API.
        mZip?.let { requestStreets(it) }
    }

    fun setFirstName(firstName: String) {
        mFirstName = firstName.trim()
    }

    fun setLastName(lastName: String) {
        mLastName = lastName.trim()
    }

    fun setLandlinePhoneNumber(landlinePhoneNumber: String) {
        mLandlinePhone = landlinePhoneNumber.trim()
    }

    fun setMobilePhoneNumber(mobilePhoneNumber: String) {
        mMobilePhone = mobilePhoneNumber.trim()
    }

    /**
     * mZip keeps the raw input even when it is invalid, and commit's isZipValid rejects it later.
     * Example: "2100" passes and fetches streets, while "210" or "21a0" sends OnZipValidatedFailed
     * without a fetch.
     */
    fun setZipCode(zip: String) {
        mZip = zip
        if (zip.length == 4 && zip.toIntOrNull() != null) {
            requestStreets(zip)
        } else {
            onZipValidatedFailed()
        }
    }

    /**
     * Filters the cached street list by case-insensitive prefix, so "ny" matches both "Nygade" and
     * "NYVEJ". Nothing is sent while no street list has been fetched yet. Null or empty text sends
     * an empty list instead.
     */
    fun requestStreetNamesSuggestions(text: String?) {
        if (!text.isNullOrEmpty()) {
            mStreets?.let { streets ->
                val streetItems = ArrayList<SimpleTextListAdapter.SimpleTextListItem>()
                streets.forEach { street ->
                    val streetName = street.street
                    if (!streetName.isNullOrEmpty() && streetName.startsWith(text, true)) {
                        streetItems.add(SimpleTextListAdapter.SimpleTextListItem(streetName))
                    }
                }
                // Besides sending the event, this empties mHouseNumbers, so findHouseNumberByName
                // returns null until a street is chosen again. mFloors and mDoors keep their
                // lists; only their failure events are sent.
                onReceiveHouseNumbersFailed()
                onReceiveFloorNumbersFailed()
                onReceiveDoorNumbersFailed()
                onReceiveStreetsList(streetItems)
            }
        } else {
            onReceiveStreetsList(listOf())
        }
    }

    /**
     * Shows each cached entry as its number followed by its letter, so number "12" with letter "B"
     * appears as "12B". Nothing is sent before the first house-number fetch.
     */
    fun requestHouseNumbersSuggestions() {
        mHouseNumbers?.let { houseNumberList ->
            val houseNumberItems = ArrayList<SimpleTextListAdapter.SimpleTextListItem>()
            houseNumberList.forEach { houseNumber ->
                val houseNumberName = "${houseNumber.houseNumber ?: ""}${houseNumber.houseLetter ?: ""}"
                if (houseNumberName.isEmpty()) {
                    houseNumberItems.add(SimpleTextListAdapter.SimpleTextListItem(houseNumberName))
                } else {
                    if (houseNumberName.startsWith(houseNumberName, true)) {
                        houseNumberItems.add(SimpleTextListAdapter.SimpleTextListItem(houseNumberName))
                    }
                }
            }
            // These are sent before the list, so the floor and door failure events reach the view
            // ahead of the new house numbers.
            onReceiveFloorNumbersFailed()
            onReceiveDoorNumbersFailed()
            onReceiveHouseNumbersList(houseNumberItems)
        }
    }

    /**
     * Sends every cached floor after the door failure event. Entries stored by requestFloors
     * always have non-blank floor text, so the name below is non-null for them.
     */
    fun requestFloorsSuggestions() {
        mFloors?.let { floorList ->
            val floorItems = ArrayList<SimpleTextListAdapter.SimpleTextListItem>()
            floorList.forEach { floor ->
                val floorName = floor.floor
                if (floorName.isNullOrEmpty() || floorName.startsWith(floorName, true)) {
                    floorItems.add(SimpleTextListAdapter.SimpleTextListItem(floorName!!))
                }
            }
            onReceiveDoorNumbersFailed()
            onReceiveFloorsList(floorItems)
        }
    }

    /**
     * Entries stored by requestDoors always have non-blank side text; nothing is sent before the
     * first side fetch.
     */
    fun requestDoorsSuggestions() {
        mDoors?.let { doorList ->
            val doorItems = ArrayList<SimpleTextListAdapter.SimpleTextListItem>()
            doorList.forEach { door ->
                val doorName = door.side
                if (doorName.isNullOrEmpty() || doorName.startsWith(doorName, true)) {
                    doorItems.add(SimpleTextListAdapter.SimpleTextListItem(doorName!!))
                }
            }
            onReceiveDoorsList(doorItems)
        }
    }

    /**
     * Stores the list and reports the zip as valid, then looks for the seeded street by trimmed,
     * case-sensitive name. On the first match, the list entry replaces the seed and house numbers
     * are fetched. The bare return leaves the whole function, so later duplicates are ignored.
     * Without a match, the text-only seed stays selected.
     */
    private fun onReceiveStreets(streets: List<Address.Street>) {
        mStreets = streets
        onZipValidatedSuccess()
        mSelectedStreet?.let { selectedStreet ->
            selectedStreet.street?.let { streetName ->
                streets.forEach { street ->
                    if (street.street?.trim() == streetName.trim()) {
                        mSelectedStreet = street
                        requestHouseNumbers(street)
                        return
                    }
                }
            }
        }
    }

    /**
     * Matches the name case-insensitively against mStreets. An unknown name sets the selection to
     * null, which fails isStreetValid, and fetches nothing.
     */
    fun onStreetSelected(street: String?) {
        mSelectedStreet = findStreetByName(street)
        mSelectedStreet?.let { selectedStreet ->
            requestHouseNumbers(selectedStreet)
        }
    }

    /**
     * Matches the seeded number by trimmed, case-sensitive equality. An entry with a letter must
     * also match the letter, but an entry without one matches on the number alone. Example: seed
     * 12 with letter B, against a list holding 12 (no letter) and then 12B, picks 12 because it
     * comes first. return@let stops at that first match, which replaces the seed and fetches
     * floors.
     */
    internal fun onReceiveHouseNumbers(houseNumbers: List<Address.HouseNumber>) {
        mHouseNumbers = houseNumbers
        onReceiveHouseNumbersSuccess()

        mSelectedHouseNumber?.let { number ->
            houseNumbers.forEach { houseNumber ->
                if (houseNumber.houseNumber?.trim().equals(number.houseNumber?.trim(), false)) {
                    if (houseNumber.houseLetter != null) {
                        if (houseNumber.houseLetter?.trim().equals(number.houseLetter?.trim(), false)) {
                            mSelectedHouseNumber = houseNumber
                            requestFloors(houseNumber)
                            return@let
                        }
                    } else {
                        mSelectedHouseNumber = houseNumber
                        requestFloors(houseNumber)
                        return@let
                    }
                }
            }
        }
    }

    /**
     * The name is compared case-insensitively with number plus letter, the same form the
     * suggestions show, so "12b" finds number 12 with letter B.
     */
    fun onHouseNumberSelected(houseNumber: String?) {
        mSelectedHouseNumber = findHouseNumberByName(houseNumber)
        mSelectedHouseNumber?.let { selectedHouseNumber ->
            requestFloors(selectedHouseNumber)
        }
    }

    /**
     * The seeded floor is not matched against the new list, so a profile's floor stays text-only
     * until the user picks one.
     */
    internal fun onReceiveFloors(floors: List<Address.Floor>) {
        mFloors = floors
        onReceiveFloorNumbersSuccess()
    }

    /**
     * Storing an empty list rather than null makes findFloorByName return null, and floor
     * suggestions then send an empty list.
     */
    internal fun onReceiveFloorsFailed() {
        mFloors = listOf()
        onReceiveFloorNumbersFailed()
    }

    /**
     * An unmatched name clears the selection to null; isFloorValid accepts that.
     */
    fun onFloorSelected(floor: String?) {
        mSelectedFloor = findFloorByName(floor)
        mSelectedFloor?.let { selectedFloor ->
            requestDoors(selectedFloor)
        }
    }

    /**
     * The seeded side is not matched against this list either.
     */
    internal fun onReceiveDoors(doors: List<Address.Side>) {
        mDoors = doors
        onReceiveDoorNumbersSuccess()
    }

    internal fun onReceiveDoorsFailed() {
        mDoors = listOf()
        onReceiveDoorNumbersFailed()
    }

    /**
     * Sides are the last level, so no further lookup follows.
     */
    fun onDoorSelected(door: String?) {
        mSelectedDoor = findDoorByName(door)
    }

    /**
     * The inner return exits the function with the first case-insensitive match; null input gives
     * null. The house-number, floor and door finders below follow the same first-match rule.
     */
    private fun findStreetByName(streetName: String?): Address.Street? {
        return streetName?.let {
            return mStreets?.firstOrNull { streetName.equals(it.street, true) }
        }
    }

    private fun findHouseNumberByName(houseNumber: String?): Address.HouseNumber? {
        return houseNumber?.let {
            return mHouseNumbers?.firstOrNull { houseNumberEntity ->
                val houseNumberName = "${houseNumberEntity.houseNumber ?: ""}${houseNumberEntity.houseLetter ?: ""}"
                houseNumberName.equals(it, true)
            }
        }
    }

    private fun findFloorByName(floorNumber: String?): Address.Floor? {
        return floorNumber?.let {
            return mFloors?.firstOrNull { floor -> it.equals(floor.floor, true) }
        }
    }

    private fun findDoorByName(doorNumber: String?): Address.Side? {
        return doorNumber?.let {
            return mDoors?.firstOrNull { door -> it.equals(door.side, true) }
        }
    }

    private fun isNameValid(name: String?): Boolean {
        return true
    }

    /**
     * Same rule as setZipCode: exactly four characters that parse as an Int.
     */
    private fun isZipValid(zip: String?): Boolean {
        return zip != null && zip.length == 4 && zip.toIntOrNull() != null
    }

    /**
     * Valid only when some entry of mStreets has the same hashCode as the selection. A null
     * selection, or a null or empty list, fails.
     */
    private fun isStreetValid(street: Address.Street?) = mStreets?.any { street != null && street.hashCode() == it.hashCode() } == true

    /**
     * Same hash-code rule as isStreetValid, applied to mHouseNumbers.
     */
    private fun isHouseNumberValid(houseNumber: Address.HouseNumber?) = mHouseNumbers?.any { houseNumber.hashCode() == it.hashCode() } == true

    // A floor or side picked from a lookup (it has a kvhx) must be in the current list. No
    // choice, or the profile's own text-only value (never matched to the list), passes.
    private fun isFloorValid(floor: Address.Floor?): Boolean = if (floor?.kvhx != null) {
        mFloors?.any { floor.hashCode() == it.hashCode() } == true
    } else {
        true
    }

    private fun isDoorValid(door: Address.Side?): Boolean = if (door?.kvhx != null) {
        mDoors?.any { door.hashCode() == it.hashCode() } == true
    } else {
        true
    }

    /**
     * Copies the fields into locals that both the checks and the write use. The checks run in
     * order, and only the first failing one sends its error event; a bad zip with no street, for
     * example, reports only ErrorInZip. The phone numbers are not checked.
     */
    fun commit() {
        viewModelScope.launch(Dispatchers.Main) {
            val firstname = mFirstName
            val lastname = mLastName
            val landlinePhone = mLandlinePhone
            val mobilePhone = mMobilePhone
            val zip = mZip
            val street = mSelectedStreet
            val houseNumber = mSelectedHouseNumber
            val floor = mSelectedFloor
            val door = mSelectedDoor

            when {
                !isNameValid(firstname) -> {
                    errorInFirstName()
                }
                !isNameValid(lastname) -> {
                    errorInLastName()
                }
                !isZipValid(zip) -> {
                    errorInZip()
                }
                !isStreetValid(street) -> {
                    errorInStreet()
                }
                !isHouseNumberValid(houseNumber) -> {
                    errorInHouseNumber()
                }
                !isFloorValid(floor) -> {
                    errorInFloor()
                }
                !isDoorValid(door) -> {
                    errorInDoor()
                }
                else -> {
                    commit(firstname, lastname, landlinePhone, mobilePhone, zip, street, houseNumber, floor, door)
                }
            }
        }
    }

    /**
     * An API error, an empty response, or a response with only blank names all end in
     * onReceiveStreetsFailed through the catch. A name counts as blank when nothing is left after
     * removing all whitespace, so "  " is dropped.
     */
    private fun requestStreets(zipCode: String) {
        runAsync {
            try {
                val response = profileApi.getStreets(zipCode)
                if (response.isEmpty()) throw Exception("Streets are empty")
                val filteredResponse = ArrayList<Address.Street>()
                response.forEach {
                    if (it.street?.replace(Regex("\\s"), "")?.trim()?.isNotEmpty() == true) {
                        filteredResponse.add(it)
                    }
                }
                if (filteredResponse.isEmpty()) throw Exception("Filtered streets are empty")
                onReceiveStreets(filteredResponse)
            } catch (e: Exception) {
                onReceiveStreetsFailed()
            }
        }
    }

    private fun requestHouseNumbers(street: Address.Street) {
        runAsync {
            try {
                // A street without a kvhx, such as an unmatched seed, goes straight to
                // onReceiveHouseNumbersFailed without calling the API.
                val kvhx = street.kvhx ?: throw Exception("Street not found")
                val response = profileApi.getHouseNumbers(kvhx)
                if (response.isEmpty()) throw Exception("No house numbers for that street")
                val filteredResponse = ArrayList<Address.HouseNumber>()
                response.forEach {
                    // An entry is kept when its number plus its whitespace-stripped letter is
                    // non-empty. So an empty number with letter " " is dropped, while an empty
                    // number with letter "A" is kept.
                    val houseNumber = "${it.houseNumber ?: ""}${it.houseLetter?.replace(
                        Regex("\\s"),
                        ""
                    ) ?: ""}"
                    if (houseNumber.isNotEmpty()) {
                        // Kept entries are trimmed in place, so the objects from the response are
                        // changed.
                        it.houseNumber = it.houseNumber?.trim()
                        it.houseLetter = it.houseLetter?.trim()
                        filteredResponse.add(it)
                    }
                }
                if (filteredResponse.isEmpty()) throw Exception("No house numbers after filtering")
                onReceiveHouseNumbers(filteredResponse)
            } catch (e: Exception) {
                onReceiveHouseNumbersFailed()
            }
        }
    }

    private fun requestFloors(houseNumber: Address.HouseNumber) {
        runAsync {
            try {
                // The floor's kvhx is only trimmed here, while requestDoors removes all whitespace
                // from its kvhx.
                val kvhx = houseNumber.kvhx?.trim() ?: throw Exception("house number is empty")
                val response = profileApi.getFloors(kvhx)
                if (response.isEmpty()) throw Exception("No floors for that house number")
                val filteredResponse = ArrayList<Address.Floor>()
                response.forEach {
                    if (it.floor?.replace(Regex("\\s"), "")?.isNotEmpty() == true) {
                        it.floor = it.floor?.trim()
                        filteredResponse.add(it)
                    }
                }
                if (filteredResponse.isEmpty()) throw Exception("No floors after filtering")
                onReceiveFloors(filteredResponse)
            } catch (e: Exception) {
                onReceiveFloorsFailed()
            }
        }
    }

    private fun requestDoors(floor: Address.Floor) {
        runAsync {
            try {
                // Every whitespace character is stripped from the kvhx; a floor without a kvhx
                // goes straight to onReceiveDoorsFailed.
                val kvhx = floor.kvhx?.replace(Regex("\\s"), "") ?: throw Exception("Floor is missing")
                val response = profileApi.getSides(kvhx)
                if (response.isEmpty()) throw Exception("No floors for this address")
                val filteredResponse = ArrayList<Address.Side>()
                response.forEach {
                    if (it.side?.replace(Regex("\\s"), "")?.isNotEmpty() == true) {
                        it.side = it.side?.trim()
                        filteredResponse.add(it)
                    }
                }
                if (filteredResponse.isEmpty()) throw Exception("No floors after filter")
                onReceiveDoors(filteredResponse)
            } catch (e: Exception) {
                onReceiveDoorsFailed()
            }
        }
    }

    /**
     * Changes the repository's loaded profile object in place, then passes it to updateProfile.
     * Names and phones are always overwritten, with null becoming an empty string. Address parts
     * are overwritten only when their text is non-null. Any exception, including a missing loaded
     * profile, sends OnCommitEditProfileFailed.
     */
    private fun commit(
        firstname: String?,
        lastname: String?,
        landlinePhone: String?,
        mobilePhone: String?,
        zip: String?,
        street: Address.Street?,
        houseNumber: Address.HouseNumber?,
        floor: Address.Floor?,
        door: Address.Side?,
    ) {
        runAsync {
            try {
                val profile = userRepository.loadedProfile ?: throw Exception("missing user")

                profile.firstname = firstname ?: ""
                profile.lastname = lastname ?: ""
                profile.phone = landlinePhone ?: ""
                profile.mobile = mobilePhone ?: ""

                if (zip != null) {
                    profile.address.postalcode = zip
                }
                street?.street?.let {
                    profile.address.street = it
                }

                houseNumber?.houseLetter?.let {
                    profile.address.houseLetter = it
                }
                houseNumber?.houseNumber?.let {
                    profile.address.houseNumber = it
                }

                floor?.floor?.let {
                    profile.address.floor = it
                }

                door?.side?.let {
                    profile.address.side = it
                }

                // The most specific non-empty kvhx wins: door, then floor, house number and street
                profile.address.kvhx = listOf(door?.kvhx, floor?.kvhx, houseNumber?.kvhx, street?.kvhx)
                    .firstOrNull { it.isNullOrEmpty().not() } ?: ""
                userRepository.updateProfile(profile)
                onCommitEditProfileSuccess()
            } catch (e: Exception) {
                onCommitEditProfileFailed()
            }
        }
    }

    /**
     * Each helper from here on only sends its Event. The streets and house-numbers failure helpers
     * at the end also reset their cached list.
     */
    private fun onReceiveFloorNumbersFailed() {
        eventsLiveData.sendAction(Event.OnReceiveFloorNumbersFailed)
    }

    private fun onZipValidatedFailed() {
        eventsLiveData.sendAction(Event.OnZipValidatedFailed)
    }

    private fun onReceiveStreetsList(streetItems: List<SimpleTextListAdapter.SimpleTextListItem>) {
        eventsLiveData.sendAction(Event.OnReceiveStreetsList(streetItems))
    }

    private fun onReceiveDoorNumbersFailed() {
        eventsLiveData.sendAction(Event.OnReceiveDoorNumbersFailed)
    }

    private fun onReceiveHouseNumbersList(houseNumberItems: List<SimpleTextListAdapter.SimpleTextListItem>) {
        eventsLiveData.sendAction(Event.OnReceiveHouseNumbersList(houseNumberItems))
    }

    private fun onReceiveFloorsList(floorItems: List<SimpleTextListAdapter.SimpleTextListItem>) {
        eventsLiveData.sendAction(Event.OnReceiveFloorsList(floorItems))
    }

    private fun onReceiveDoorsList(doorItems: List<SimpleTextListAdapter.SimpleTextListItem>) {
        eventsLiveData.sendAction(Event.OnReceiveDoorsList(doorItems))
    }

    private fun onZipValidatedSuccess() {
        eventsLiveData.sendAction(Event.OnZipValidatedSuccess)
    }

    private fun onReceiveHouseNumbersSuccess() {
        eventsLiveData.sendAction(Event.OnReceiveHouseNumbersSuccess)
    }

    private fun onReceiveFloorNumbersSuccess() {
        eventsLiveData.sendAction(Event.OnReceiveFloorNumbersSuccess)
    }

    private fun onReceiveDoorNumbersSuccess() {
        eventsLiveData.sendAction(Event.OnReceiveDoorNumbersSuccess)
    }

    private fun errorInFirstName() {
        eventsLiveData.sendAction(Event.ErrorInFirstName)
    }

    private fun errorInLastName() {
        eventsLiveData.sendAction(Event.ErrorInLastName)
    }

    private fun errorInZip() {
        eventsLiveData.sendAction(Event.ErrorInZip)
    }

    private fun errorInStreet() {
        eventsLiveData.sendAction(Event.ErrorInStreet)
    }

    private fun errorInHouseNumber() {
        eventsLiveData.sendAction(Event.ErrorInHouseNumber)
    }

    private fun errorInFloor() {
        eventsLiveData.sendAction(Event.ErrorInFloor)
    }

    private fun errorInDoor() {
        eventsLiveData.sendAction(Event.ErrorInDoor)
    }

    private fun onCommitEditProfileSuccess() {
        eventsLiveData.sendAction(Event.OnCommitEditProfileSuccess)
    }

    private fun onCommitEditProfileFailed() {
        eventsLiveData.sendAction(Event.OnCommitEditProfileFailed)
    }

    /**
     * An empty list makes isStreetValid fail and street suggestions send an empty list until
     * another zip fetch succeeds.
     */
    private fun onReceiveStreetsFailed() {
        mStreets = listOf()
        eventsLiveData.sendAction(Event.OnReceiveStreetsFailed)
    }

    /**
     * Internal like the receive callbacks, and also called when typing a street, which empties the
     * house-number list.
     */
    internal fun onReceiveHouseNumbersFailed() {
        mHouseNumbers = listOf()
        eventsLiveData.sendAction(Event.OnReceiveHouseNumbersFailed)
    }

    /**
     * Most subtypes carry no data; only the four list events carry items for the view's suggestion
     * lists.
     */
    sealed class Event {
        data object OnReceiveStreetsFailed : Event()
        data object OnReceiveHouseNumbersFailed : Event()
        data object OnReceiveFloorNumbersFailed : Event()

        data object OnZipValidatedFailed : Event()
        data class OnReceiveStreetsList(val streetItems: List<SimpleTextListAdapter.SimpleTextListItem>) : Event()
        data class OnReceiveHouseNumbersList(val houseNumberItems: List<SimpleTextListAdapter.SimpleTextListItem>) : Event()
        data class OnReceiveFloorsList(val floorItems: List<SimpleTextListAdapter.SimpleTextListItem>) : Event()
        data class OnReceiveDoorsList(val doorItems: List<SimpleTextListAdapter.SimpleTextListItem>) : Event()
        data object OnReceiveDoorNumbersFailed : Event()
        data object OnReceiveHouseNumbersSuccess : Event()
        data object OnZipValidatedSuccess : Event()
        data object OnReceiveFloorNumbersSuccess : Event()
        data object OnReceiveDoorNumbersSuccess : Event()
        data object ErrorInFirstName : Event()
        data object ErrorInLastName : Event()
        data object ErrorInZip : Event()
        data object ErrorInStreet : Event()
        data object ErrorInHouseNumber : Event()
        data object ErrorInFloor : Event()
        data object ErrorInDoor : Event()
        data object OnCommitEditProfileFailed : Event()
        data object OnCommitEditProfileSuccess : Event()
    }
}
