package app.itservice

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppLogger
import app.base.FragmentContextWrapper
import app.common.ApiClientFactory
import app.dialog.MessageDialogFragment
import app.dialog.PickerItemClickListener
import app.dialog.SearchTextWatcher
import app.feedback.ui.HiltFragmentBase
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import app.globalstate.OrderUiEvent
import app.itservice.adapter.ChoiceAdapter
import app.itservice.adapter.SuggestionAdapter
import app.loading.LoadingDialog
import app.network.ResponseCallback
import app.preferences.UserPreferences
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.api.RestManager
import com.alveno.portal.feature.csi.ui.CSIViewModel
import com.alveno.portal.models.itsm.ItDefaultInfo
import com.alveno.portal.models.qr.QrResp
import com.alveno.portal.models.qr.QrResp.Choice
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response

@AndroidEntryPoint
open class ItRequestFragment : HiltFragmentBase(2) {
    @Inject lateinit var apiService: APIService
    @Inject lateinit var preferences: UserPreferences
    @Inject lateinit var analytics: AppLogger
    lateinit var hostActivity: FragmentContextWrapper

    lateinit var requestViewModel: GlobalEventsViewModel
    lateinit var csiViewModel: CSIViewModel
    lateinit var loadingDialog: LoadingDialog

    lateinit var loadingLayout: LinearLayout
    lateinit var contentLayout: LinearLayout
    lateinit var itemsList: RecyclerView
    lateinit var hintLabel: TextView
    lateinit var suggestionsInput: AutoCompleteTextView
    lateinit var clearIcon: ImageView
    lateinit var searchField: EditText
    lateinit var progressBar: ProgressBar
    lateinit var commentField: EditText
    lateinit var priorityFourView: TextView
    lateinit var priorityThreeView: TextView
    lateinit var priorityTwoView: TextView
    lateinit var priorityOneView: TextView
    lateinit var titleField: EditText
    lateinit var inputField: EditText
    lateinit var submitButton: Button

    var isRefreshable: Boolean = true
    var isActive = true

    var selectedPriority: String? = null
    var qrData: QrResp? = null
    var itDefaultInfo: ItDefaultInfo? = null
    var choices: List<QrResp.Choice> = mutableListOf()
    val allChoices = ArrayList<QrResp.Choice>()
    var lastQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the hosting context to be a FragmentContextWrapper; any other host throws
        // ClassCastException here.
        hostActivity = context as FragmentContextWrapper
        // Priority starts as "3" before any view exists, but its background is only highlighted
        // once selectPriority runs.
        selectedPriority = "3"
        arguments?.let {
            qrData = it.getParcelable("qr_data")
        }

        // Both view models are scoped to the activity, so state is shared with the activity and
        // its other fragments.
        requestViewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
        csiViewModel = ViewModelProvider(requireActivity())[CSIViewModel::class.java]
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.create_it_request_fragment, container, false)
        logScreenView()
        loadingLayout = rootView.findViewById<LinearLayout>(R.id.loadingLayout)
        contentLayout = rootView.findViewById<LinearLayout>(R.id.contentLayout)
        itemsList = rootView.findViewById(R.id.items_list)
        hintLabel = rootView.findViewById(R.id.hint)
        suggestionsInput = rootView.findViewById(R.id.suggestions_input)
        clearIcon = rootView.findViewById(R.id.clear_icon)
        searchField = rootView.findViewById(R.id.search_field)
        progressBar = rootView.findViewById(R.id.progress_bar)
        commentField = rootView.findViewById(R.id.comment)
        priorityFourView = rootView.findViewById(R.id.priority_four)
        priorityThreeView = rootView.findViewById(R.id.priority_three)
        priorityTwoView = rootView.findViewById(R.id.priority_two)
        priorityOneView = rootView.findViewById(R.id.priority_one)
        titleField = rootView.findViewById(R.id.title)
        val addressLabel = rootView.findViewById<TextView>(R.id.address)
        inputField = rootView.findViewById(R.id.input)
        submitButton = rootView.findViewById(R.id.send_data_button)
        loadingDialog = ApiClientFactory.createLoadingDialog(hostActivity)
        // Only with QR arguments is the content shown and the loading layout hidden at once;
        // without them those layouts keep their XML visibility.
        qrData?.let { qrData ->
            titleField.setText(qrData.title);
            // This is the list held by qrData itself, so the extra choice is added to it directly
            // rather than to a copy.
            val choices = qrData.infoList;
            // Appends a catch-all choice after the listed ones; each onCreateView call on the same
            // qrData appends another.
            choices.add(Choice("Інше"))
            val gridLayoutManager = GridLayoutManager(context, 3)
            val choiceAdapter = ChoiceAdapter(
                host = hostActivity,
                layoutId = R.layout.it_service_info_layout_grid,
                items = choices,
                apiService = apiService,
                fragment = this
            )
            itemsList.setLayoutManager(gridLayoutManager);
            itemsList.setAdapter(choiceAdapter);
            contentLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            // In QR mode the grid choices replace the submit button.
            submitButton.setVisibility(View.GONE);
        }

        // The default-info request runs only when a network is reported; otherwise a toast is
        // shown and the loading dialog never opens.
        if (CommonUtils.isNetworkAvailable(hostActivity)) {
            loadingDialog.show();
            val queryParams = HashMap<String, String>().apply {
                // The login filter is built from the stored user email value; an empty value still
                // sends the request with an empty filter.
                put("ItsmUrl", "maxrest/rest/os/MOBPERSON/?loginid=~eq~${preferences.getUserEmailDomain()}");
                put("XsltFileNameResponse", "DefaultInfo");
            };
            // The response goes to ResponseCallback with mode 16, which receives this fragment to
            // act on the result.
            apiService.loadItStringJson(queryParams).enqueue(ResponseCallback(this, 16));
        } else {
            Toast.makeText(hostActivity, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }

        suggestionsInput.setOnItemClickListener(PickerItemClickListener(this, 4));
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE;
        inputField.setRawInputType(InputType.TYPE_CLASS_TEXT);
        suggestionsInput.addTextChangedListener(SearchTextWatcher(this, 6));

        // One listener class handles all six controls; mode picks the action: 0 clear icon, 1
        // submit, 2 to 5 the priority views from four down to one.
        clearIcon.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 0
            )
        );
        submitButton.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 1
            )
        );
        priorityFourView.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 2
            )
        );
        priorityThreeView.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 3
            )
        );
        priorityTwoView.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 4
            )
        );
        priorityOneView.setOnClickListener(
            ItOrderClickListener(
                fragment = this,
                mode = 5
            )
        );

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Every resume pushes a full UI state, so flags set by a previous screen are overwritten
        // rather than merged.
        requestViewModel.updateGlobalUiState(
            GlobalUiState(
                showOrderRequestFab = true,
                screenTitle = getString(R.string.request_creation_title),
                showReportDirtFab = false,
                showReportViolationFab = false,
                showSyncFab = false,
                showCreateReportFab = true,
                showBackFab = false,
                showBackArrowFab = false,
                showMapFab = false,
                showFacilityCounter = false,
                showExitFab = false,
                showTaskFilterFab = false,
                showFlashlight = false,
                showCancelEditFab = false,
                orderUiEvent = OrderUiEvent.NONE,
                filterQuery = null
            )
        )
    }

    /**
     * Open so subclasses can send the create request to a different endpoint or transform; these
     * keys are the defaults.
     */
    open fun createSrParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("ItsmUrl", "meaweb/services/MXSR")
            put("XsltFileNameRequest", "CreateSr")
            put("XsltFileNameResponse", "CreateSrResponse")
            put("ItsmContentType", "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\"")
        }
    }

    /**
     * A threshold of 1 lets the dropdown appear after a single typed character; it is shown at
     * once with the new list.
     */
    fun showSuggestions(suggestions: List<Choice>) {
        val adapter = SuggestionAdapter(hostActivity, R.layout.suggestion_item, suggestions)
        suggestionsInput.setThreshold(1);
        suggestionsInput.setAdapter(adapter);
        suggestionsInput.showDropDown();
    }

    /**
     * Open so subclasses can log their own screen; it runs during onCreateView, before the views
     * are bound.
     */
    open fun logScreenView() {
        analytics.logScreen("Request for IT-services", javaClass.simpleName)
        analytics.logEvent("request_for_it_services")
    }

    /**
     * Only 400 and 502 are handled; other codes are logged and ignored, and the loading dialog
     * stays open on 400.
     */
    fun handleResponse(response: Response<*>) {
        RestManager.printResponseLog(response);
        when (response.code()) {
            400 -> {
                (requireActivity() as MainActivity).handleBadRequest()
            }
            502 -> {
                loadingDialog.dismiss()
                MessageDialogFragment(
                    getString(R.string.service_unavailable),
                    context,
                    1
                ).show(
                    requireActivity().supportFragmentManager, "fragmentDialog"
                )
            }
        }
    }

    /**
     * Clears all four highlights first so exactly one stays selected; an unknown value leaves none
     * highlighted but is still stored.
     */
    fun selectPriority(priority: String) {
        priorityFourView.setBackgroundResource(R.drawable.background_it_order_priority_default)
        priorityThreeView.setBackgroundResource(R.drawable.background_it_order_priority_default)
        priorityTwoView.setBackgroundResource(R.drawable.background_it_order_priority_default);
        priorityOneView.setBackgroundResource(R.drawable.background_it_order_priority_default);
        when (priority) {
            "1" -> priorityOneView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "2" -> priorityTwoView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "3" -> priorityThreeView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "4" -> priorityFourView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
        }
        selectedPriority = priority;
    }
}
