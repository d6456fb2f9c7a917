/*
 * Shows a business-trip request form and keeps its widgets in step with the trip object taken from
 * BusinessTripStore. onCreate binds the activity-scoped view models; onCreateView binds every
 * widget, sets up the list adapters and then either fills the form from the stored trip or first
 * fetches the full trip with getBT. Network replies, widget clicks and spinner changes are handled
 * by callback and listener objects that get this fragment plus an integer code telling the cases
 * apart. Every pending Retrofit call is kept in a field so onTripDestroyed can cancel all of them.
 * Date pickers report back through onActivityResult, which writes the picked date into both the
 * input field and the trip.
 */
package app.trips.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PickerItemClickListener
import app.dialog.SearchTextWatcher
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.globalstate.OrderUiEvent
import autocomplete.SuggestionAdapter
import autocomplete.SuggestionFilter
import clicklisteners.ItemAdapter
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTPreview
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.alveno.portal.utils.BusinessTripStore
import com.alveno.portal.utils.DateFormats
import factory.ApiClientFactory
import app.analytics.AppLogger
import retrofit2.Call
import java.util.ArrayList
import java.util.Date

/**
 * Form screen for one trip request; analytics, apiService and employeeOptions are lateinit and
 * must be assigned before onCreateView or populateFields reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class BusinessTripFragment2(contentLayoutId: Int) : InjectableFragmentBase(contentLayoutId) {

    lateinit var employeeInput: AutoCompleteTextView
    lateinit var employeeSearchButton: ImageView
    lateinit var tripTypeSpinner: Spinner

    lateinit var progressBar: ProgressBar

    lateinit var statusLayout: LinearLayout
    lateinit var idLabel: TextView
    lateinit var statusLabel: TextView
    lateinit var createdDateLabel: TextView

    lateinit var addDestinationButton: ImageButton
    lateinit var editDestinationButton: ImageButton
    lateinit var addTicketButton: ImageButton
    lateinit var editTicketButton: ImageButton
    lateinit var addHotelButton: ImageButton
    lateinit var editHotelButton: ImageButton
    lateinit var addServiceButton: ImageButton
    lateinit var editServiceButton: ImageButton
    lateinit var ticketsLayout: LinearLayout
    lateinit var hotelsLayout: LinearLayout
    lateinit var servicesLayout: LinearLayout

    lateinit var destinationsList: RecyclerView
    lateinit var ticketsList: RecyclerView
    lateinit var hotelsList: RecyclerView
    lateinit var servicesList: RecyclerView
    lateinit var approversList: RecyclerView

    lateinit var approversLayout: LinearLayout

    lateinit var destinationsAdapter: ItemAdapter
    lateinit var ticketsAdapter: ItemAdapter
    lateinit var hotelsAdapter: ItemAdapter
    lateinit var servicesAdapter: ItemAdapter
    lateinit var approversAdapter: ScheduleAdapter2

    lateinit var approverSectionLayout: LinearLayout
    lateinit var editApproverButton: ImageButton
    lateinit var approverListLayout: LinearLayout

    lateinit var delayLayout: LinearLayout
    lateinit var startDateInput: EditText
    lateinit var endDateInput: EditText
    lateinit var delayDateInput: EditText
    lateinit var delaySpinner: Spinner

    lateinit var destinationsLabel: TextView
    lateinit var ticketsLabel: TextView
    lateinit var hotelsLabel: TextView
    lateinit var additionalServicesLabel: TextView

    lateinit var submitButton: Button
    lateinit var editButton: Button
    lateinit var cancelButton: Button
    lateinit var secondaryButton: Button
    lateinit var saveButton: Button
    lateinit var confirmButton: Button
    lateinit var actionsLayout: ConstraintLayout

    lateinit var passportLayout: LinearLayout
    lateinit var passportDateLayout: LinearLayout
    lateinit var visaLayout: LinearLayout
    lateinit var passportNumberInput: EditText
    lateinit var passportDateInput: EditText

    /**
     * Employee suggestion list; this class only creates it and never changes it.
     */
    var suggestions = ArrayList<com.alveno.portal.models.business_trips.BTEmployee>()
    /**
     * Receives the trip's existing employee in populateFields, so it must already hold a mutable
     * list by then.
     */
    lateinit var employeeOptions: MutableList<com.alveno.portal.models.business_trips.BTEmployee>

    /**
     * Each in-flight request is kept in its own field so onTripDestroyed can cancel it; a new
     * request stored in the same field replaces the old reference without cancelling it.
     */
    var tripTypesCall: Call<*>? = null
    var locationsCall: Call<*>? = null
    var currencyCall: Call<*>? = null
    var countriesCall: Call<*>? = null
    var btCall: Call<*>? = null
    var employeeCall: Call<*>? = null
    var cityCall: Call<*>? = null
    var saveCall: Call<*>? = null

    /**
     * When set before the view is created, onCreateView fetches the full trip for this preview
     * instead of showing the stored one.
     */
    var preview: BTPreview? = null
    lateinit var viewModel: GlobalEventsViewModel
    lateinit var csiViewModel: CSIViewModel
    lateinit var analytics: AppLogger

    @JvmField var pendingAction: String? = null

    lateinit var apiService: APIService

    /**
     * Cancels all eight stored calls; cancelling a call that has already finished, or skipping a
     * field that is still null, has no effect.
     */
    override fun onTripDestroyed() {
        btCall?.cancel()
        employeeCall?.cancel()
        cityCall?.cancel()
        tripTypesCall?.cancel()
        locationsCall?.cancel()
        currencyCall?.cancel()
        countriesCall?.cancel()
        saveCall?.cancel()
    }

    /**
     * Swaps in the given fragment through MainActivity and pushes a UI state titled with
     * pendingAction; does nothing if the fragment is detached. The state has the same flags as the
     * one onResume pushes, so only the title text differs.
     */
    fun sendRequest(fragment: BaseTripFragment, pendingAction: String) {
        if (activity != null) {
            (activity as MainActivity).showFragment(fragment, false)
            viewModel.updateGlobalUiState(
                GlobalUIState(
                    true, pendingAction, false, false, false, true, false, false, false, false, false, false,
                    false, false, {}, null
                )
            )
        }
    }

    /**
     * Both view models are scoped to the host activity, so other fragments in the same activity
     * share these instances and the events posted through them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
        csiViewModel = ViewModelProvider(requireActivity())[CSIViewModel::class.java]
    }

    /**
     * requireViewById throws IllegalArgumentException when an id is missing from the inflated
     * layout, so a renamed view id fails here at once rather than later as a null view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { // ktlint-disable max-line-length
        val view = inflater.inflate(R.layout.fragment_business_trip2, container, false)
        employeeInput = view.requireViewById(R.id.employee_input)
        employeeSearchButton = view.requireViewById(R.id.search_employee_button)
        tripTypeSpinner = view.requireViewById(R.id.trip_type_spinner)
        progressBar = view.requireViewById(R.id.progressBar)
        statusLayout = view.requireViewById(R.id.status_layout)
        idLabel = view.requireViewById(R.id.id_status_label)
        statusLabel = view.requireViewById(R.id.request_status_label)
        createdDateLabel = view.requireViewById(R.id.date_status_label)
        addDestinationButton = view.requireViewById(R.id.add_destination_button)
        addTicketButton = view.requireViewById(R.id.add_tickets_button)
        ticketsLayout = view.requireViewById(R.id.ticket_layout)
        destinationsList = view.requireViewById(R.id.destinations_list)
        addHotelButton = view.requireViewById(R.id.add_hotel_button)
        addServiceButton = view.requireViewById(R.id.add_service_button)
        hotelsLayout = view.requireViewById(R.id.hotel_layout)
        ticketsList = view.requireViewById(R.id.tickets_list)
        editDestinationButton = view.requireViewById(R.id.edit_destination_button)
        editTicketButton = view.requireViewById(R.id.edit_ticket_button)
        servicesLayout = view.requireViewById(R.id.services_layout)
        hotelsList = view.requireViewById(R.id.hotels_list)
        editHotelButton = view.requireViewById(R.id.edit_hotel_button)
        editServiceButton = view.requireViewById(R.id.edit_service_button)
        approversLayout = view.requireViewById(R.id.approver_button_layout)
        servicesList = view.requireViewById(R.id.services_list)
        approverSectionLayout = view.requireViewById(R.id.approver_layout)
        editApproverButton = view.requireViewById(R.id.edit_approver_button)
        approverListLayout = view.requireViewById(R.id.approver_list_layout)
        approversList = view.requireViewById(R.id.approver_list)
        delayLayout = view.requireViewById(R.id.delayDateLayout)
        delaySpinner = view.requireViewById(R.id.delay_spinner)
        startDateInput = view.requireViewById(R.id.start_date_input)
        endDateInput = view.requireViewById(R.id.end_date_input)
        delayDateInput = view.requireViewById(R.id.delay_date_input)
        destinationsLabel = view.requireViewById(R.id.destinations_label)
        ticketsLabel = view.requireViewById(R.id.tickets_label)
        hotelsLabel = view.requireViewById(R.id.hotels_label)
        additionalServicesLabel = view.requireViewById(R.id.services_label)
        submitButton = view.requireViewById(R.id.submit_button)
        editButton = view.requireViewById(R.id.edit_button)
        cancelButton = view.requireViewById(R.id.cancel_button)
        secondaryButton = view.requireViewById(R.id.action_button)
        saveButton = view.requireViewById(R.id.save_button)
        confirmButton = view.requireViewById(R.id.confirm_button)
        actionsLayout = view.requireViewById(R.id.actions_layout)
        passportLayout = view.requireViewById(R.id.passportLayout)
        passportNumberInput = view.requireViewById(R.id.passport_input)
        passportDateLayout = view.requireViewById(R.id.passportDateLayout)
        visaLayout = view.requireViewById(R.id.visaLayout)
        passportDateInput = view.requireViewById(R.id.passport_date_input)

        // The secondary action button is hidden on entry, and nothing else in this class makes it
        // visible again.
        secondaryButton.visibility = View.GONE

        analytics.logScreenView("Application for business trip", this::class.java.simpleName)
        analytics.logEvent("application_for_business_trip")

        // The trip is read from the shared store instead of being passed in, so edits made here
        // are seen by anyone else who reads BusinessTripStore.
        trip = BusinessTripStore.getInstance().trip
        progressDialog = ApiClientFactory.createLoadingDialog(context)

        destinationsList.layoutManager = LinearLayoutManager(context)
        ticketsList.layoutManager = LinearLayoutManager(context)
        hotelsList.layoutManager = LinearLayoutManager(context)
        servicesList.layoutManager = LinearLayoutManager(context)
        approversList.layoutManager = LinearLayoutManager(context)

        // The adapter variants keep their list, editable flag and listener in different slots
        destinationsAdapter = ItemAdapter(type = 2).apply {
            dataList = arrayListOf<Any?>()
            editable = true
            onItemActionListener = TripFormHolder(this@BusinessTripFragment2)
        }
        // For tickets, hotels and services the item list lives in editable and the flag in
        // onItemActionListener; populateFields adds the rows through editable, and
        // updateEditableState sets the flag through onItemActionListener.
        ticketsAdapter = ItemAdapter(type = 4).apply {
            editable = arrayListOf<Any?>()
            onItemActionListener = true
            dataList = TripFormHolder(this@BusinessTripFragment2)
        }
        hotelsAdapter = ItemAdapter(type = 3).apply {
            editable = arrayListOf<Any?>()
            onItemActionListener = true
            dataList = TripFormHolder(this@BusinessTripFragment2)
        }
        servicesAdapter = ItemAdapter(type = 1).apply {
            editable = arrayListOf<Any?>()
            onItemActionListener = true
            dataList = TripFormHolder(this@BusinessTripFragment2)
        }
        // Approvers start with an empty list; populateFields appends the trip's approvers to it
        // later.
        approversAdapter = ScheduleAdapter2(3, false).apply {
            items = arrayListOf()
        }

        destinationsList.adapter = destinationsAdapter
        ticketsList.adapter = ticketsAdapter
        hotelsList.adapter = hotelsAdapter
        servicesList.adapter = servicesAdapter
        approversList.adapter = approversAdapter

        // With no preview, the trip already held in BusinessTripStore is shown at once; with a preview
        // the full trip is fetched first and TripDataCallback with code 0 handles the reply.
        if (preview == null) {
            populateFields()
        } else {
            progressDialog.show()
            // Example: a preview with id 42 and personnel number 7 requests
            // "${urlPrefix}bt/42?personnelNumber=7".
            btCall = apiService.getBT("${urlPrefix}bt/${preview!!.id}?personnelNumber=${preview!!.personnelNumber}")
            (btCall as Call<Any?>).enqueue(TripDataCallback(this@BusinessTripFragment2, 0))
        }

        // The second argument picks which action the shared listener class runs; codes 0 to 18 are
        // spread over the buttons and date fields, and code 9 is wired only in setUpListeners.
        submitButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 0))
        editButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 18))
        cancelButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 1))
        confirmButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 2))
        saveButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 3))
        startDateInput.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 4))
        endDateInput.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 5))
        delayDateInput.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 6))
        passportDateInput.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 7))
        addDestinationButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 8))
        addHotelButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 10))
        editDestinationButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 11))
        editHotelButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 12))
        editApproverButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 13))
        addTicketButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 14))
        addServiceButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 15))
        editTicketButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 16))
        editServiceButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 17))
        delaySpinner.onItemSelectedListener = TripSpinnerListener(this@BusinessTripFragment2, 0)
        return view
    }

    /**
     * Clearing preview means a view recreated later shows the stored trip right away, unless a new
     * preview is set first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        preview = null
    }

    /**
     * Each request code belongs to one date picker. Results other than RESULT_OK are ignored, so a
     * cancelled picker leaves both the field and the trip unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            // Picking a start date also resets the end date to that same day, so the end can never
            // stay before a newly chosen start.
            if (requestCode == 1) {
                val date = intent!!.getSerializableExtra("com.alveno.portal.date") as Date
                startDateInput.setText(DateFormats.dateFormat.format(date))
                endDateInput.setText(DateFormats.dateFormat.format(date))
                trip.startDate = date
                trip.endDate = date
            } else if (requestCode == 2) {
                val date = intent!!.getSerializableExtra("com.alveno.portal.date") as Date
                endDateInput.setText(DateFormats.dateFormat.format(date))
                trip.endDate = date
            } else if (requestCode == 3) {
                val date = intent!!.getSerializableExtra("com.alveno.portal.date") as Date
                delayDateInput.setText(DateFormats.dateFormat.format(date))
                trip.delayDate = date
            } else if (requestCode == 4) {
                val date = intent!!.getSerializableExtra("com.alveno.portal.date") as Date
                passportDateInput.setText(DateFormats.dateFormat.format(date))
                trip.passportDate = date
            }
        }
    }

    /**
     * Each time the fragment comes back to the foreground, the shared UI state is reset to the
     * new-request title.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUIState(
                true, getString(R.string.new_request), false, false, false, true, false, false, false, false, false,
                false, false, false, {}, null
            )
        )
    }

    /**
     * The dialog has only a message and no buttons, so the user closes it with back or by touching
     * outside.
     */
    fun showMessageDialog(msg: String) {
        val messageDialogBuilder = AlertDialog.Builder(context)
        messageDialogBuilder.setMessage(msg)
        messageDialogBuilder.create().show()
    }

    /**
     * Builds a fresh adapter for each call. allItems keeps a copy of the matches for the filter to
     * work from, and filteredItems starts out empty.
     */
    fun showEmployeeSuggestions(matches: List<Any?>) {
        val context = context
        val suggestionAdapter = SuggestionAdapter(context, R.layout.item_string, matches, 1)
        suggestionAdapter.suggestionFilter = SuggestionFilter(suggestionAdapter, 1)
        suggestionAdapter.items = matches
        suggestionAdapter.resourceId = R.layout.item_string
        suggestionAdapter.inflater = LayoutInflater.from(context)
        suggestionAdapter.allItems = ArrayList(matches)
        suggestionAdapter.filteredItems = ArrayList()
        // With a threshold of 1, filtering starts after one typed character; showDropDown then
        // opens the list at once without waiting for input.
        employeeInput.setThreshold(1)
        employeeInput.setAdapter(suggestionAdapter)
        employeeInput.showDropDown()
    }

    /**
     * Fills every field from the trip and starts the lookups it needs. The casts below work
     * because each ItemAdapter's list slot was set to an ArrayList in onCreateView.
     */
    @Suppress("UNCHECKED_CAST")
    fun populateFields() {
        // The status block appears only for a trip that already has an id; a new unsaved trip
        // skips it, and the editable state then stays as the layout defines it.
        if (trip != null && trip.id != null) {
            statusLayout.visibility = View.VISIBLE
            idLabel.text = trip.id.toString()
            statusLabel.text = trip.statusRequestName
            createdDateLabel.text = DateFormats.dateFormat.format(trip.createdDate)

            // A trip in status NEW is always editable; for other statuses the editable value
            // stored in BusinessTripStore decides.
            if (trip.statusRequest == "NEW") {
                BusinessTripStore.getInstance().flag = true
            }

            // Reads the flag after the NEW check, so a NEW trip always reaches this call with
            // true.
            updateEditableState(BusinessTripStore.getInstance().flag)
        }

        // A trip that already names an employee fills the input and wires the search listeners
        // straight away; otherwise the employee directory is fetched and EmployeeCallback with
        // code 0 handles the reply.
        if (trip.employee != null) {
            employeeInput.setText(trip.employee.fullName)
            employeeOptions.add(trip.employee)
            setUpListeners()
        } else {
            progressDialog.show()
            employeeCall = apiService.getBTEmployee("${urlPrefix}directories/employee")
            (employeeCall as Call<Any?>).enqueue(EmployeeCallback(this@BusinessTripFragment2, 0))
        }

        val tripTypeAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.delay_array,
            R.layout.spinner_item
        )

        // The spinner items come from delay_array; index 0 is shown when there is no delay and
        // index 1 when there is.
        tripTypeAdapter.setDropDownViewResource(R.layout.spinner_item)
        delaySpinner.adapter = tripTypeAdapter

        // Only a delay of true selects index 1 and reveals the delay date row; null or false
        // selects index 0 and leaves the row as the layout defines it.
        delaySpinner.setSelection(
            if (trip.delay != null && (trip.delay == true)) {
                delayLayout.visibility = View.VISIBLE
                1
            } else {
                0
            }
        )

        // Each date field is filled only when its trip value is set, so a missing date leaves the
        // field blank rather than showing a placeholder.
        if (trip.startDate != null) {
            startDateInput.setText(DateFormats.dateFormat.format(trip.startDate))
        }
        if (trip.endDate != null) {
            endDateInput.setText(DateFormats.dateFormat.format(trip.endDate))
        }
        if (trip.delayDate != null) {
            delayDateInput.setText(DateFormats.dateFormat.format(trip.delayDate))
        }

        // Trip types are requested on every call, whether or not the employee lookup above also
        // started; TripDataCallback with code 1 handles the reply.
        progressDialog.show()
        tripTypesCall = apiService.getTripTypes("${urlPrefix}directories/trip-types")
        (tripTypesCall as Call<Any?>).enqueue(TripDataCallback(this@BusinessTripFragment2, 1))

        // The count is appended to the label's current text, e.g. a label "Destinations" with 3
        // destinations becomes "Destinations(3)".
        destinationsLabel.text = destinationsLabel.text.toString() + "(${trip.destinations.size})"
        (destinationsAdapter.dataList as ArrayList<Any?>).addAll(trip.destinations)
        destinationsAdapter.notifyDataSetChanged()

        ticketsLabel.text = ticketsLabel.text.toString() + "(${trip.tickets.size})"
        (ticketsAdapter.editable as ArrayList<Any?>).addAll(trip.tickets)
        ticketsAdapter.notifyDataSetChanged()

        hotelsLabel.text = hotelsLabel.text.toString() + "(${trip.hotels.size})"
        (hotelsAdapter.editable as ArrayList<Any?>).addAll(trip.hotels)
        hotelsAdapter.notifyDataSetChanged()

        additionalServicesLabel.text = additionalServicesLabel.text.toString() + "(${trip.additionalServices.size})"
        (servicesAdapter.editable as ArrayList<Any?>).addAll(trip.additionalServices)
        servicesAdapter.notifyDataSetChanged()

        val abroadDestination = trip.destinations.any { destination ->
            destination.location.country.id != "UA"
        }
        // The passport and visa rows appear as soon as one destination's country id differs from
        // "UA"; with no destinations, any returns false and the rows stay as the layout defines
        // them.
        if (abroadDestination) {
            passportLayout.visibility = View.VISIBLE
            passportDateLayout.visibility = View.VISIBLE
            visaLayout.visibility = View.VISIBLE
            if (trip.passportDate != null) {
                passportDateInput.setText(DateFormats.dateFormat.format(trip.passportDate))
            }
            if (trip.passportNumber != null) {
                passportNumberInput.setText(trip.passportNumber)
            }
        }

        // A null or empty approver list leaves the approver section hidden; otherwise the
        // approvers are appended to the adapter's current items.
        if (trip.approver != null && !trip.approver!!.isEmpty()) {
            approverSectionLayout.visibility = View.VISIBLE
            approversAdapter.items.addAll(trip.approver!!)
            approversAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows or hides the action buttons and enables or disables the inputs for the current status.
     * isEditable must be non-null, because the !! below throws on null.
     */
    fun updateEditableState(isEditable: Boolean?) {
        // Submit is hidden whatever the status or flag, and nothing in this method shows it again.
        submitButton.visibility = View.GONE
        // For these three statuses the whole actions bar is hidden, even though the buttons inside
        // it get their own visibility below.
        if ((trip.statusRequest == "CANCELED")|| trip.statusRequest == "APPROVING" || trip.statusRequest == "CLOSED") {
            actionsLayout.visibility = View.GONE
        }
        employeeInput.isEnabled = isEditable!!
        tripTypeSpinner.isEnabled = isEditable
        startDateInput.isEnabled = isEditable
        endDateInput.isEnabled = isEditable
        delaySpinner.isEnabled = isEditable
        delayDateInput.isEnabled = isEditable
        passportNumberInput.isEnabled = isEditable
        passportDateInput.isEnabled = isEditable
        employeeSearchButton.isEnabled = isEditable
        // Passes the flag on to each list adapter, so whether a row can be edited follows the
        // form; for tickets, hotels and services the flag goes in onItemActionListener.
        destinationsAdapter.editable = isEditable
        ticketsAdapter.onItemActionListener = isEditable
        hotelsAdapter.onItemActionListener = isEditable
        servicesAdapter.onItemActionListener = isEditable

        // Read-only mode offers Edit and Cancel. Editable mode offers Save and Confirm and shows
        // the add and edit buttons for tickets and services; the destination and hotel buttons are
        // left as they are.
        if (!isEditable) {
            confirmButton.visibility = View.GONE
            saveButton.visibility = View.GONE
            editButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            addTicketButton.visibility = View.GONE
            addServiceButton.visibility = View.GONE
            editTicketButton.visibility = View.GONE
            editServiceButton.visibility = View.GONE
        } else {
            confirmButton.visibility = View.VISIBLE
            editButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
            saveButton.visibility = View.VISIBLE
            addTicketButton.visibility = View.VISIBLE
            addServiceButton.visibility = View.VISIBLE
            editTicketButton.visibility = View.VISIBLE
            editServiceButton.visibility = View.VISIBLE
        }
        // Runs after the branch above, so an APPROVED trip never shows Confirm, even in editable
        // mode.
        if (trip.statusRequest == "APPROVED") {
            confirmButton.visibility = View.GONE
        }
    }

    /**
     * Wires the manual search button, live search while typing and picking from the dropdown; the
     * integer codes select the branch each shared listener class takes.
     */
    fun setUpListeners() {
        employeeSearchButton.setOnClickListener(TripActionClickListener(this@BusinessTripFragment2, 9))
        employeeInput.addTextChangedListener(SearchTextWatcher(this@BusinessTripFragment2, 3))
        employeeInput.onItemClickListener = PickerItemClickListener(this, 2)
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure, showing one toast and
     * returning false. Example: with a trip from the 1st to the 5th, a destination ending on the
     * 6th fails with dates_more_than_trip.
     */
    fun validateTrip(): Boolean? {
        if (trip.startDate == null) {
            Toast.makeText(context, requireContext().getString(R.string.start_date_required), Toast.LENGTH_LONG).show()
            return false
        } else if (trip.delay == true && trip.delayDate == null) {
            Toast.makeText(context, requireContext().getString(R.string.delay_date_required), Toast.LENGTH_LONG).show()
            return false
        } else if (trip.destinations.isEmpty()) {
            Toast.makeText(context, requireContext().getString(R.string.destination_required), Toast.LENGTH_LONG).show()
            return false
        } else {
            // before and after are strict, so an item starting or ending exactly on a trip
            // boundary date passes.
            for (destination in trip.destinations) {
                if ((destination.startDate.before(trip.startDate) || destination.endDate.after(trip.endDate))) {
                    Toast.makeText(context, requireContext().getString(R.string.dates_more_than_trip), Toast.LENGTH_LONG).show()
                    return false
                }
            }
            // Ticket departures may run up to the delay date when the trip is delayed, and only up
            // to the end date otherwise.
            val finalDate = if (trip.delay == true) {
                trip.delayDate
            } else {
                trip.endDate
            }
            for (ticket in trip.tickets) {
                if ((ticket.departureDate.before(trip.startDate) || (ticket.departureDate.after(finalDate)))) {
                    Toast.makeText(context, requireContext().getString(R.string.dates_more_than_trip_tickets), Toast.LENGTH_LONG).show()
                    return false
                }
            }
            // Hotel stays are checked on both arrival and departure, against the start date and
            // the end date.
            for (hotel in trip.hotels) {
                if ((hotel.arrivalDate.before(trip.startDate) || hotel.departureDate.after(trip.endDate))) {
                    Toast.makeText(context, requireContext().getString(R.string.dates_more_than_trip_hotels), Toast.LENGTH_LONG).show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Fails when either date is missing, and shows the start-date message even when only the end
     * date is absent.
     */
    fun hasDates(): Boolean? {
        if (trip.startDate == null || trip.endDate == null) {
            Toast.makeText(context, requireContext().getString(R.string.start_date_required), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun toggleSection(button: View, section: View) {
            if (section.visibility == View.VISIBLE) {
                button.setBackgroundResource(R.drawable.ic_chevron_down)
                section.visibility = View.GONE
            } else {
                button.setBackgroundResource(R.drawable.ic_chevron_up)
                section.visibility = View.VISIBLE
            }
        }
    }
}
