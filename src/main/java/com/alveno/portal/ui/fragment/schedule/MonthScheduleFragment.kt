/*
 * Runs the monthly schedule screen. createPresenter calls setupScreen, which fetches the view
 * model, binds the header views, places a ScheduleFragment in the content frame and sets the
 * title. Later child screens go through showFragment, which records each one as currentFragment.
 * The filter icon asks the view model to filter; a "show_filter" command coming back through
 * dispatchCommand opens the colleagues dialog. The department and employee chosen there are handed
 * by dispatchFragmentAction to whichever screen is showing. Approve-all and the weekday copy act
 * on the current page of tabMonthFragment's month pager, so the tab fragment must exist before
 * either runs.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.lifecycle.ViewModelLazy
import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dialog.MessageDialogFragment
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.schedule.binding.ScheduleBinding2
import app.ui.schedule.ReferencesRemoteDataSource
import app.ui.schedule.ScheduleColleaguesFragment
import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import androidx.core.os.bundleOf
import com.alveno.portal.App
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.update
import java.util.Calendar
import java.util.Date
import java.util.Objects

/**
 * Serves as the host and the ReferencesRemoteDataSource for its child screens, which reach back
 * into it for filter values, dialogs and navigation.
 */
open class MonthScheduleFragment : MonthScheduleHiltBase<MonthScheduleViewModel2, ScheduleBinding2>(), ReferencesRemoteDataSource {
    /**
     * Together with employee, this holds the current filter choice; both are passed into the
     * colleagues dialog and on to the shown screen, and null means nothing is chosen.
     */
    var scheduleDepartment: ScheduleDepartment? = null
    var employee: Employee? = null
    var date: Date? = null
    lateinit var monthScheduleVM: MonthScheduleViewModel2
    var monthSchedule: MonthSchedule? = null
    private lateinit var buttonsLayout: ConstraintLayout
    lateinit var tvMonthName: TextView
    lateinit var ivLogout: ImageView
    lateinit var ivDrawNav: ImageView
    lateinit var ivFilter: ImageView
    lateinit var llDaysOfWeek: LinearLayout
    lateinit var btnSaveOrder: Button
    /**
     * Created once in createTabFragment; refreshFragments checks isInitialized, but
     * approveAllOrders and confirmSelection read it directly.
     */
    lateinit var tabMonthFragment: ScheduleFragment
    /**
     * Set only by showFragment; dispatchFragmentAction reads it without a check.
     */
    lateinit var currentFragment: Fragment
    var mainActivity: MainActivity? = null

    // Activity-scoped view model that drives the shared top bar.
    private val activityViewModel =
        ViewModelLazy(GlobalEventsViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
    /**
     * Holds the month shown in the title, because updateMonthTitle copies its time here;
     * dispatchFragmentAction sends its milliseconds as "calendar_date".
     */
    val calendar = Calendar.getInstance()
    // MainActivity.listeners is managerItems, the shown list's month schedules; the filter dialog
    // lists their employees.
    open val activityList: List<Employee>
        get() = mainActivity!!.managerItems.mapNotNull { (it as? MonthSchedule)?.employee }
    /**
     * Picks the manager text only when userInfo is present and isManager is true; a null userInfo
     * falls back to the user text.
     */
    open val orderDialogText: String
        get() {
            val userInfo = monthScheduleVM.userInfo.get()
            return if (userInfo != null && userInfo.isManager) {
                getString(R.string.txt_order_dialog_text_manager)
            } else {
                getString(R.string.txt_order_dialog_text_user)
            }
        }

    open fun handlePushJson(jsonBody: String?) {}
    /**
     * The tab and home observers use this fragment as their lifecycle owner, so they stop
     * delivering once the fragment is destroyed.
     */
    open fun bindListeners() {
        (activity as MainActivity).tabEvents.observe(
            this,
            FunctionObserverAdapter(MonthScheduleFragmentCallback(this, 0), 0)
        )
        (activity as MainActivity).homeEvents.observe(
            this,
            FunctionObserverAdapter(MonthScheduleFragmentCallback(this, 1), 0)
        )
        observeLoadEvents()
        binding.previousButton.setOnClickListener(MonthScheduleClickListener(this, 2))
        binding.settingsButton.setOnClickListener(MonthScheduleClickListener(this, 3))
        binding.todayButton.setOnClickListener(MonthScheduleClickListener(this, 4))
        binding.contentFrame.setOnClickListener(MonthScheduleClickListener(this, 5))
        binding.arrowIcon.setOnClickListener(MonthScheduleClickListener(this, 6))
    }

    /**
     * The viewModels() delegate is scoped to this fragment's ViewModelStore, so repeated calls
     * return the same instance; subclasses override this to supply their own model.
     */
    open fun getVMClass(): MonthScheduleViewModel2 {
        val viewModel: MonthScheduleViewModel2 by viewModels()
        return viewModel
    }

    /**
     * Order matters: monthScheduleVM must be assigned before bindViews, which sets isEnabled and
     * wires the filter icon to it. The title starts at the current month, whatever the date field
     * holds.
     */
    open fun setupScreen(): MonthScheduleViewModel2 {
        monthScheduleVM = getVMClass()
        mainActivity = activity as MainActivity?
        bindViews()
        initFragments()
        val updatedCalendar = Calendar.getInstance()
        updateMonthTitle(updatedCalendar)
        return monthScheduleVM
    }

    open fun initFragments() {
        createTabFragment()
        showTabFragment()
    }

    open fun createTabFragment() {
        tabMonthFragment = ScheduleFragment()
    }

    /**
     * The new ScheduleFragment gets this host as both previousMonth and nextMonth. It is opened
     * with isBackStackClear true, so any earlier child screens are popped first.
     */
    open fun showTabFragment() {
        tabMonthFragment.previousMonth = this
        tabMonthFragment.nextMonth = this
        openChildFragment(ScheduleChildFragment(tabMonthFragment, true))
    }

    open fun bindViews() {
        // Each lookup uses !!, so a layout without one of these ids throws a NullPointerException
        // here.
        buttonsLayout = requireView().findViewById<ConstraintLayout>(R.id.buttons_layout)!!
        tvMonthName = requireView().findViewById<TextView>(R.id.tv_month_name)!!
        ivLogout = requireView().findViewById<ImageView>(R.id.iv_logout)!!
        ivDrawNav = requireView().findViewById<ImageView>(R.id.iv_drawnav)!!
        ivFilter = requireView().findViewById<ImageView>(R.id.iv_filter)!!
        llDaysOfWeek = requireView().findViewById<LinearLayout>(R.id.ll_days_of_week)!!
        // The logout icon is hidden, but it still gets a click listener.
        ivLogout.visibility = View.GONE
        ivLogout.setOnClickListener(MonthScheduleClickListener(this, 0))
        ivDrawNav.setOnClickListener(MonthScheduleClickListener(this, 1))
        // The filter icon loads the departments if needed and asks for the filter dialog (show_filter).
        ivFilter.setOnClickListener { monthScheduleVM.applyFilter() }
        btnSaveOrder = requireView().findViewById<Button>(R.id.btn_save_order)!!
        monthScheduleVM.isEnabled.set(true)
    }

    open fun resumeCurrentFragment() {
        currentFragment.onResume()
    }

    /**
     * Both guards make this a no-op for any part not yet created, so it can run before setupScreen
     * has finished.
     */
    fun refreshFragments() {
        if (::tabMonthFragment.isInitialized) {
            refreshTab()
        }
        if (::currentFragment.isInitialized) {
            resumeCurrentFragment()
        }
    }

    open fun refreshTab() {
        tabMonthFragment.refreshCurrent()
    }

    /**
     * Records the screen in the view model by class name, then replaces the content frame. Each
     * replacement goes on the back stack, so Back returns to the previous child.
     * commitAllowingStateLoss lets the commit run after state is saved, but that transaction is
     * lost if the state is later restored.
     */
    fun showFragment(fragment: Fragment) {
        currentFragment = fragment
        monthScheduleVM.screenClassName = currentFragment.javaClass.name
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.contentFrame, fragment)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    open fun observeLoadEvents() {
    }

    /**
     * "LLLL" gives the standalone month name in the device locale, followed by the four-digit
     * year. The first character is then upper-cased, because some locales return the month in
     * lower case. The time is copied rather than the Calendar kept, so later changes to the
     * caller's object do not move this.calendar.
     */
    fun updateMonthTitle(calendar: Calendar) {
        var monthName = DateFormat.format("LLLL yyyy", calendar.time) as String
        monthName = Character.toUpperCase(monthName[0]) + monthName.substring(1)
        tvMonthName.text = monthName
        this.calendar.time = calendar.time
    }

    open fun openChildFragment(scheduleChildFragment: ScheduleChildFragment) {
        // The flag value 1 with a null name pops every back-stack entry. The IllegalStateException
        // thrown when the manager cannot pop, such as after state is saved, is swallowed, and the
        // new screen is still shown.
        if (scheduleChildFragment.isBackStackClear) try {
            childFragmentManager.popBackStack(null, 1)
        } catch (ignored: IllegalStateException) {
        }
        // List screens also reset the header to the current month after being shown.
        if (scheduleChildFragment.fragment is ScheduleListFragment) {
            (scheduleChildFragment.fragment as ScheduleFragment).previousMonth =
                this
            (scheduleChildFragment.fragment as ScheduleFragment).nextMonth = this
            showFragment(scheduleChildFragment.fragment)
            val calendar = Calendar.getInstance()
            updateMonthTitle(calendar)
            return
        }
        showFragment(scheduleChildFragment.fragment)
    }

    // Adjusts the header controls to the screen shown in the content frame.
    fun updateButtonsVisibility(name: String) {
        when (name) {
        }
    }

    open fun resetFilterState() {
        (this.activity as MainActivity).scheduleViewModel.showSheet()
    }

    /**
     * Does nothing until the view model has a filter value. The dialog gets a copy of the employee
     * list and the current department and employee choice, and reports back to this host.
     */
    open fun showFilterDialog() {
        val filterValue = monthScheduleVM.filterValue.get()
        if (filterValue != null) {
            val scheduleColleagues = ScheduleColleaguesFragment(
                filterValue as List<Any>, ArrayList(activityList),
                requireContext(), this, scheduleDepartment, employee
            )
            val fm = requireActivity().supportFragmentManager
            scheduleColleagues.show(fm, "fragmentDialog")
        }
    }

    /**
     * The manager's "approve all" (declared nowhere; written from MonthScheduleDialogListener): the
     * shown month's schedules of the subordinates go for approval, then the page loads them again.
     */
    fun approveAllOrders() {
        // Reaches the current page of the month pager. It throws ClassCastException if that page's
        // view model is not a ScheduleManagerBase or its adapter is not a MonthScheduleDayAdapter.
        val viewModel = tabMonthFragment.adapter.currentFragment.viewModel as ScheduleManagerBase
        // One object serves as both the success and the error callback. Success reloads the page,
        // either kind of failure only clears the loading flag, and a token error is passed to the
        // view model.
        val reload = object : IOnFinishLoadListener<ResponseBody>, IOnErrorListener {
            override fun onFinishedLoad(data: ResponseBody) = viewModel.reload()
            override fun onFailure(throwable: Throwable) = viewModel.loading.set(false)
            override fun onFailure(message: String) = viewModel.loading.set(false)
            override fun errorToken() = viewModel.errorToken()
        }
        // The spinner goes on before the request, so only the callbacks turn it off again.
        viewModel.loading.set(true)
        ManagerEmployeesMonthSchedulesRepo(App.instance.apiService).approveAll(reload, reload, (viewModel.adapter as MonthScheduleDayAdapter).days)
    }

    /**
     * Shows a message dialog on the activity's fragment manager under the same "fragmentDialog"
     * tag the filter dialog uses.
     */
    fun showFragmentDialog(message: String?) {
        val dialog = MessageDialogFragment(message, requireContext(), 1)
        val fm = requireActivity().supportFragmentManager
        Objects.requireNonNull(fm)
        dialog.show(fm, "fragmentDialog")
    }

    /** The copy dialog's save: the days picked (Monday to Sunday) are set on the shown month's page. */
    final override fun confirmSelection(selectedItems: ArrayList<Boolean>) {
        // Throws if the tab fragment was never created; the days of the current page of the month
        // pager take the picked weekdays and are then redrawn in full.
        val scheduleFragment = tabMonthFragment.adapter.getCurrentFragment()
        // The page's adapter applies the seven flags to its days. notifyDataSetChanged then
        // redraws every row, because the adapter call does not report which rows changed.
        val scheduleViewModel = scheduleFragment.viewModel
        scheduleViewModel.adapter.applyWeekdayChanges(selectedItems)
        scheduleViewModel.adapter.notifyDataSetChanged()
    }

    /**
     * Builds a centred text-only confirmation. The key picks the message, and the same key goes to
     * MonthScheduleDialogListener, which runs the action when OK is pressed. Cancel just closes
     * the dialog.
     */
    fun showConfirmDialog(key: String) {
        val builder = AlertDialog.Builder(
            activity
        )
        val tvMessage = TextView(
            context
        )
        tvMessage.setPadding(5, 15, 5, 0)
        tvMessage.textSize = 16f
        // The create and save keys share the role-based text from orderDialogText. A key not
        // listed here leaves the message empty.
        when (key) {
            "createOrderDialogKey" -> tvMessage.text = orderDialogText
            "saveOrderDialogKey" -> tvMessage.text = orderDialogText
            "approveAllOrderDialogKey" -> tvMessage.text = getString(
                R.string.dialog_message_approve_order
            )

            "revokeOrderDialogKey" -> tvMessage.text = getString(
                R.string.dialog_message_revoke_order
            )
        }
        tvMessage.gravity = Gravity.CENTER_HORIZONTAL
        builder
            .setView(tvMessage)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(
                R.string.dialog_ok,
                MonthScheduleDialogListener(
                    key,
                    this,
                    0
                )
            )
        builder.create()
        builder.show()
    }

    /**
     * Clears the task and filter flags in the view model, which the layout presumably binds to.
     */
    fun resetLoadingFlags() {
        monthScheduleVM.isTaskVisible.set(false)
        monthScheduleVM.isFilterEnabled.set(false)
    }

    /**
     * Forwards the filter choice to the shown screen. Matching compares exact class names, so a
     * subclass of any listed fragment matches nothing and gets no update. For the month screens,
     * nothing happens unless an employee is chosen; otherwise a new per-employee month screen is
     * posted through deputyScheduleEvent without clearing the back stack.
     */
    open fun dispatchFragmentAction() {
        if (currentFragment.javaClass.name == DirectScheduleUserListByManagerFragment::class.java.name) {
            (currentFragment as DirectScheduleUserListByManagerFragment).applyFilter(
                scheduleDepartment, employee
            )
        } else if (currentFragment.javaClass.name == InDirectScheduleUserListByManagerFragment::class.java.name) {
            (currentFragment as InDirectScheduleUserListByManagerFragment).applyFilter(
                scheduleDepartment, employee
            )
        } else if (currentFragment.javaClass.name == ScheduleDirectSubordinateByManagerFragment::class.java.name) {
            (currentFragment as ScheduleDirectSubordinateByManagerFragment).applyDepartmentAndEmployee(
                scheduleDepartment, employee
            )
        } else if (currentFragment.javaClass.name == ScheduleInDirectSubordinateByManagerFragment::class.java.name) {
            (currentFragment as ScheduleInDirectSubordinateByManagerFragment).applyDepartmentAndEmployee(
                scheduleDepartment, employee
            )
        } else if (currentFragment.javaClass.name == ScheduleDirectSubordinateColleaguesFragment::class.java.name) {
            (currentFragment as ScheduleDirectSubordinateColleaguesFragment).applyDepartmentAndEmployee(
                scheduleDepartment, employee
            )
        } else if (currentFragment.javaClass.name == ScheduleListFragment::class.java.name || currentFragment.javaClass.name == MonthScheduleUserByManagerFragment::class.java.name) {
            if (employee != null) {
                val activity = activity as MainActivity
                val employee = employee!!
                val time = calendar.time.time
                // Throws if the chosen employee has no id or full name.
                val id = employee.id!!
                val fullName = employee.fullName!!
                val scheduleFragment = MonthScheduleUserByManagerFragment()
                // Sends the shown month as epoch milliseconds, together with the employee's id and
                // name, for the new screen to load.
                scheduleFragment.arguments = bundleOf(
                    Pair("url_request", "mobilegateway/telework/prod/api/v1/schedule/direct"),
                    Pair("calendar_date", time),
                    Pair("employee_id_key", id),
                    Pair("user_name", fullName)
                )
                activity.deputyScheduleEvent?.setValue(ScheduleChildFragment(scheduleFragment, false))
            }
        } else if (currentFragment.javaClass.name == InDirectMonthScheduleUserByManagerFragment::class.java.name) {
            if (employee != null) {
                val activity = activity as MainActivity
                val employee = employee!!
                val scheduleFragment = InDirectMonthScheduleUserByManagerFragment()
                // This branch builds the same arguments in two steps: a bundle holding the request
                // path, then putAll merging in the month, id and name. A null id or name is stored
                // as null here rather than throwing.
                scheduleFragment.arguments = bundleOf(
                    Pair("url_request", "mobilegateway/telework/prod/api/v1/schedule/non-direct")
                )
                val bundle = Bundle()
                bundle.putLong("calendar_date", calendar.time.time)
                bundle.putString("employee_id_key", employee.id)
                bundle.putString("user_name", employee.fullName)
                scheduleFragment.arguments?.putAll(bundle)
                activity.deputyScheduleEvent?.setValue(ScheduleChildFragment(scheduleFragment, false))
            }
        }
    }

    /**
     * The base class handles the command first. Any command starting with "show_filter" then also
     * opens the filter dialog, which itself does nothing until a filter value exists.
     */
    final override fun dispatchCommand(command: String) {
        super.dispatchCommand(command)
        if (command.startsWith("show_filter")) {
            showFilterDialog()
        }
    }

    /**
     * A push payload is handled at most once: the key is removed after handling, so later resumes
     * skip it. A key holding a null string is left in place and ignored.
     */
    final override fun checkPushData() {
        arguments?.let {
            if (it.containsKey("pushJsonBody")) {
                it.getString("pushJsonBody")?.let { pushJson ->
                    handlePushJson(pushJson)
                    arguments?.remove("pushJsonBody")
                }
            }
        }
    }

    /**
     * Pushes this screen's top bar state to the activity-scoped model on every resume, because
     * other screens may have changed it, and only then handles any pending push data.
     */
    final override fun onResume() {
        super.onResume()
        val viewModel: GlobalEventsViewModel = activityViewModel.value
        viewModel.updateGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(R.string.txt_schedule),
                topBarHasElevation = true,
                topBarTitleCentered = false,
                showLogo = true,
                showBackButton = false,
                showStartBlueCloseButton = true,
                topBarActions = {},
                onBackButtonClick = null
            )
        )
        checkPushData()
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_schedule_month
    }

    /**
     * Listeners are bound after the base class's observers.
     */
    override fun observeData() {
        super.observeData()
        bindListeners()
    }

    /**
     * The view model returned here is the same one stored in monthScheduleVM during setupScreen.
     */
    override fun createPresenter(binding: ScheduleBinding2): MonthScheduleViewModel2 {
        return setupScreen()
    }

    open fun onFragmentPause() {}
}
