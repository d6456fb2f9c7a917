/*
 * Fetches a reference list from the API and opens a ReferenceFormFragment for one entry.
 * onCreateView inflates the layout, logs the screen, pushes a GlobalUIState and shows a loading
 * dialog while getReferencesType runs. The callback dismisses the dialog, picks the entry by id
 * with findReference and passes it to showReference. showReference trims the entry's parameter
 * list and hands the entry to MainActivity in a Bundle under "reference".
 */
package app.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.models.reference.Reference
import com.alveno.portal.models.reference.ReferenceList
import com.alveno.portal.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingDialog
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.analytics.AppLogger
import network.ResponseCallback
import factory.ApiClientFactory
import javax.inject.Inject

@AndroidEntryPoint
class RateServicesFragment : HiltFragmentBase(0) {
    private lateinit var listView: ListView
    private lateinit var progressDialog: LoadingDialog

    @Inject
    lateinit var appLogger: AppLogger

    @Inject
    lateinit var apiService: APIService

    private lateinit var viewModel: GlobalEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rate_services, container, false)
        // requireViewById throws if the inflated layout has no view with this id.
        listView = view.requireViewById(R.id.id_items_list) as ListView

        appLogger.logScreen("Rate services",this::class.java.simpleName)
        appLogger.logEvent("rate_services")

        // Positional flags after actionButtonText follow the GlobalUIState constructor order, so
        // reordering that class silently changes meaning here.
        viewModel.updateGlobalUiState(GlobalUIState(true, getString(R.string.send_application),
            false, false, false, true, false, false, false, false, false, false, false, false, {}, null))

        progressDialog = ApiClientFactory.createLoadingDialog(context)
        // Shown before the request is queued, so it covers the whole wait; the callback dismisses
        // it first, whether or not data arrived.
        progressDialog.show()
        // Declared as a read-only Map, so entries can only be added through the HashMap cast.
        val params : Map<String, String> = HashMap()
        (params as HashMap)["ItsmUrl"] = "maxrest/rest/os/SPRCLASS?parent=~eq~5367"
        (params as HashMap)["XsltFileNameResponse"] = "SRClass"
        // enqueue returns at once, and the callback can fire after the fragment has lost its
        // activity, which showReference checks.
        apiService.getReferencesType(params).enqueue(ResponseCallback { data ->
            progressDialog.dismiss()
            if(data != null) {
                // Takes the reference whose id is 2; nothing is shown if the response
                // has no such entry.
                findReference(2, data)?.let { showReference(it) }
            }
        })
        return view
    }

    fun showReference(reference: Reference) {
        if (activity != null) {
            // the form is shown without the last two parameters
            reference.paramList.removeAt(reference.paramList.size - 1)
            reference.paramList.removeAt(reference.paramList.size - 1)

            val mainActivity = activity as MainActivity?
            val bundle = Bundle()
            bundle.putParcelable("reference", reference)

            val fragment = ReferenceFormFragment()
            fragment.arguments = bundle
            // The activity was checked for null above, but the cast still requires it to be a
            // MainActivity.
            mainActivity!!.showFragment(fragment, false)
        }
    }
    companion object {
        /**
         * A linear scan that returns the first match: with ids [1, 2, 2], findReference(2, …)
         * returns the first entry with id 2. Both ids are widened to Long before comparing, and
         * the result is null when nothing matches.
         */
        fun findReference(id: Int, referenceList: ReferenceList): Reference? {
            for (reference in referenceList.root.referenceList) {
                if (reference.id.toLong() == id.toLong()) {
                    return reference
                }
            }
            return null
        }
    }
}
