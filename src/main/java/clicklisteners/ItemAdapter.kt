package clicklisteners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.trips.ui.AdditionalServiceFragment
import app.trips.ui.BusinessTripLocationFragment
import app.trips.ui.TicketEditFragment
import app.trips.ui.TripEditFragment
import app.trips.ui.TripFormHolder
import com.alveno.portal.R
import com.alveno.portal.models.business_trips.BTAdditionalService
import com.alveno.portal.models.business_trips.BTDestination
import com.alveno.portal.models.business_trips.BTHotel
import com.alveno.portal.models.business_trips.BTTicket
import com.alveno.portal.utils.DateFormats
import java.util.Date

/**
 * The trip form's lists: destinations (type 2), tickets (4), hotels (3), additional services (1). Type 2 keeps its rows
 * in [dataList], the editable flag in [editable] and the form's holder in [onItemActionListener]; the other types keep
 * the rows in [editable], the flag in [onItemActionListener] and the holder in [dataList]. A row shows the item's place,
 * kind and dates. Declared nowhere; written from its caller (BusinessTripFragment2). While the form is editable, a tapped
 * destination, ticket, hotel or service opens its own form on that item (as the form's add buttons open it on a new one),
 * where it can be changed or deleted (the forms' existing-item paths: isNewTrip false, isNewHotel false, isNew false, item).
 */
class ItemAdapter(val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: Any? = null
    var editable: Any? = null
    var onItemActionListener: Any? = null

    private val rows: List<*> get() = (if (type == 2) dataList else editable) as? List<*> ?: emptyList<Any>()

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_string, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        val form = ((if (type == 2) onItemActionListener else dataList) as? TripFormHolder)?.form
        holder.itemView.setOnClickListener(if (form == null || (if (type == 2) editable else onItemActionListener) != true) null else View.OnClickListener {
            when (item) {
                is BTDestination -> form.sendRequest(TripEditFragment().apply { destination = item; isNewTrip = false }, form.getString(R.string.edit_1))
                is BTTicket -> form.sendRequest(TicketEditFragment().apply { ticketForm = item; this.item = item }, form.getString(R.string.send_ticket_request))
                is BTHotel -> form.sendRequest(BusinessTripLocationFragment().apply { hotel = item; isNewHotel = false }, form.getString(R.string.add_locations_request))
                is BTAdditionalService -> form.sendRequest(AdditionalServiceFragment().apply { additionalService = item; isNew = false }, form.getString(R.string.additional_service_new))
            }
        })
        (holder.itemView as TextView).text = when (item) {
            is BTDestination -> "${item.location?.city?.name}: ${day(item.startDate)} - ${day(item.endDate)}"
            is BTTicket -> "${item.ticketType}: ${day(item.departureDate)}"
            is BTHotel -> "${item.location?.city?.name}: ${day(item.arrivalDate)} - ${day(item.departureDate)}"
            is BTAdditionalService -> "${item.additionalService?.name}: ${item.comment ?: ""}"
            else -> item.toString()
        }
    }

    private fun day(date: Date?): String = date?.let { DateFormats.dateFormat.format(it) } ?: ""
}
