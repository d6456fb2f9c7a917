package app.trips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTAdditionalService
import com.alveno.portal.utils.BusinessTripStore
import factory.ApiClientFactory
import retrofit2.Callback

/**
 * Declared nowhere; written from its callers: the trip form's button (TripActionClickListener 17) opens it on a new
 * service of the current trip, InjectableFragmentBase's kind 0 gives it the APIService; AdditionalServicesCallback
 * fills servicesSpinner from the services directory and keeps the pick in additionalService; save
 * (AdditionalServiceClickListener 0) takes the comment and adds a new service to the trip's services. Opened on an
 * existing service (isNew false: a tapped row of the form's list), its comment shows and delete (the listener's other
 * kind) asks, then removes it from the trip (DialogClickListener kind 3).
 */
class AdditionalServiceFragment : InjectableFragmentBase(0) {
    lateinit var apiService: APIService
    @JvmField var additionalService = BTAdditionalService()
    @JvmField var isNew = true
    lateinit var commentInput: EditText
    lateinit var servicesSpinner: Spinner
    lateinit var viewModel: GlobalEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bk_additional_service, container, false)
        trip = BusinessTripStore.getInstance().trip as BT?
        commentInput = view.requireViewById(R.id.comment)
        servicesSpinner = view.requireViewById(R.id.services_spinner)
        view.requireViewById<View>(R.id.save).setOnClickListener(AdditionalServiceClickListener(this, 0))
        if (!isNew) commentInput.setText(additionalService.comment)
        view.requireViewById<View>(R.id.delete).apply { visibility = if (isNew) View.GONE else View.VISIBLE }.setOnClickListener(AdditionalServiceClickListener(this, 1))
        progressDialog = ApiClientFactory.createLoadingDialog(context)
        progressDialog.show()
        apiService.getAdditionalServices(urlPrefix + "directories/additional-services").enqueue(AdditionalServicesCallback(this) as Callback<List<BTAdditionalService.AdditionalService>>)
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(GlobalUIState(true, getString(R.string.additional_service_new), false, false, false, true, false, false, false, false, false, false, false, false, {}, null))
    }
}
