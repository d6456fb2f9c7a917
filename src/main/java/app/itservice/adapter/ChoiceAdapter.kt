package app.itservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.itservice.ItRequestFragment
import com.alveno.portal.api.APIService
import com.alveno.portal.models.qr.QrResp

/**
 * The request form's grid of a scanned QR code's choices: each cell ([layoutId]) shows a choice's name. Declared
 * nowhere; written from its caller (ItRequestFragment.onCreateView, QR mode).
 */
class ChoiceAdapter(
    val host: Context,
    val layoutId: Int,
    val items: List<QrResp.Choice>,
    val apiService: APIService,
    val fragment: ItRequestFragment
) : RecyclerView.Adapter<ChoiceAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(host).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = items[position].name
    }

    override fun getItemCount(): Int = items.size
}
