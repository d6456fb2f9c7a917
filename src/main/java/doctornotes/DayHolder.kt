package doctornotes

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import holders.PositionProvider

/**
 * Declared nowhere; written from its callers (ScheduleAdapter2's doctor note row, item_doctor_note; DayClickListener
 * kind 3): the row's view holder, which keeps the row's binding for onBindViewHolder and tells the tap its item.
 */
class DayHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), PositionProvider {
    override fun c(): Int = bindingAdapterPosition
}
