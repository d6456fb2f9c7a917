package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import app.ui.doc.DocActivityHost
import com.alveno.portal.R
import com.alveno.portal.models.doc.DocCompany

/**
 * Dialog listing companies with a search box that filters them; selection is handled by
 * PickerItemClickListener with kind 0. The system re-creates a shown dialog (rotation, a restored
 * process) from the empty constructor, without the companies and the screen: that copy closes
 * (onCreateView).
 */
class CompanyPickerDialog(val companyList: ArrayList<DocCompany>, val dialogContext: Context?, val listener: DocActivityHost?) : DialogFragment() {
    constructor() : this(ArrayList(), null, null)

    val filteredCompanies = ArrayList<DocCompany>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (listener == null) {
            dismiss()
            return null
        }
        // The layout is inflated here but returned only at the end, so getView below is still null
        // during this call.
        val dialogView = requireActivity().getLayoutInflater().inflate(R.layout.companies_list_dialog, container, false)
        isCancelable = true
        val dialog = getDialog()
        dialog?.setCancelable(true)
        // The filter starts from the full list, which SearchTextWatcher kind 0 clears and refills.
        filteredCompanies.addAll(companyList)
        val view = dialogView // (was getView(), still null here: the search field never got its watcher)
        if (view != null) {
            val companySearchField = view.findViewById<AutoCompleteTextView?>(R.id.company_search_a)
            if (companySearchField != null) {
                companySearchField.addTextChangedListener(SearchTextWatcher(this, 0))
            }
        }
        populateList()
        return dialogView
    }

    // The list is filled once the view exists (getView() is still null in onCreateView).
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = populateList()

    /**
     * Rebuilds the adapter from filteredCompanies and re-attaches the click handler; both steps do
     * nothing while there is no view yet.
     */
    fun populateList() {
        val view = getView()
        if (view != null) {
            val companiesListView = view.findViewById<ListView?>(R.id.companies_list_view)
            if (companiesListView != null) {
                val size = filteredCompanies.size
                val names = arrayOfNulls<String>(size)
                // Names are in the same order as filteredCompanies, so a click position indexes
                // directly into it.
                for (index in 0..<size) {
                    names[index] = filteredCompanies[index].getCompanyName()
                }
                companiesListView.setAdapter(ArrayAdapter(dialogContext!!, R.layout.text_list_item, names))
            }
        }
        val rootView = getView()
        if (rootView != null) {
            val companiesList = rootView.findViewById<ListView?>(R.id.companies_list_view)
            if (companiesList != null) {
                companiesList.setOnItemClickListener(PickerItemClickListener(this, 0))
            }
        }
    }
}
