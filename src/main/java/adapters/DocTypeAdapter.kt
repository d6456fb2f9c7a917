package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.alveno.portal.R
import com.alveno.portal.models.doc.DocType

/**
 * The sending screen's document-type spinner (declared nowhere; written from its caller, the
 * answer to getDocTypeList, which sets context and items, appends a blank placeholder and selects
 * position count): the last item is the placeholder, shown while nothing is chosen and left out of
 * the list to choose from.
 */
class DocTypeAdapter : BaseAdapter() {
    var context: Context? = null
    var items: List<DocType> = emptyList()

    override fun getCount(): Int = items.size - 1

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = items[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.text_list_item, parent, false)) as TextView
        view.text = items[position].title
        return view
    }
}
