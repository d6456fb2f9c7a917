package app.trips.ui

import android.app.AlertDialog
import android.view.View
import app.dialog.DialogClickListener
import app.dialog.DismissClickListener
import android.widget.Toast
import com.alveno.portal.R
import com.alveno.portal.utils.CommonUtils
import java.util.Date

/**
 * Declared nowhere; written from its caller BusinessTripLocationFragment, which gives each control its kind: 0 and 2
 * the arrival and departure date pickers (request codes 1 and 3, within the trip's dates), 4 and 5 the early check-in
 * and late check-out boxes (each shows its time row), 6 save (a new hotel joins the trip's hotels, then back to the
 * form), 1 and 3 the early arrival and late departure time pickers (request codes 2 and 4), 7 the button an existing
 * hotel shows: it asks, then deletes the hotel (DialogClickListener kind 5), as the service form's delete does.
 */
class HotelClickListener(val fragment: BusinessTripLocationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val hotel = fragment.hotel!!
        val trip = fragment.trip
        when (kind) {
            0 -> CommonUtils.showDatePickerDialog(fragment, hotel.arrivalDate, trip.startDate, trip.endDate, 1)
            // The time pickers open on the time set, else now (the picker needs a time); request codes 2 and 4.
            1 -> CommonUtils.showTimePickerDialog(fragment, hotel.arrivalTime ?: Date(), 2)
            2 -> CommonUtils.showDatePickerDialog(fragment, hotel.departureDate, trip.startDate, trip.endDate, 3)
            3 -> CommonUtils.showTimePickerDialog(fragment, hotel.departureTime ?: Date(), 4)
            4 -> {
                hotel.earlyCheckIn = fragment.earlyCheckInBox!!.isChecked
                fragment.arrivalTimeLayout!!.visibility = if (hotel.earlyCheckIn) View.VISIBLE else View.GONE
            }
            5 -> {
                hotel.lateCheckOut = fragment.lateCheckOutBox!!.isChecked
                fragment.departureTimeLayout!!.visibility = if (hotel.lateCheckOut) View.VISIBLE else View.GONE
            }
            6 -> {
                hotel.comment = fragment.commentInput!!.text.toString()
                val error = when {
                    hotel.location == null -> R.string.error_locaion_not_set
                    hotel.arrivalDate.after(hotel.departureDate) -> R.string.error_incorrect_trip_duration
                    else -> 0
                }
                if (error != 0) {
                    Toast.makeText(fragment.viewContext, error, Toast.LENGTH_LONG).show()
                } else {
                    if (fragment.isNewHotel!!) trip.hotels.add(hotel)
                    fragment.requireActivity().onBackPressed()
                }
            }
            7 -> AlertDialog.Builder(fragment.context).setPositiveButton("Так", DialogClickListener(fragment, 5))
                .setNegativeButton("Ні", DismissClickListener(0)).setMessage(R.string.delete_hotel).create().show()
        }
    }
}
