package autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * The drop-down of an AutoCompleteTextView (the trip form's employee search, kind 1): each row shows an item's text in
 * [resourceId]; typing narrows [allItems] to [filteredItems] through [suggestionFilter]. Declared nowhere; written
 * from its caller (BusinessTripFragment2.showEmployeeSuggestions).
 */
class SuggestionAdapter(context: Context?, var resourceId: Int, var items: List<Any?>, val kind: Int = 0) : BaseAdapter(), Filterable {
    var suggestionFilter: SuggestionFilter = SuggestionFilter(this, kind)
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var allItems: ArrayList<Any?> = ArrayList(items)
    var filteredItems: ArrayList<Any?> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(resourceId, parent, false)
        (view as TextView).text = items[position].toString()
        return view
    }

    override fun getFilter(): Filter = suggestionFilter
}
