package ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.schedule.binding.FeedbackItemBinding
import com.alveno.portal.R

/**
 * MultiTypeAdapter's feedback row (type 0), written from the adapter, its only caller: it holds the row's
 * binding (item_feedback_list), the status view the adapter colours and the divider (if the row has one).
 */
class FeedbackViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val statusView: View = (binding as FeedbackItemBinding).statusView
    val divider: View? = itemView.findViewById(R.id.item_request_divider)
}
