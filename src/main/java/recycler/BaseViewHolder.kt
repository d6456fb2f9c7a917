package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The schedule lists' holder base (declared nowhere; written from its callers: ScheduleDayHolder,
 * ObservableItemHolder and TitleRecyclerHolder hand it their row view and read itemView).
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
