/*
 * Runs a vacation order form: it loads the vacation types from the HR API, puts them in a spinner
 * and, when an existing order arrives in the arguments, fills in its type, day counts, dates and
 * comment. The fragment is itself the Retrofit callback for the type list, and the inner
 * DaysAnswer handles the day-count request. Each date that comes back through onActivityResult
 * triggers requestTotalDays, whose answer fills totalDaysView and then updateExtraDays, which
 * shows how many days exceed the available ones. The type list is cached in SessionStorage under
 * LeaveList, so a later instance starts with it before the server answers.
 */
package app.vacation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.dialog.MessageDialogFragment
import com.alveno.portal.R
import com.alveno.portal.models.hr_vacation.TotalDaysResponse
import com.alveno.portal.models.hr_vacation.VacationList
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import spinners.LimitAdapter
import com.alveno.portal.api.APIService
import com.alveno.portal.vacation_new_api.model.OrderRequestDto
import com.alveno.portal.vacation_new_api.model.OrderVacationDto
import com.alveno.portal.models.hr_vacation.TotalDaysRequest
import com.alveno.portal.models.hr_vacation.VacationList.Vacation
import com.alveno.portal.utils.CommonUtils
import app.analytics.AppLogger
import storage.SessionStorage
import java.text.ParseException
import java.util.Date
import javax.inject.Inject

class VacationOrderFragment : HiltTypedFragment(0), Callback<String> {

    /**
     * The ViewModel comes from the activity, so the title set in onResume goes to state that the
     * whole activity shares.
     */
    lateinit var viewModel: GlobalEventsViewModel

    /**
     * These hold either the dates picked through onActivityResult or the dates parsed from an
     * existing order, and they stay null until one of these succeeds.
     */
    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null

    lateinit var vacationSpinner: Spinner
    lateinit var availableDaysView: TextView
    lateinit var warningLayout: LinearLayout
    lateinit var extraDaysView: TextView
    lateinit var startDateInput: EditText
    lateinit var endDateInput: EditText
    lateinit var totalDaysView: TextView
    lateinit var commentInput: EditText
    lateinit var progressBar: ProgressBar
    lateinit var orderRequest: OrderRequestDto
    /**
     * requestTotalDays and updateExtraDays both read this, and reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVacation: Vacation

    @JvmField var currentVacation // данные отпуска
            : OrderVacationDto? = null
    /**
     * This list is first read from the session cache and later replaced by the server list;
     * updateExtraDays treats its element 0 specially.
     */
    @JvmField var leaveTypes: List<Vacation>? = null

    @Inject
    lateinit var apiService: APIService

    @Inject
    lateinit var analytics: AppLogger

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the dates and inputs keep their previous values.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request code 1 carries the start date and code 2 the end date. Both branches pass
            // both stored dates, so the total combines the date just picked with whichever other
            // date is already set.
            1 -> {
                startDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                startDateInput!!.setText(com.alveno.portal.utils.DateUtils.DATE.format(startDate))
                startDateInput!!.setError(null)
                requestTotalDays(startDate, endDate)
            }

            2 -> {
                endDate = data!!.getSerializableExtra("com.alveno.portal.date") as Date?
                endDateInput!!.setText(com.alveno.portal.utils.DateUtils.DATE.format(endDate))
                endDateInput!!.setError(null)
                requestTotalDays(startDate, endDate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a leaveCurrent argument, currentVacation stays null and the form opens empty.
        if (getArguments() != null) currentVacation =
            getArguments()!!.getParcelable<OrderVacationDto?>("leaveCurrent")
        // The cast is unchecked. The list only exists after an earlier onResponse has cached it
        // under the same key, so on the first open it is null.
        leaveTypes = SessionStorage
            .getValue<MutableList<*>?>("LeaveList", null) as List<Vacation>?
        viewModel = ViewModelProvider(requireActivity()).get(GlobalEventsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558486, container, false)
        vacationSpinner = view.findViewById<Spinner>(2131362639)!!
        availableDaysView = view.findViewById<TextView>(2131362736)!!
        warningLayout = view.findViewById<LinearLayout>(2131362374)!!
        extraDaysView = view.findViewById<TextView>(2131362819)!!
        startDateInput = view.findViewById<EditText>(2131362130)!!
        endDateInput = view.findViewById<EditText>(2131362128)!!
        totalDaysView = view.findViewById<TextView>(2131362852)!!
        commentInput = view.findViewById<EditText>(2131362135)!!
        progressBar = view.findViewById<ProgressBar>(2131362525)!!

        analytics.logScreenView(
            "Application for vacation Old",
            javaClass.simpleName
        )
        analytics.logEvent("application_for_vacation_old")

        // Fills the form from the existing order before the type list has loaded.
        if (currentVacation != null) {
            val jsonObject = currentVacation
            jsonObject!!.idLocation
            // At this point the selection uses only the cached leaveTypes; onResponse selects
            // again once the spinner has an adapter.
            selectVacationType(jsonObject.idVacation!!)

            availableDaysView!!.setText(jsonObject.days.toString())

            // At first extraDaysView shows the order's prepaymentDays, and updateExtraDays
            // overwrites it later.
            extraDaysView.setText(jsonObject.prepaymentDays.toString())

            // If the start date fails to parse, the end date is never tried. If only the end date
            // fails, startDate is set and endDate keeps its old value, which is null on a new
            // instance.
            try {
                startDate =
                    com.alveno.portal.utils.DateUtils.DATE.parse(jsonObject.startDate)
                endDate =
                    com.alveno.portal.utils.DateUtils.DATE.parse(jsonObject.endDate)
            } catch (ignored: ParseException) {
            }

            // The raw strings are shown even when parsing failed, so the text and the Date fields
            // can disagree.
            startDateInput.setText(jsonObject.startDate)
            endDateInput.setText(jsonObject.endDate)
            totalDaysView.setText(jsonObject.summDays.toString())
            commentInput.setText(jsonObject.comment)
        }

        // With no network the user only sees a toast; the request below is still sent.
        if (!CommonUtils.isNetworkAvailable(appContext)) Toast.makeText(
            appContext, 2131886448,
            Toast.LENGTH_SHORT
        ).show()

        // The progress bar stays visible until onResponse or onFailure of this fragment hides it.
        progressBar.setVisibility(View.VISIBLE)
        apiService
            .loadHrStringJson(("GetVacationLimitsList/" + userLogin))
            .enqueue(this)

        // The views with the same ids as startDateInput and endDateInput get codes 1 and 2, which
        // match the requestCode branches in onActivityResult.
        view.findViewById<View>(2131361967)!!.setOnClickListener(VacationClickListener(this, 0))
        view.findViewById<View>(2131362130)!!.setOnClickListener(VacationClickListener(this, 1))
        view.findViewById<View>(2131362128)!!.setOnClickListener(VacationClickListener(this, 2))
        vacationSpinner!!.setOnItemSelectedListener(VacationSpinnerListener(this))

        return view
    }

    public override fun onResume() {
        super.onResume()

        // The top bar title is set again on every resume, because other screens can change the
        // shared state in between.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(2131887731),
            )
        )
    }

    fun requestTotalDays(startDate: Date?, endDate: Date?) {
        val startDateText = startDateInput!!.getText().toString()
        val endDateText = endDateInput!!.getText().toString()
        // The check reads the input texts, not the Date arguments. If either text is empty, a
        // placeholder string is shown and no request is sent.
        if (TextUtils.isEmpty(startDateText) || TextUtils.isEmpty(endDateText)) {
            totalDaysView!!.setText(getString(2131887465))
            return
        }

        // DaysAnswer dismisses this dialog in both of its callbacks.
        loadingDialog!!.show()

        val request = TotalDaysRequest()
        // The day count depends on the selected type, so selectedVacation must already be set
        // here.
        request.setIdVacation(selectedVacation.getId())
        request.setStartDate(startDate)
        request.setFinishDate(endDate)

        apiService
            .getCountDays(request)
            .enqueue(DaysAnswer())
    }

    /**
     * Finds the first type with a matching id and selects it. For example, with type ids [3, 7, 9]
     * and vacationId 7 it selects position 1. A null or empty list returns at once without
     * changing the selection.
     */
    fun selectVacationType(vacationId: Int) {
        if (leaveTypes == null || leaveTypes!!.isEmpty()) return

        var matchingIndex = -1
        for (i in leaveTypes!!.indices) {
            if (leaveTypes!!.get(i).getId() == vacationId) {
                matchingIndex = i
                break
            }
        }
        // If no id matches, matchingIndex is still -1 and is passed on as it is.
        vacationSpinner!!.setSelection(matchingIndex)
    }

    /**
     * Compares the requested total with the available days and shows the excess, but only for the
     * type at index 0.
     */
    fun updateExtraDays() {
        val totalDaysString = totalDaysView!!.getText().toString()
        val currentDaysString = availableDaysView!!.getText().toString()
        // If either count is blank, for example before any day-count answer, the warning is hidden
        // and the extra days are cleared.
        if (TextUtils.isEmpty(currentDaysString) || TextUtils.isEmpty(totalDaysString)) {
            warningLayout!!.setVisibility(View.GONE)
            extraDaysView!!.setText("")
            return
        }

        // toInt throws NumberFormatException if either text is not a plain integer.
        val totalDays = totalDaysString.toInt()
        val currentDays = currentDaysString.toInt()
        // Types are compared by name with element 0. For example, a total of 12 with 10 available
        // shows the warning with 2; a total of 10 or less hides it.
        if (selectedVacation.getName() == leaveTypes!!.get(0).getName() && totalDays > currentDays) {
            warningLayout!!.setVisibility(View.VISIBLE)
            extraDaysView!!.setText((totalDays - currentDays).toString())
        } else {
            warningLayout!!.setVisibility(View.GONE)
            extraDaysView!!.setText("")
        }
    }

    /**
     * The limits' answer (the type list), moved here from the R8 bag LimitsListCallback (its kind 15, written there for
     * another version's VacationFormFragment): its logResponse is handleErrorResponse, `limits` leaveTypes, LocalCache
     * SessionStorage, `limitSpinner` vacationSpinner, `order` currentVacation, selectVacation selectVacationType,
     * `progressView` progressBar.
     */
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val fragment = this
        // If the fragment is detached when the answer arrives, the answer is dropped and nothing
        // is touched, including the progress bar.
        if (fragment.isAdded) {
            // handleErrorResponse runs before the HTTP success check, so it sees every response.
            fragment.handleErrorResponse(response)
            if (response.raw().isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val list = Gson().fromJson(body, VacationList::class.java)
                    // Only a body that parses and reports success replaces the types; otherwise
                    // the cached list and the spinner stay as they were.
                    if (list != null && list.isSuccess) {
                        val limits = list.limitsList
                        fragment.leaveTypes = limits
                        // Caching under LeaveList is what lets onCreate of a later instance start
                        // with this list.
                        SessionStorage.put(limits, "LeaveList")
                        val items = fragment.leaveTypes
                        val context = fragment.appContext
                        // The context and the list are also assigned to the adapter's properties
                        // after the constructor receives them.
                        val adapter = LimitAdapter(context, 2131558559, items!!)
                        adapter.appContext = context
                        adapter.limits = items
                        fragment.vacationSpinner.setAdapter(adapter)
                        val order = fragment.currentVacation
                        // Selects the order's type again, now that the adapter is installed, but
                        // only when the order has a type name.
                        if (order != null && order.nameVacation != null) {
                            fragment.selectVacationType(fragment.currentVacation!!.idVacation!!)
                        }
                    }
                }
            }
            // The progress bar is hidden for every response while the fragment is attached,
            // whether or not parsing succeeded.
            fragment.progressBar.visibility = View.GONE
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        // A transport failure only hides the progress bar and leaves the spinner with whatever
        // list it already has.
        progressBar.visibility = View.GONE
    }

    /**
     * The day count's answer, moved here from the R8 bag CallbackDispatcher (its kind 14): its `progressDialog` is
     * loadingDialog, handleResponse handleErrorResponse, `daysCountView` totalDaysView, updateSubmitState
     * updateExtraDays, `context` appContext.
     */
    inner class DaysAnswer : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            val vacationOrderFragment = this@VacationOrderFragment
            // The dialog is dismissed for every response; handleResponse runs before the success
            // check while the fragment is attached.
            vacationOrderFragment.loadingDialog.dismiss()
            // After the dialog is dismissed, a detached fragment ignores the rest of the answer.
            if (!vacationOrderFragment.isAdded) return
            vacationOrderFragment.handleErrorResponse(response)
            if (response.raw().isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val totalDaysResponse = Gson().fromJson(body, TotalDaysResponse::class.java)
                    if (totalDaysResponse != null) {
                        // A reply that is not successful shows its message, but its countDays is
                        // still applied below.
                        if (!totalDaysResponse.isSuccess) {
                            MessageDialogFragment(totalDaysResponse.message, vacationOrderFragment.appContext, 1).show(vacationOrderFragment.requireActivity().supportFragmentManager, "fragmentDialog")
                        }
                        // For example, a countDays of 14 shows 14, while a null count clears the
                        // field, which then makes updateExtraDays hide the warning.
                        if (totalDaysResponse.countDays != null) {
                            vacationOrderFragment.totalDaysView.setText(totalDaysResponse.countDays.toString())
                        } else {
                            vacationOrderFragment.totalDaysView.setText("")
                        }
                        // The extra days are recalculated whenever a parsed answer arrives, even
                        // an unsuccessful one.
                        vacationOrderFragment.updateExtraDays()
                    }
                }
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            val vacationOrderFragment = this@VacationOrderFragment
            // The dialog is dismissed first, so a failure never leaves it open.
            vacationOrderFragment.loadingDialog.dismiss()
            // The failure message is shown only while the fragment is resumed, never while it is
            // paused or in the background.
            if (vacationOrderFragment.isResumed) {
                MessageDialogFragment(vacationOrderFragment.appContext.getString(R.string.request_fail), vacationOrderFragment.appContext, 1).show(vacationOrderFragment.requireActivity().supportFragmentManager, "fragmentDialog")
            }
        }
    }
}
