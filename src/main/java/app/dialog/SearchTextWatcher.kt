/*
 * Reacts to edits in picker and search fields, with kind choosing the target and behaviour: 0
 * filters the company dialog, 1 filters colleagues, 3 looks up business-trip employees, and 4
 * defers to DelayedTextUpdate. onTextChanged does the filtering. afterTextChanged acts only for
 * kinds outside 0 to 7. The target is cast per kind, so it must match.
 */
package app.dialog

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.itservice.ItAddressCallback
import app.itservice.ItRequestFragment
import app.task.DelayedTextUpdate
import app.trips.ui.BusinessTripFragment2
import app.trips.ui.BusinessTripLocationFragment
import app.trips.ui.TripCallback
import app.ui.schedule.ScheduleColleaguesFragment
import com.alveno.portal.R
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import com.alveno.portal.utils.CommonUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class SearchTextWatcher(val target: Any?, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            else -> {
                // Any kind outside 0 to 7 lands here, so such a watcher must be given a
                // SendingDocActivity.
                val activity = target as SendingDocActivity
                activity.updateNextButtonVisibility()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val text = s.toString()
                val dialog = target as CompanyPickerDialog
                // The filtered list is rebuilt from scratch on every keystroke, and an empty query
                // restores every company.
                dialog.filteredCompanies.clear()
                val length = text.length
                val list = dialog.companyList
                if (length == 0) {
                    dialog.filteredCompanies.addAll(list)
                } else {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        val companyName = list[index].companyName.lowercase(Locale.getDefault())
                        val query = text.lowercase(Locale.getDefault())
                        // Matching is a case-insensitive substring test in the default locale:
                        // query "ph" keeps "Alpha" but not "Beta".
                        if (companyName.contains(query)) {
                            dialog.filteredCompanies.add(list[index])
                        }
                        index += 1
                    }
                }
                // populateList redraws from filteredCompanies, keeping adapter positions in step
                // with PickerItemClickListener.
                dialog.populateList()
            }
            1 -> {
                val fragment = this.target as ScheduleColleaguesFragment
                fragment.filterEmployees(s.toString())
            }
            3 -> {
                val fragment = this.target as BusinessTripFragment2
                // Changes made while the field lacks focus are ignored.
                if (fragment.employeeInput.hasFocus()) {
                    val inputText = s!!.toString()
                    // A lookup starts only at three or more characters and only when no options
                    // are loaded yet: typing "Nov" with an empty list sends one request, and later
                    // letters filter locally.
                    if (inputText.length > 2) {
                        if (fragment.employeeOptions.isEmpty()) {
                            fragment.progressBar.visibility = View.VISIBLE
                            fragment.employeeSearchButton.visibility = View.GONE
                            val stationId = fragment.urlPrefix
                            val call =
                                fragment.apiService.getBTEmployees(
                                    "$stationId" + "directories/employees?surname=" + URLEncoder.encode(inputText, "UTF-8")
                                )
                            fragment.cityCall = call
                            // The request is asynchronous, so the filtering below still sees the
                            // empty employeeOptions and shows that list; the reply goes to
                            // TripCallback with kind 1.
                            call.enqueue(TripCallback(fragment, 1) as retrofit2.Callback<List<com.alveno.portal.models.business_trips.BTEmployee>>)
                        }
                    } else {
                        // Under three characters the cached options are dropped, so the next long
                        // enough input fetches again.
                        fragment.employeeOptions.clear()
                        fragment.showEmployeeSuggestions(fragment.employeeOptions)
                    }
                    fragment.suggestions.clear()
                    for (employee in fragment.employeeOptions) {
                        if (employee.getFullName().lowercase(Locale.getDefault())
                                .contains(inputText.lowercase(Locale.getDefault()))
                        ) {
                            fragment.suggestions.add(employee)
                        }
                    }
                    // When no name matches, the full option list is shown rather than an empty
                    // one.
                    if (fragment.suggestions.isEmpty()) {
                        fragment.showEmployeeSuggestions(fragment.employeeOptions)
                    } else {
                        fragment.showEmployeeSuggestions(fragment.suggestions)
                    }
                }
            }
            4 -> {
                val fragment = this.target as BusinessTripLocationFragment
                // Handler() binds to the calling thread's looper, and the update runs 50 ms later
                // with the same CharSequence.
                Handler().postDelayed(DelayedTextUpdate(fragment, 4, s), 50)
            }
        }
    }
}
