package app.trips.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogClickListener
import app.dialog.DismissClickListener
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTTicket
import com.alveno.portal.utils.BusinessTripStore
import com.alveno.portal.utils.CommonUtils
import com.alveno.portal.utils.DateFormats
import java.util.Date

/**
 * Declared nowhere; written from its callers: the trip form's button (TripActionClickListener 15) opens it on a new
 * ticket of the current trip, InjectableFragmentBase's last kind gives it the APIService, TripSpinnerListener kind 2
 * puts the picked ticket type into ticketForm. The departure date (within the trip's dates, from the picker) and
 * save, which adds the ticket to the trip's tickets and goes back to the form, as the hotel and service forms do.
 * Opened on an existing ticket (a tapped row of the form's list), [item] is that ticket (DialogClickListener kind 6
 * removes it from the trip): save keeps it in place, and delete asks first, as the service form's delete does.
 */
class TicketEditFragment : InjectableFragmentBase(4) {
    lateinit var apiService: APIService
    @JvmField var ticketForm = BTTicket()
    @JvmField var item: BTTicket? = null
    lateinit var departureDateInput: EditText
    lateinit var viewModel: GlobalEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bk_ticket_edit, container, false)
        trip = BusinessTripStore.getInstance().trip as BT?
        if (ticketForm.departureDate == null) ticketForm.departureDate = trip.startDate
        departureDateInput = view.requireViewById(R.id.departure_date)
        departureDateInput.setText(DateFormats.dateFormat.format(ticketForm.departureDate))
        departureDateInput.setOnClickListener { CommonUtils.showDatePickerDialog(this, ticketForm.departureDate, trip.startDate, trip.delayDate ?: trip.endDate, 1) }
        val typeSpinner = view.requireViewById<Spinner>(R.id.ticket_type)
        typeSpinner.adapter = ArrayAdapter.createFromResource(view.context, R.array.ticket_types, R.layout.spinner_text_view)
        typeSpinner.setSelection(resources.getStringArray(R.array.ticket_types).indexOf(ticketForm.ticketType).coerceAtLeast(0))
        typeSpinner.onItemSelectedListener = TripSpinnerListener(this, 2)
        view.requireViewById<Button>(R.id.delete).apply { visibility = if (item == null) View.GONE else View.VISIBLE }.setOnClickListener {
            AlertDialog.Builder(context).setPositiveButton("Так", DialogClickListener(this, 6)).setNegativeButton("Ні", DismissClickListener(0))
                .setMessage(R.string.delete_ticket).create().show()
        }
        view.requireViewById<Button>(R.id.save).setOnClickListener {
            if (item == null) trip.tickets.add(ticketForm)
            requireActivity().onBackPressed()
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ticketForm.departureDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date
            departureDateInput.setText(DateFormats.dateFormat.format(ticketForm.departureDate))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(GlobalUIState(true, getString(R.string.send_ticket_request), false, false, false, true, false, false, false, false, false, false, false, false, {}, null))
    }
}
