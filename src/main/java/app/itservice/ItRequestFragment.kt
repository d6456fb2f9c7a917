/*
 * Builds the screen for creating an IT service request. onCreate must run first: it sets
 * hostActivity, the default priority, qrData and the activity-scoped view models, and onCreateView
 * relies on all of them. onCreateView binds the form views and, when QR data is present, fills a
 * three-column grid of choices. It also queues a default-info request and wires the address box,
 * whose text watcher sends an address request only while choices is empty and otherwise filters
 * choices into allChoices for the dropdown. handleResponse reacts to HTTP 400 and 502, and
 * selectUrgency keeps the highlighted priority view and selectedPriority in step.
 */
package app.itservice

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import factory.ApiClientFactory
import app.dialog.MessageDialogFragment
import app.feedback.ui.HiltFragmentBase
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.itservice.adapter.ChoiceAdapter
import autocomplete.SuggestionAdapter
import loading.LoadingDialog
import app.network.ResponseCallback
import app.preferences.UserPreferences
import com.alveno.portal.R
import com.alveno.portal.api.APIService
import com.alveno.portal.api.RestManager
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.models.itsm.ItAddressInfo
import com.alveno.portal.models.itsm.ItDefaultInfo
import com.alveno.portal.models.qr.QrResp
import com.alveno.portal.models.qr.QrResp.Choice
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import retrofit2.Response

@AndroidEntryPoint
open class ItRequestFragment : HiltFragmentBase(2) {
    @Inject lateinit var apiService: APIService
    @Inject lateinit var preferences: UserPreferences
    @Inject lateinit var analytics: AppLogger
    /**
     * Set in onCreate from the fragment's context. onCreateView uses it for the loading dialog,
     * the adapters and the network checks, so it must not be read before onCreate.
     */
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

    /**
     * While true, exactly one text change in the address box is skipped and the flag is cleared.
     * It starts true, so the first change is ignored.
     */
    var isRefreshable: Boolean = true
    /**
     * While false, the next text change only sets it back to true and does nothing else.
     */
    var isActive = true

    /**
     * Holds the priority as "1" to "4". onCreate sets it to "3", and selectUrgency replaces it.
     */
    @JvmField var selectedPriority: String? = null
    /**
     * Read from the "qr_data" argument. It stays null when there are no arguments or no such
     * entry, and then no choice grid is built.
     */
    var qrData: QrResp? = null
    @JvmField var itDefaultInfo: ItDefaultInfo? = null
    /**
     * The address list the watcher filters. While it is empty, text longer than two characters
     * sends an address request; text of two characters or fewer empties it.
     */
    @JvmField var choices: MutableList<ItAddressInfo> = mutableListOf()
    /**
     * The subset of choices whose street contains the typed text. It is rebuilt on every processed
     * change and read by the item click listener.
     */
    val allChoices = ArrayList<ItAddressInfo>()
    /**
     * Holds the picked address code, or "" after the text drops to two characters or fewer.
     */
    @JvmField var lastQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the context is not Hilt's fragment context
        // wrapper.
        hostActivity = context as FragmentContextWrapper
        selectedPriority = "3"
        arguments?.let {
            qrData = it.getParcelable("qr_data")
        }

        // Both view models are scoped to the host activity, so other fragments of the same
        // activity get the same instances.
        requestViewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
        csiViewModel = ViewModelProvider(requireActivity())[CSIViewModel::class.java]
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.create_it_request_fragment, container, false)
        // Runs on every view creation, so the screen is logged again each time the view is
        // rebuilt.
        logScreenView()
        // requireViewById throws if an id is missing from the layout, so the layout and these ids
        // must change together.
        loadingLayout = rootView.requireViewById<LinearLayout>(R.id.loadingLayout)
        contentLayout = rootView.requireViewById<LinearLayout>(R.id.contentLayout)
        itemsList = rootView.requireViewById(R.id.items_list)
        hintLabel = rootView.requireViewById(R.id.hint)
        suggestionsInput = rootView.requireViewById(R.id.suggestions_input)
        clearIcon = rootView.requireViewById(R.id.clear_icon)
        searchField = rootView.requireViewById(R.id.search_field)
        progressBar = rootView.requireViewById(R.id.progress_bar)
        commentField = rootView.requireViewById(R.id.comment)
        priorityFourView = rootView.requireViewById(R.id.priority_four)
        priorityThreeView = rootView.requireViewById(R.id.priority_three)
        priorityTwoView = rootView.requireViewById(R.id.priority_two)
        priorityOneView = rootView.requireViewById(R.id.priority_one)
        titleField = rootView.requireViewById(R.id.title)
        val addressLabel = rootView.requireViewById<TextView>(R.id.address)
        inputField = rootView.requireViewById(R.id.input)
        submitButton = rootView.requireViewById(R.id.send_data_button)
        // Created in onCreateView, so each view creation gets its own dialog.
        loadingDialog = ApiClientFactory.createLoadingDialog(hostActivity)
        qrData?.let { qrData ->
            titleField.setText(qrData.title);
            // This is a copy of the list held by qrData, so the extra choice is added to the copy
            // and not to qrData itself.
            val choices = ArrayList(qrData.infoList);
            // Appends a catch-all choice after the listed ones; each onCreateView call starts from
            // the original qrData list.
            choices.add(Choice("Інше"))
            // With three columns, five listed choices plus the catch-all make six tiles in two
            // rows.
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
            submitButton.setVisibility(View.GONE);
        }

        // When offline, only a toast is shown: neither the dialog nor the request starts.
        if (CommonUtils.isNetworkAvailable(hostActivity)) {
            // The dialog is shown before the request is queued. The 502 branch of handleResponse
            // dismisses it.
            loadingDialog.show();
            val queryParams = HashMap<String, String>().apply {
                // The login filter comes from preferences.getUserEmailDomain(), and the response
                // is shaped by the transform named DefaultInfo.
                put("ItsmUrl", "maxrest/rest/os/MOBPERSON/?loginid=~eq~${preferences.getUserEmailDomain()}");
                put("XsltFileNameResponse", "DefaultInfo");
            };
            // enqueue returns at once. The reply arrives later through a ResponseCallback built
            // with this fragment and 16.
            apiService.loadItStringJson(queryParams).enqueue(ResponseCallback(this, 16));
        } else {
            Toast.makeText(hostActivity, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }

        // The address pick, moved here from the R8 bag PickerItemClickListener (its kind 4).
        suggestionsInput.setOnItemClickListener { _, _, _, _ ->
            val fragment = this
            val itAddressInfo = fragment.allChoices[0]
            // Records the address code as the chosen query.
            fragment.lastQuery = itAddressInfo.getAddresscode()
            // Fills the box with "city, street". For example, city "Lviv" and street "Main" give
            // "Lviv, Main".
            val sb = StringBuilder()
            sb.append(itAddressInfo.getCity())
            sb.append(", ")
            sb.append(itAddressInfo.getStreet())
            fragment.suggestionsInput.setText(sb.toString())
        }
        // setRawInputType changes only the content type, so the keyboard offers a Done action
        // while the field keeps the rest of its layout-defined input settings.
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE;
        inputField.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The address search, moved here from the R8 bag SearchTextWatcher (its kind 6): the first change after activation only sets isActive, and a refresh flag
        // skips the next change once.
        suggestionsInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // A change is processed only when isActive and not isRefreshable. Short text resets
            // the search, long text may start a request, and every processed change refilters
            // choices.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val fragment = this@ItRequestFragment
                if (fragment.isActive) {
                    if (fragment.isRefreshable) {
                        fragment.isRefreshable = false
                    } else {
                        // s is assumed non-null here; a null value would throw.
                        var text = s!!.toString()
                        // Three or more characters count as a query. "abc" passes; "ab" clears
                        // lastQuery and choices.
                        if (text.length > 2) {
                            // Only while choices is empty is a request sent. Once it holds
                            // addresses, longer text is filtered locally without another request.
                            if (fragment.choices.isEmpty()) {
                                if (CommonUtils.isNetworkAvailable(fragment.hostActivity)) {
                                    // The progress bar is made visible before the request is
                                    // queued.
                                    fragment.progressBar.visibility = View.VISIBLE
                                    val params = HashMap<String, String>()
                                    try {
                                        // URL-encoding makes spaces and non-ASCII letters safe in
                                        // the query string; a space becomes "+".
                                        params["ItsmUrl"] =
                                            "maxrest/rest/os/MOBADDRESS/?orgid=~eq~org1000&ADDRESS1RUS=" + URLEncoder.encode(
                                                text,
                                                "UTF-8"
                                            )
                                    } catch (unused: UnsupportedEncodingException) {
                                    }
                                    params["XsltFileNameResponse"] = "Address"
                                    // ItAddressCallback is handed the fragment when the request is
                                    // queued.
                                    fragment.apiService.loadItStringJson(params)
                                        .enqueue(ItAddressCallback(fragment))
                                } else {
                                    Toast.makeText(
                                        fragment.hostActivity, R.string.network_error_short,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            fragment.lastQuery = ""
                            fragment.choices.clear()
                        }
                        // allChoices is cleared before the filter runs, so results never pile up
                        // across changes.
                        fragment.allChoices.clear()
                        // Matching ignores case through lowercasing. For example, typed "SHEV"
                        // becomes "shev" and keeps an address whose street is "Shevchenka".
                        text = text.lowercase(Locale.getDefault())
                        for (addressInfo in fragment.choices) {
                            if (addressInfo.getStreet().lowercase(Locale.getDefault())
                                    .contains(text)
                            ) {
                                fragment.allChoices.add(addressInfo)
                            }
                        }
                        // When nothing matches, showSuggestions is not called and the adapter is
                        // left unchanged.
                        if (!fragment.allChoices.isEmpty()) {
                            fragment.showSuggestions(fragment.allChoices)
                        }
                    }
                } else {
                    // Re-arms the watcher, so only this one change is ignored.
                    fragment.isActive = true
                }
            }
        })

        // All six views share ItOrderClickListener and are told apart by the int: clear is 0,
        // submit is 1, and priorities four to one are 2 to 5. What each number does is decided
        // inside that class.
        clearIcon.setOnClickListener(
            ItOrderClickListener(
                this,
                0
            )
        );
        submitButton.setOnClickListener(
            ItOrderClickListener(
                this,
                1
            )
        );
        priorityFourView.setOnClickListener(
            ItOrderClickListener(
                this,
                2
            )
        );
        priorityThreeView.setOnClickListener(
            ItOrderClickListener(
                this,
                3
            )
        );
        priorityTwoView.setOnClickListener(
            ItOrderClickListener(
                this,
                4
            )
        );
        priorityOneView.setOnClickListener(
            ItOrderClickListener(
                this,
                5
            )
        );

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared UI state shows this screen's title again when the
        // user comes back. The positional flags follow GlobalUIState's constructor order.
        requestViewModel.updateGlobalUiState(
            GlobalUIState(
                true, getString(R.string.request_creation_title), false, false, false, true, false, false, false, false, false,
                false, false, false, {}, null
            )
        )
    }

    /**
     * Returns a new map on each call, so a caller can add entries without affecting later calls.
     * Subclasses may override it.
     */
    open fun createSrParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("ItsmUrl", "meaweb/services/MXSR")
            put("XsltFileNameRequest", "CreateSr")
            put("XsltFileNameResponse", "CreateSrResponse")
            // The content type carries both the SOAP media type and the action parameter.
            put("ItsmContentType", "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\"")
        }
    }

    /**
     * Builds a new adapter on each call from the list it is given.
     */
    fun showSuggestions(suggestions: List<ItAddressInfo>) {
        val adapter = SuggestionAdapter(hostActivity, R.layout.suggestion_item, suggestions)
        // A threshold of 1 lets the dropdown stay usable after a single character, and
        // showDropDown opens it at once.
        suggestionsInput.setThreshold(1);
        suggestionsInput.setAdapter(adapter);
        suggestionsInput.showDropDown();
    }

    /**
     * Open, so a subclass can log under a different screen name.
     */
    open fun logScreenView() {
        analytics.logScreen("Request for IT-services", javaClass.simpleName)
        analytics.logEvent("request_for_it_services")
    }

    fun handleResponse(response: Response<*>) {
        // Every response is logged before its status code is checked.
        RestManager.printResponseLog(response);
        when (response.code()) {
            // The cast throws if the host activity is not MainActivity.
            400 -> {
                (requireActivity() as MainActivity).handleBadRequest()
            }
            // Any status code other than 400 and 502 is ignored here.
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

    fun selectUrgency(priority: String) {
        // All four views are reset first, so at most one stays highlighted.
        priorityFourView.setBackgroundResource(R.drawable.background_it_order_priority_default)
        priorityThreeView.setBackgroundResource(R.drawable.background_it_order_priority_default)
        priorityTwoView.setBackgroundResource(R.drawable.background_it_order_priority_default);
        priorityOneView.setBackgroundResource(R.drawable.background_it_order_priority_default);
        // For example, "2" highlights priorityTwoView. A value such as "5" highlights nothing but
        // is still stored.
        when (priority) {
            "1" -> priorityOneView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "2" -> priorityTwoView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "3" -> priorityThreeView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
            "4" -> priorityFourView.setBackgroundResource(R.drawable.background_it_order_priority_selected);
        }
        selectedPriority = priority;
    }
}
