/*
 * Destination editor for a business trip: it binds a BTDestination to city and organization
 * autocomplete fields, trip dates, an other-organization option, compensation dates and a trip-aim
 * spinner. onCreateView either fills the inputs from a destination assigned beforehand or creates
 * a new one seeded from the stored trip's dates. It then attaches listeners tagged with integer
 * codes and starts the trip-aim request behind a loading dialog. Suggestion lists and loading
 * indicators are pushed in through the update and loading methods, and picker results come back
 * through onActivityResult. Each stored request field is cancelled in onTripDestroyed.
 */
package app.trips.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.lifecycle.ViewModelProvider

import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.globalstate.OrderUiEvent
import zendavex.ui.LocationAdapter
import callback.ResponseCallback
import factory.ApiClientFactory
import androidx.core.content.res.ResourcesCompat

import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTDestination
import com.alveno.portal.models.business_trips.BTLocation
import com.alveno.portal.models.business_trips.BTOrganization
import com.alveno.portal.models.business_trips.BTTripAim
import com.alveno.portal.utils.BusinessTripStore
import com.alveno.portal.utils.DateFormats

import retrofit2.Call
import retrofit2.Callback

import java.util.ArrayList
import java.util.Date

class TripEditFragment : InjectableFragmentBase {

    lateinit var apiService: APIService
    @JvmField var viewContext: Context? = null
    /**
     * Destination being edited. Non-null before onCreateView means edit mode; null means
     * onCreateView creates one. onActivityResult and findTripAimIndex depend on it afterwards.
     */
    @JvmField var destination: BTDestination? = null
    @JvmField var locations: List<*>? = null
    @JvmField var organizations: List<BTOrganization?>? = null
    /**
     * Searched by findTripAimIndex; the no-argument constructor starts it empty.
     */
    @JvmField var tripAimList: ArrayList<BTTripAim?>? = null
    /**
     * Dereferenced with !! in onCreateView, so it must be set before the view is created. true
     * hides the reset button.
     */
    @JvmField var isNewTrip: Boolean? = null
    var cityProgress: ProgressBar? = null
    @JvmField var cityIcon: ImageView? = null
    /**
     * Held so onTripDestroyed can cancel the request; the same applies to organizationCall.
     */
    @JvmField var locationCall: Call<*>? = null
    var orgProgress: ProgressBar? = null
    var orgIcon: ImageView? = null
    @JvmField var organizationCall: Call<*>? = null
    @JvmField var startDateInput: EditText? = null
    @JvmField var endDateInput: EditText? = null
    @JvmField var otherOrgCheckBox: CheckBox? = null
    @JvmField var otherOrgLayout: LinearLayout? = null
    @JvmField var otherOrgInput: EditText? = null
    @JvmField var compensationLayout: LinearLayout? = null
    @JvmField var compensationCheckBox: CheckBox? = null
    @JvmField var compensationDatesLayout: LinearLayout? = null
    var compensationStartInput: EditText? = null
    var compensationEndInput: EditText? = null
    @JvmField var cityInput: AutoCompleteTextView? = null
    @JvmField var orgInput: AutoCompleteTextView? = null
    @JvmField var tripAimSpinner: Spinner? = null
    var resetButton: Button? = null
    var saveButton: Button? = null

    @JvmField var locationSearchReady: Boolean = false
    @JvmField var organizationSearchReady: Boolean = false

    lateinit var viewModel: GlobalEventsViewModel

    /**
     * tripAimCall and compensationCall are set by onCreateView and loadCompensationNumbers. Each
     * new request first cancels the previous one held here.
     */
    var tripAimCall: Call<*>? = null
    var compensationCall: Call<*>? = null

    /**
     * Passes 2 to the base class and prepares an editor for a new destination, with empty lists
     * and both search-ready flags set to true.
     */
    constructor() : super(2) {
        isNewTrip = true
        locations = ArrayList<Any?>()
        organizations = ArrayList<BTOrganization?>()
        tripAimList = ArrayList<BTTripAim?>()
        locationSearchReady = true
        organizationSearchReady = true
    }

    /**
     * Leaves the lists, flags and isNewTrip unset, so isNewTrip must be assigned before
     * onCreateView dereferences it.
     */
    constructor(type: Int) : super(type)

    /**
     * Cancels all four stored requests; each null check skips a request that was never started.
     */
    override fun onTripDestroyed() {
        if (locationCall != null) locationCall!!.cancel()
        if (organizationCall != null) organizationCall!!.cancel()
        if (tripAimCall != null) tripAimCall!!.cancel()
        if (compensationCall != null) compensationCall!!.cancel()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picker that returns any other result code leaves the inputs and the destination
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 1 to 4 map date picker results to the start date, end date,
            // compensation start and compensation end. Each one writes both the formatted text and
            // the matching BTDestination property so the two agree.
            if (requestCode == 1) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                startDateInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                destination!!.startDate = selectedDate
            } else if (requestCode == 2) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                endDateInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                destination!!.endDate = selectedDate
            } else if (requestCode == 3) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                compensationStartInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                destination!!.compensationStartDate = selectedDate
            } else if (requestCode == 4) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                compensationEndInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                destination!!.compensationEndDate = selectedDate
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bk_ticket_trip_edit, container, false)
        startDateInput = view.findViewById<EditText?>(R.id.start_date)
        endDateInput = view.findViewById<EditText?>(R.id.end_date)
        otherOrgCheckBox = view.findViewById<CheckBox?>(R.id.other_org)
        otherOrgLayout = view.findViewById<LinearLayout?>(R.id.other_org_layout)
        otherOrgInput = view.findViewById<EditText?>(R.id.org_other)
        compensationLayout = view.findViewById<LinearLayout?>(R.id.compensation_layout)
        compensationCheckBox = view.findViewById<CheckBox?>(R.id.compensation)
        compensationDatesLayout = view.findViewById<LinearLayout?>(R.id.compensation_dates_layout)
        compensationStartInput = view.findViewById<EditText?>(R.id.compensation_start_date)
        compensationEndInput = view.findViewById<EditText?>(R.id.compensation_end_date)
        cityInput = view.findViewById<AutoCompleteTextView?>(R.id.work_place)

        cityIcon = view.findViewById<ImageView?>(R.id.city_loader_icon)
        cityProgress = view.findViewById<ProgressBar?>(R.id.city_loader_progress)

        orgInput = view.findViewById<AutoCompleteTextView?>(R.id.org_name)

        orgIcon = view.findViewById<ImageView?>(R.id.org_loader_icon)
        orgProgress = view.findViewById<ProgressBar?>(R.id.org_loader_progress)

        tripAimSpinner = view.findViewById<Spinner?>(R.id.aim_list)
        resetButton = view.findViewById<Button?>(R.id.reset)
        saveButton = view.findViewById<Button?>(R.id.save)
        viewContext = view.getContext()
        // trip is taken from the BusinessTripStore singleton. The new-destination path
        // dereferences it to copy its dates.
        trip = BusinessTripStore.getInstance().trip as BT?
        progressDialog = ApiClientFactory.createLoadingDialog(this.getContext())

        // Edit mode: the destination must already hold a location with a city, start and end
        // dates, an organization with an id, and a compensation flag, because each is read with !!
        // or formatted directly.
        if (destination != null) {
            resetButton!!.setVisibility(View.VISIBLE)

            //trip destination
            cityInput!!.setText(destination!!.getLocation()!!.getCity()!!.getName())
            startDateInput!!.setText(DateFormats.dateFormat.format(destination!!.getStartDate()))
            endDateInput!!.setText(DateFormats.dateFormat.format(destination!!.getEndDate()))

            //organization
            if (destination!!.getOrganization()!!.getId()!! == "-1") {
                // An organization id of "-1" is handled as a free-text entry: the
                // other-organization box is checked and its input is revealed and filled with the
                // saved name. Any other id puts the name into the autocomplete field.
                otherOrgCheckBox!!.setChecked(true)
                otherOrgLayout!!.setVisibility(View.VISIBLE)
                otherOrgInput!!.setText(destination!!.getOrganization()!!.getName())
            } else orgInput!!.setText(destination!!.getOrganization()!!.getName())

            // When compensation is needed, the section and its date row open. Both dates are shown
            // only if both are present, so one missing date leaves both fields blank. Otherwise
            // the compensation numbers are requested from the server.
            if (destination!!.getCompensationNeeded()!!) {
                compensationLayout!!.setVisibility(View.VISIBLE)
                compensationCheckBox!!.setChecked(true)
                compensationDatesLayout!!.setVisibility(View.VISIBLE)

                if (destination!!.getCompensationStartDate() != null && destination!!.getCompensationEndDate() != null) {
                    compensationStartInput!!.setText(DateFormats.dateFormat.format(destination!!.getCompensationStartDate()))
                    compensationEndInput!!.setText(DateFormats.dateFormat.format(destination!!.getCompensationEndDate()))
                }
            } else {
                //get numbers from server
                loadCompensationNumbers()
            }
        } else {
            //new trip
            destination = BTDestination()

            // A new destination copies the trip's start and end dates, so a trip from the 10th to
            // the 14th opens with those two dates filled in.
            destination!!.setStartDate(trip!!.getStartDate())
            destination!!.setEndDate(trip!!.getEndDate())
            startDateInput!!.setText(DateFormats.dateFormat.format(destination!!.getStartDate()))
            endDateInput!!.setText(DateFormats.dateFormat.format(destination!!.getEndDate()))
        }

        // Checked after the edit branch may have made the reset button visible, so a new trip
        // hides it even when a destination was preset.
        if (isNewTrip!!) {
            resetButton!!.setVisibility(View.GONE)
        }

        // add listeners
        cityInput!!.addTextChangedListener(SearchTextWatcher(this, 0))
        // The city and organization fields share SearchTextWatcher and LocationItemClickListener
        // and are told apart by codes 0 and 1.
        cityInput!!.setOnItemClickListener(
            LocationItemClickListener(
                this,
                0
            )
        )

        orgInput!!.addTextChangedListener(SearchTextWatcher(this, 1))
        orgInput!!.setOnItemClickListener(
            LocationItemClickListener(
                this,
                1
            )
        )

        // TripClickListener codes 0 to 7 are assigned one per control: the two checkboxes, save,
        // reset and the four date inputs.
        otherOrgCheckBox!!.setOnClickListener(TripClickListener(this, 0))
        compensationCheckBox!!.setOnClickListener(
            TripClickListener(
                this,
                1
            )
        )

        saveButton!!.setOnClickListener(TripClickListener(this, 2))
        resetButton!!.setOnClickListener(TripClickListener(this, 3))

        startDateInput!!.setOnClickListener(TripClickListener(this, 4))
        endDateInput!!.setOnClickListener(TripClickListener(this, 5))

        compensationStartInput!!.setOnClickListener(
            TripClickListener(
                this,
                6
            )
        )
        compensationEndInput!!.setOnClickListener(
            TripClickListener(
                this,
                7
            )
        )

        // load trip aims
        if (tripAimCall != null) tripAimCall!!.cancel()

        // The loading dialog is shown before the trip-aim request is sent. The cancel just above
        // keeps at most one trip-aim request alive when the view is recreated. The stored call can
        // also be cancelled on teardown.
        progressDialog!!.show()

        apiService.getTripAim(urlPrefix + "directories/trip-aim")
            .also { tripAimCall = it }
            .enqueue(ResponseCallback(this, 4) as Callback<List<BTTripAim>>)
        // Font first, then BOLD derived from it. Reversing the calls would let the font
        // replacement discard the bold style.
        otherOrgCheckBox!!.setTypeface(ResourcesCompat.getFont(viewContext!!, R.font.src_vtblgrotesqueregular))
        otherOrgCheckBox!!.setTypeface(otherOrgCheckBox!!.getTypeface(), Typeface.BOLD)

        compensationCheckBox!!.setTypeface(ResourcesCompat.getFont(viewContext!!, R.font.src_vtblgrotesqueregular))
        compensationCheckBox!!.setTypeface(compensationCheckBox!!.getTypeface(), Typeface.BOLD)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Pushes this screen's header state, with the tickets title string and fixed flags, on
        // every resume so the shared header matches this screen again.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                true,
                getString(R.string.tickets_btn_button_title),
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                {},
                null
            )
        )
    }

    /**
     * Does nothing unless the fragment is resumed, so results delivered while it is paused or
     * stopped are dropped. Otherwise a new LocationAdapter replaces the old one, the threshold
     * lets filtering start after one typed character, and the drop-down opens at once.
     */
    fun updateCitySuggestions(cities: List<*>?) {
        if (this.isResumed) {
            val adapter = LocationAdapter(viewContext!!, cities as List<BTLocation>)
            cityInput!!.setThreshold(1)
            cityInput!!.setAdapter(adapter)
            cityInput!!.showDropDown()
        }
    }

    /**
     * Builds a plain name list for an ArrayAdapter that uses the picker item layout's data text
     * view. Like the city list, it is skipped when the fragment is not resumed. The list and each
     * entry are read with !!, so neither may be null.
     */
    fun updateOrgSuggestions(organizations: List<BTOrganization?>?) {
        if (this.isResumed) {
            val namesList = ArrayList<String?>()

            for (org: BTOrganization? in organizations!!) {
                namesList.add(org!!.getName())
            }

            val adapter = ArrayAdapter<String?>(
                viewContext!!,
                R.layout.dplg_list_picker_item,
                R.id.data,
                namesList
            )
            orgInput!!.setAdapter(adapter)
            orgInput!!.showDropDown()
        }
    }

    /**
     * Shows the city spinner and hides its icon while loading, and reverses that afterwards. Calls
     * made before the views are bound do nothing.
     */
    fun setCityLoading(isLoading: Boolean) {
        if (cityProgress != null && cityIcon != null) {
            if (isLoading) {
                cityProgress!!.setVisibility(View.VISIBLE)
                cityIcon!!.setVisibility(View.GONE)
            } else {
                cityProgress!!.setVisibility(View.GONE)
                cityIcon!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Same toggle for the organization field, guarded the same way against views that are not yet
     * bound.
     */
    fun setOrgLoading(isLoading: Boolean) {
        if (orgProgress != null && orgIcon != null) {
            if (isLoading) {
                orgProgress!!.setVisibility(View.VISIBLE)
                orgIcon!!.setVisibility(View.GONE)
            } else {
                orgProgress!!.setVisibility(View.GONE)
                orgIcon!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Returns the position in tripAimList whose id equals the destination's trip aim id. It
     * returns 4 when there is no aim or no match, and with duplicate ids the last match wins.
     * Example: ids [a, b, c] with aim b give 1.
     */
    fun findTripAimIndex(): Int {
        var index = 4

        if (destination!!.getTripAim() != null) {
            for (i in tripAimList!!.indices) {
                if (tripAimList!!.get(i)!!.getId()!! == destination!!.getTripAim()!!.getId()) {
                    index = i
                }
            }
        }
        return index
    }

    /**
     * Cancels any pending compensation request, shows the loading dialog and stores the new call
     * so onTripDestroyed can cancel it. The reply goes to TripLocationCallback with code 1.
     */
    fun loadCompensationNumbers() {
        if (compensationCall != null) compensationCall!!.cancel()

        progressDialog!!.show()

        apiService.getCompensationNumbers(urlPrefix + "directories/bukrs/compensation")
            .also { compensationCall = it }
            .enqueue(
                TripLocationCallback(
                    this,
                    1
                ) as Callback<List<String>>
            )
    }
}
