/*
 * Hotel stay editor for a business trip: it binds a BTHotel to city, date, time,
 * check-in/check-out and comment inputs and writes picker results back into that hotel.
 * onCreateView either seeds a new BTHotel from the stored trip's start and end dates or fills the
 * inputs from a hotel assigned beforehand, then attaches listeners that carry this fragment and an
 * integer code. Picker results arrive in onActivityResult under request codes 1 to 4, and each one
 * updates both the visible text and the model. The activity-scoped GlobalEventsViewModel gets this
 * screen's header state on every resume, and a pending city search is cancelled when the trip is
 * torn down.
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
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import app.dialog.PickerItemClickListener
import app.dialog.SearchTextWatcher
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.globalstate.OrderUiEvent
import androidx.core.content.res.ResourcesCompat

import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTHotel
import com.alveno.portal.utils.BusinessTripStore
import com.alveno.portal.utils.DateFormats

import retrofit2.Call

import java.util.ArrayList
import java.util.Date

class BusinessTripLocationFragment : InjectableFragmentBase {

    lateinit var apiService: APIService
    var viewContext: Context? = null
    /**
     * Hotel being edited. If it is assigned before onCreateView the screen opens in edit mode;
     * otherwise onCreateView creates a fresh one. Either way onActivityResult relies on it being
     * non-null once the view exists.
     */
    var hotel: BTHotel? = null
    var cityList: List<*>? = null
    /**
     * Read with !! in onCreateView, so it must be non-null by then. The no-argument constructor
     * sets it to true, which hides the reset button.
     */
    var isNewHotel: Boolean? = null
    var hotelCityInput: AutoCompleteTextView? = null
    var commentInput: EditText? = null
    /**
     * Pending city search request. It is cancelled in onTripDestroyed so the request does not keep
     * running after the trip is discarded.
     */
    var hotelCitySearchCall: Call<*>? = null
    var cityProgress: ProgressBar? = null
    var cityIcon: ImageView? = null
    var resetButton: Button? = null
    var saveButton: Button? = null
    var lateCheckOutBox: CheckBox? = null
    var earlyCheckInBox: CheckBox? = null
    var departureTimeLayout: LinearLayout? = null
    var departureTimeInput: EditText? = null
    var departureDateInput: EditText? = null
    var arrivalTimeLayout: LinearLayout? = null
    var arrivalTimeInput: EditText? = null
    var arrivalDateInput: EditText? = null

    lateinit var viewModel: GlobalEventsViewModel
    var flag = false
    var isSearching = true

    /**
     * Passes 3 to the base class and prepares a new-hotel editor with an empty city list. hotel
     * stays null, so onCreateView builds one from the trip dates.
     */
    constructor() : super(3) {
        isNewHotel = true
        cityList = ArrayList<Any?>()
        ArrayList<Any?>()
        flag = true
    }

    /**
     * Leaves isNewHotel, hotel and cityList unset. The caller has to assign isNewHotel, and hotel
     * for edit mode, before the view is created.
     */
    constructor(type: Int) : super(type)

    override fun onTripDestroyed() {
        // Cancelling the Retrofit Call stops the in-flight city lookup. The null check covers the
        // case where no search was ever started.
        if (hotelCitySearchCall != null) hotelCitySearchCall!!.cancel()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        var data = data
        super.onActivityResult(requestCode, resultCode, data)
        var request = requestCode

        // A picker that returns any other result code leaves both the inputs and the hotel
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes pair each picker with its field: 1 arrival date, 2 arrival time, 3
            // departure date, 4 departure time. Date codes read the date extra and time codes read
            // the time extra. The text field and the BTHotel are both updated so they stay in
            // step.
            if (request == 1) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                arrivalDateInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                hotel!!.setArrivalDate(selectedDate)
            } else if (request == 2) {
                val selectedTime = data!!.getSerializableExtra("com.alveno.portal.time") as Date?
                arrivalTimeInput!!.setText(DateFormats.timeFormat.format(selectedTime))
                hotel!!.setArrivalTime(selectedTime)
            } else if (request == 3) {
                val selectedDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                departureDateInput!!.setText(DateFormats.dateFormat.format(selectedDate))
                hotel!!.setDepartureDate(selectedDate)
            } else if (request == 4) {
                val selectedTime = data!!.getSerializableExtra("com.alveno.portal.time") as Date?
                departureTimeInput!!.setText(DateFormats.timeFormat.format(selectedTime))
                hotel!!.setDepartureTime(selectedTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment hosted there shares the same
        // GlobalEventsViewModel instance and its UI state.
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_bk_ticket_hotel_location, container, false)

        arrivalDateInput = view.findViewById<EditText?>(R.id.arrival_date)
        earlyCheckInBox = view.findViewById<CheckBox?>(R.id.check_in)
        arrivalTimeLayout = view.findViewById<LinearLayout?>(R.id.hotel_arrival_time)
        arrivalTimeInput = view.findViewById<EditText?>(R.id.arrival_time)
        departureDateInput = view.findViewById<EditText?>(R.id.departure_date)
        lateCheckOutBox = view.findViewById<CheckBox?>(R.id.check_out)
        departureTimeLayout = view.findViewById<LinearLayout?>(R.id.departure_time)
        departureTimeInput = view.findViewById<EditText?>(R.id.end_time_up)
        hotelCityInput = view.findViewById<AutoCompleteTextView?>(R.id.hotel_city)

        cityIcon = view.findViewById<ImageView?>(R.id.hotel_city_loader_icon)
        cityProgress = view.findViewById<ProgressBar?>(R.id.hotel_city_loader_progress)

        commentInput = view.findViewById<EditText?>(R.id.comment)
        resetButton = view.findViewById<Button?>(R.id.reset)
        saveButton = view.findViewById<Button?>(R.id.save)
        viewContext = view.getContext()
        // trip is read from the BusinessTripStore singleton and dereferenced with !! when a new
        // hotel is seeded, so a trip must already be stored before this screen builds its view.
        trip = BusinessTripStore.getInstance().trip as BT?

        if (isNewHotel!!) {
            resetButton!!.setVisibility(View.GONE)
        }

        // New hotel: arrival and departure default to the trip's start and end dates, so a trip
        // from the 3rd to the 7th yields a stay from the 3rd to the 7th. Both times stay empty.
        if (hotel == null) {
            hotel = BTHotel()

            hotel!!.setArrivalDate(trip!!.getStartDate())
            hotel!!.setDepartureDate(trip!!.getEndDate())
            arrivalDateInput!!.setText(DateFormats.dateFormat.format(hotel!!.getArrivalDate()))
            departureDateInput!!.setText(
                DateFormats.dateFormat.format(
                    hotel!!.getDepartureDate()
                )
            )
        } else {
            // Edit mode requires the hotel to hold a location with a city and non-null early
            // check-in and late check-out flags, because each is dereferenced with !!.
            resetButton!!.setVisibility(View.VISIBLE)
            hotelCityInput!!.setText(hotel!!.getLocation()!!.getCity()!!.getName())
            earlyCheckInBox!!.setChecked(hotel!!.getEarlyCheckIn()!!)
            lateCheckOutBox!!.setChecked(hotel!!.getLateCheckOut()!!)

            arrivalDateInput!!.setText(DateFormats.dateFormat.format(hotel!!.getArrivalDate()))
            departureDateInput!!.setText(
                DateFormats.dateFormat.format(
                    hotel!!.getDepartureDate()
                )
            )

            // The arrival time row is shown only for an early check-in, and its text is filled
            // only when a time was saved. A checked box with no saved time therefore shows an
            // empty field.
            if (earlyCheckInBox!!.isChecked()) {
                arrivalTimeLayout!!.setVisibility(View.VISIBLE)
                if (hotel!!.getArrivalTime() != null) {
                    arrivalTimeInput!!.setText(
                        DateFormats.timeFormat.format(
                            hotel!!.getArrivalTime()
                        )
                    )
                }
            }

            // Same rule for departure: the time row appears only with late check-out and is filled
            // only if a departure time exists.
            if (lateCheckOutBox!!.isChecked()) {
                departureTimeLayout!!.setVisibility(View.VISIBLE)
                if (hotel!!.getDepartureTime() != null) {
                    departureTimeInput!!.setText(
                        DateFormats.timeFormat.format(
                            hotel!!.getDepartureTime()
                        )
                    )
                }
            }

            commentInput!!.setText(hotel!!.getComment())
        }

        //add listeners
        hotelCityInput!!.addTextChangedListener(
            SearchTextWatcher(
                this,
                4
            )
        )
        // Each listener receives this fragment plus an integer code. Within HotelClickListener the
        // codes 0 to 7 are assigned one per control here, so reusing a code would merge two
        // controls' handling.
        hotelCityInput!!.setOnItemClickListener(
            PickerItemClickListener(
                this,
                3
            )
        )

        arrivalDateInput!!.setOnClickListener(
            HotelClickListener(
                this,
                0
            )
        )
        arrivalTimeInput!!.setOnClickListener(
            HotelClickListener(
                this,
                1
            )
        )

        departureDateInput!!.setOnClickListener(HotelClickListener(this, 2))
        departureTimeInput!!.setOnClickListener(HotelClickListener(this, 3))

        earlyCheckInBox!!.setOnClickListener(HotelClickListener(this, 4))
        lateCheckOutBox!!.setOnClickListener(HotelClickListener(this, 5))

        saveButton!!.setOnClickListener(HotelClickListener(this, 6))
        resetButton!!.setOnClickListener(HotelClickListener(this, 7))
        // The regular font resource is set first and BOLD is then derived from the typeface just
        // set. Swapping the two calls would let the font replacement drop the bold style.
        earlyCheckInBox!!.setTypeface(ResourcesCompat.getFont(viewContext!!, R.font.src_vtblgrotesqueregular))
        earlyCheckInBox!!.setTypeface(earlyCheckInBox!!.getTypeface(), Typeface.BOLD)

        lateCheckOutBox!!.setTypeface(ResourcesCompat.getFont(viewContext!!, R.font.src_vtblgrotesqueregular))
        lateCheckOutBox!!.setTypeface(lateCheckOutBox!!.getTypeface(), Typeface.BOLD)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Pushes this screen's header state, built from the hotel title string and fixed flags,
        // each time the fragment resumes. Returning from a picker or another screen therefore
        // restores it.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                true,
                getString(R.string.hotel_tbtn_button_title),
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
     * Swaps the city field's icon for a progress spinner while loading and swaps back afterwards.
     * The null check makes calls that arrive before the views are bound do nothing.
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
}
