/*
 * Remote variant of the colleague picker: it replaces the local employee row with a remote one and
 * shows suggestions in its own adapter on colleaguesRecycler. A loaded employee list arrives
 * through the load listener, and errors arrive through the error listener. Each of the four
 * callbacks first hides the progress bar. Inflating, binding and calling the hook overrides are
 * left to the base dialog.
 */
package app.ui.schedule

import android.content.Context
import android.view.View

import ui.adapter.MultiTypeAdapter
import app.ui.click.ClickDispatcher
import app.dialog.SearchTextWatcher

import com.alveno.portal.App
import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.dialog.schedule.data.ColleagueSearchRepo
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesScheduleFragment

import java.util.ArrayList

class RemoteColleaguesFragment(departmentList: List<Any>, employees: ArrayList<Employee>, context: Context?, scheduleFragment: ColleaguesScheduleFragment?, department: ScheduleDepartment?, employee: Employee?, apiService: APIService) : ScheduleColleaguesFragment(departmentList, employees, context, scheduleFragment, department, employee), IOnFinishLoadListener, IOnErrorListener {
    // The system re-creates a shown dialog from this (rotation, a restored process); like its base's, that copy closes.
    constructor() : this(emptyList(), ArrayList(), null, null, null, null, App.instance.apiService)

    /**
     * Built with 2, unlike the base's employeeAdapter, which is built from the fragment;
     * setupViews sets its payload to this fragment.
     */
    val suggestionAdapter: MultiTypeAdapter = MultiTypeAdapter(2)

    val scheduleRepository = ColleagueSearchRepo(apiService)

    /**
     * onFinishedLoad refills both lists from the same response, and the suggestion adapter's items
     * are copied from allEmployees.
     */
    val fetchedEmployees = ArrayList<Employee>()
    val allEmployees = ArrayList<Employee>()

    override fun showSearchResults() {
        binding!!.searchResultsLayout.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun clearSelectedEmployee() {
        super.clearSelectedEmployee()
        binding!!.remoteEmployeeName.setText("")
    }

    override fun setClickListeners() {
        super.setClickListeners()
        // These are added after the base's listeners, so the remote name and input get their own
        // handlers alongside the local ones. This watcher is given 2, while the base's searchInput
        // watcher is given 1.
        binding!!.remoteEmployeeName.setOnClickListener(ClickDispatcher(this, 5))
        binding!!.remoteSearchInput.addTextChangedListener(SearchTextWatcher(this, 2))
    }

    override fun setupViews() {
        binding!!.employeeLayout.visibility = View.GONE
        binding!!.remoteEmployeeLayout.visibility = View.VISIBLE
        suggestionAdapter.payload = this
        binding!!.colleaguesRecycler.adapter = suggestionAdapter
        binding!!.remoteEmployeeName.setText(employee?.let {
            return@let it.fullName
        })
    }

    /**
     * The progress bar and the list take turns: true shows only the progress bar, and false shows
     * only colleaguesRecycler.
     */
    fun showLoading(loading: Boolean) {
        if (loading) {
            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.colleaguesRecycler.visibility = View.GONE
        } else {
            binding!!.progressBar.visibility = View.GONE
            binding!!.colleaguesRecycler.visibility = View.VISIBLE
        }
    }

    override fun errorToken() {
        showLoading(false)
    }

    override fun onFailure(message: String?) {
        showLoading(false)
    }

    override fun onFailure(t: Throwable?) {
        showLoading(false)
    }

    /**
     * On a null response both lists end up empty and the adapter keeps its earlier items;
     * otherwise the adapter's items are replaced wholesale.
     */
    override fun onFinishedLoad(response: Any?) {
        val result = response as List<Employee>?
        showLoading(false)
        fetchedEmployees.clear()
        allEmployees.clear()
        if (result != null) {
            fetchedEmployees.addAll(result)
            allEmployees.addAll(result)
            suggestionAdapter.items.clear()
            suggestionAdapter.items.addAll(allEmployees)
            suggestionAdapter.notifyDataSetChanged()
        }
    }
}
