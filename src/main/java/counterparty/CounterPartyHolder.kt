package counterparty

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.R
import com.alveno.portal.models.doc.CounterParty
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import ui.adapter.MultiTypeAdapter

/** A counterparty's row in the document creator's picker (item_counter_party): its name. */
class CounterPartyHolder(val adapter: MultiTypeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var counterParty: CounterParty? = null
    var nameText: TextView? = itemView.findViewById(R.id.counter_party_name)

    init {
        // A tap makes the row's counterparty the sending screen's contractor (the adapter's payload is
        // that screen): ClickDispatcher's kind 20, which R8 merged into that bag, moved here.
        itemView.setOnClickListener {
            (adapter.payload as SendingDocActivity?)?.let { activity ->
                val payload = counterParty!!
                (activity.uploadController.h as UploadFileData).contractorCode = payload.id.toString()
                activity.setListVisible(false)
                with(activity.binding) {
                    txtContractor.text = payload.name
                    contragentLayout.visibility = View.VISIBLE
                    contragentSelect.visibility = View.GONE
                    txtContractor.isEnabled = false
                    imgButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
