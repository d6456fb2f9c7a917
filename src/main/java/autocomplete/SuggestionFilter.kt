package autocomplete

import android.widget.Filter

/**
 * [adapter]'s filter: the items whose text holds the typed text (any case); no text keeps them all. Declared nowhere;
 * written from its caller (BusinessTripFragment2.showEmployeeSuggestions, kind 1).
 */
class SuggestionFilter(val adapter: SuggestionAdapter, val kind: Int) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val matches = adapter.allItems.filter { constraint.isNullOrEmpty() || it.toString().contains(constraint, ignoreCase = true) }
        return FilterResults().apply { values = matches; count = matches.size }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.filteredItems = ArrayList(results.values as List<Any?>)
        adapter.items = adapter.filteredItems
        adapter.notifyDataSetChanged()
    }

    override fun convertResultToString(resultValue: Any?): CharSequence = resultValue.toString()
}
