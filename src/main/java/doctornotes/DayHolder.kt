package doctornotes

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere; written from its caller (ScheduleAdapter2's doctor note row, item_doctor_note): the row's
 * view holder, which keeps the row's binding for onBindViewHolder.
 */
class DayHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
