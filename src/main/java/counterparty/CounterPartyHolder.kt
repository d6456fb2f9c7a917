package counterparty

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.models.doc.CounterParty
import ui.adapter.MultiTypeAdapter

/** A counterparty's row in the document creator's picker (item_counter_party): its name. */
class CounterPartyHolder(val adapter: MultiTypeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var counterParty: CounterParty? = null
    var nameText: TextView? = null
}
