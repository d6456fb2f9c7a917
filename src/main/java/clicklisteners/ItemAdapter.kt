package clicklisteners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * kind and dates. Declared nowhere; written from its caller (BusinessTripFragment2).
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
        (holder.itemView as TextView).text = when (val item = rows[position]) {
            is BTDestination -> "${item.location?.city?.name}: ${day(item.startDate)} - ${day(item.endDate)}"
            is BTTicket -> "${item.ticketType}: ${day(item.departureDate)}"
            is BTHotel -> "${item.location?.city?.name}: ${day(item.arrivalDate)} - ${day(item.departureDate)}"
            is BTAdditionalService -> "${item.additionalService?.name}: ${item.comment ?: ""}"
            else -> item.toString()
        }
    }

    private fun day(date: Date?): String = date?.let { DateFormats.dateFormat.format(it) } ?: ""
}
