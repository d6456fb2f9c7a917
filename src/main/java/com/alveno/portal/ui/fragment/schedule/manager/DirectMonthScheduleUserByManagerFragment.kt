/*
 * Shows one employee's month schedule to a manager, as a calendar grid with a month picker and
 * action buttons. createPresenter calls onCreateViewModel, which fetches the view model, stores
 * the request URL and then calls bindViews and setupArguments in that order. setupArguments writes
 * into views that bindViews looks up, and into the view model, so both of those must be in place
 * first. observeData installs fresh LiveData objects on the view model and hands each schedule
 * value to ScheduleDialogResultListener. Clicks on the month picker and the four binding views go
 * to ScheduleManagerClickListener, with an index from 0 to 4 telling the sources apart.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.app.AlertDialog
import android.view.Gravity
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.schedule.binding.ScheduleDayBinding
import com.alveno.portal.R
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter
import com.alveno.portal.ui.fragment.schedule.MonthScheduleDialogListener
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment
import app.dialog.MessageDialogFragment
import listener.EmployeeSelectionListener
import utils.formatMonth
import java.util.Calendar

open class MonthScheduleUserByManagerFragment : InjectableFragment<MonthScheduleUserByManagerViewModel2,
        ScheduleDayBinding>(), EmployeeSelectionListener {

    /**
     * Holds the date from the "calendar_date" argument with its original day of month, and is used
     * only for the month label.
     */
    val calendar = Calendar.getInstance()
    lateinit var monthScheduleUserByManagerVM: MonthScheduleUserByManagerViewModel2
    lateinit var tvUserName: TextView
    lateinit var tvMonth: TextView
    lateinit var clMonthPicker: ConstraintLayout
    lateinit var gvMonth: GridView
    lateinit var monthPickerIcon: ImageView

    final override fun getLayoutId(): Int = R.layout.fragment_user_by_manager_schedule_month

    /**
     * The presenter is built by onCreateViewModel, which also binds views and reads the arguments,
     * so the fragment's view must already exist here.
     */
    override fun createPresenter(binding: ScheduleDayBinding): MonthScheduleUserByManagerViewModel2 = onCreateViewModel()

    open fun bindViews() {
        // Each `!!` throws if the layout has no view with that id.
        tvUserName = requireView().findViewById(R.id.userNameView)!!
        tvMonth = requireView().findViewById(R.id.monthView)!!
        clMonthPicker = requireView().findViewById(R.id.monthPickerLayout)!!
        gvMonth = requireView().findViewById(R.id.calendarView)!!
        monthPickerIcon = requireView().findViewById(R.id.monthPickerIcon)!!

        clMonthPicker.setOnClickListener(ScheduleManagerClickListener(this,0))
    }

    /**
     * Does nothing while no adapter is set, which is the case when setupArguments found no
     * arguments.
     */
    final override fun updateList(data: ArrayList<Any>) {
        monthScheduleUserByManagerVM.calendarAdapter?.applyWeekdayChanges(data)
    }

    fun setupArguments() {
        // With no arguments, the view model gets neither userId nor selectedMonth, and
        // loadSchedule needs both of them.
        if (arguments != null) {
            // getLong returns 0 when the key is missing, which gives the epoch date.
            val date = requireArguments().getLong("calendar_date")
            Calendar.getInstance().timeInMillis = date
            val userId = requireArguments().getString("employee_id_key")
            val employee = requireArguments().getString("user_name", "")
            tvUserName.text = employee
            // This local copy shadows the field; inside the apply block below, `calendar` means
            // this local, so only this copy moves to day 1.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis= date
            this.calendar.timeInMillis= date
            // A missing "employee_id_key" leaves any earlier userId on the view model in place.
            userId?.let {
                monthScheduleUserByManagerVM.userId = it
            }
            // createAdapter is open, so a subclass can supply its own adapter type here.
            val calendarAdapter = createAdapter()
            gvMonth.adapter = calendarAdapter
            monthScheduleUserByManagerVM.apply {
                // For example, a date of 17 March gives 1 March as selectedMonth and as the
                // adapter's month, while the field keeps 17 March for the label.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                selectedMonth = calendar.time
                // The left side is the view model's property and the right side is the local
                // adapter created above.
                this.calendarAdapter = calendarAdapter
                calendarAdapter.setMonth(calendar)
            }
            tvMonth.text = this.calendar.time.formatMonth()
        }
    }

    fun showInfoDialog(message: String) {
        val infoDialog = MessageDialogFragment(message, context, 1)
        infoDialog.show(requireActivity().supportFragmentManager, "fragmentDialog")
    }

    /**
     * Builds a yes/no dialog whose title comes from dialogKey; a key outside the three listed
     * leaves the title empty. Only the positive button acts, passing the key on to
     * MonthScheduleDialogListener; the negative button just closes the dialog.
     */
    fun showActionDialog(dialogKey: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val titleView = TextView(context)
        titleView.setPadding(5, 15, 5, 0)
        titleView.textSize = 16f
        when (dialogKey) {
            "acceptOrderByManagerDialogKey" ->
                titleView.text = getString(R.string.dialog_accept_by_manager)

            "revokeOrderBtManagerDialogKey" ->
                titleView.text = getString(R.string.dialog_revoke_by_manager)

            "updateOrderBtManagerDialogKey" ->
                titleView.text = getString(R.string.dialog_update_by_manager)
        }

        titleView.gravity = Gravity.CENTER_HORIZONTAL
        builder.setView(titleView)
                .setNegativeButton(R.string.dialog_negatve, null)
                .setPositiveButton(R.string.dialog_positive,
                        MonthScheduleDialogListener(dialogKey, this, 1))
        builder.create()
        builder.show()
    }

    /**
     * Sends the runtime class name, so a subclass reports its own name to the parent.
     */
    final override fun onResume() {
        super.onResume()
        (parentFragment as? MonthScheduleFragment)?.updateButtonsVisibility(javaClass.name)
    }

    final override fun observeData() {
        super.observeData()
        // Each call replaces the LiveData object with a new one, so values sent to an earlier
        // instance are not seen here.
        monthScheduleUserByManagerVM.updateLiveData = MutableLiveData<Any>()
        monthScheduleUserByManagerVM.updateLiveData.observe(this, Observer<Any?> {
        })

        monthScheduleUserByManagerVM.scheduleLiveData = MutableLiveData<Any>()
        // Each schedule value is turned into a string and passed to a new
        // ScheduleDialogResultListener created for that value.
        monthScheduleUserByManagerVM.scheduleLiveData.observe(this) { ScheduleDialogResultListener(this, 0)(it.toString()) }

        with(binding){
            primaryButton.setOnClickListener(ScheduleManagerClickListener(this@MonthScheduleUserByManagerFragment,1))
            secondaryButton.setOnClickListener(ScheduleManagerClickListener(this@MonthScheduleUserByManagerFragment,2))
            rightIcon.setOnClickListener(ScheduleManagerClickListener(this@MonthScheduleUserByManagerFragment,3))
            container.setOnClickListener(ScheduleManagerClickListener(this@MonthScheduleUserByManagerFragment,4))
        }
    }

    open fun onCreateViewModel(): MonthScheduleUserByManagerViewModel2 {
        monthScheduleUserByManagerVM = viewModels<MonthScheduleUserByManagerViewModel2>().value
        // The URL must be stored before setupArguments runs, since the view model uses it for its
        // requests.
        arguments?.getString("url_request").toString().let {
            monthScheduleUserByManagerVM.requestUrl = it
        }
        bindViews()
        setupArguments()
        return monthScheduleUserByManagerVM
    }

    /**
     * Subclasses override this to show days with a different adapter.
     */
    open fun createAdapter(): ScheduleChangeAdapter = ScheduleChangeAdapter()
}
