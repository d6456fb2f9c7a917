/*
 * Screen for submitting a premises maintenance request, built on ItRequestFragment. On resume it
 * publishes a fixed UI state to a view model shared through the activity, and it supplies the
 * request parameters and analytics names for this request type.
 */
package app.ui.srlist

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.itservice.ItRequestFragment
import com.alveno.portal.R

open class SettingsFragment : ItRequestFragment() {
    protected lateinit var viewModel: GlobalEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity get the same
        // GlobalEventsViewModel instance; it must be set here before onResume uses it.
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class]
    }

    override fun onResume() {
        super.onResume()
        // Pushed on every resume, so coming back to this screen restores its title from
        // R.string.title_create_request and its flags.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                true,
                getString(R.string.title_create_request),
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                {},
                null
            )
        )
    }

    /**
     * Gives the service path, the request and response XSLT file names, and a SOAP 1.2 content
     * type that carries the action.
     */
    override fun createSrParams(): HashMap<String, String> {
        return hashMapOf(
            "ItsmUrl" to "meaweb/services/MXSR",
            "XsltFileNameRequest" to "CreateSrRooms",
            "XsltFileNameResponse" to "CreateSrResponse",
            "ItsmContentType" to "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\""
        )
    }

    /**
     * Tracks the screen under a readable name and the class name, then logs a separate event.
     */
    override fun logScreenView() {
        analytics.trackScreen("Request for premises maintenance", javaClass.simpleName)
        analytics.trackEvent("request_for_premises_maintenance")
    }
}
