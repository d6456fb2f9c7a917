/*
 * Full-screen dialog that lists departments in one recycler and offers employee name suggestions
 * filtered by the selected department and the typed query. onCreateView binds the layout and lets
 * a subclass adjust it in setupViews. It then fills the department list, shows the current
 * department and employee names, registers listeners and builds the suggestions. filterEmployees
 * fills filteredEmployees from employees, and updateSuggestions turns that list into the names
 * shown by suggestionList. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package app.ui.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.DialogFragment

import app.dialog.PickerItemClickListener
import app.dialog.SearchTextWatcher
import app.schedule.binding.ColleaguesBinding
import ui.adapter.MultiTypeAdapter

import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment

import java.util.ArrayList
import java.util.Locale

/**
 * Dialog for picking a department and an employee; subclasses hook in through setupViews,
 * setClickListeners, showSearchResults and clearSelectedEmployee. The system re-creates a shown
 * dialog (rotation, a restored process) from the empty constructor, without the screen's lists and
 * host: that copy closes (onCreateView).
 */
open class ScheduleColleaguesFragment(val departmentList: List<Any>, val employees: ArrayList<Employee>, val hostContext: Context?, val scheduleFragment: MonthScheduleFragment?, var department: ScheduleDepartment?, var employee: Employee?) : DialogFragment() {
    constructor() : this(emptyList(), ArrayList(), null, null, null, null)

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! call outside that span
     * throws.
     */
    var binding: ColleaguesBinding? = null

    val employeeAdapter = MultiTypeAdapter(this)

    /**
     * Output of filterEmployees and the only source for updateSuggestions; it starts empty.
     */
    val filteredEmployees = ArrayList<Employee>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullDialog_Theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (scheduleFragment == null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.fragment_schedule_colleagues, container, false)
        binding = ColleaguesBinding.bind(view)
        // Runs before the base sets departmentsRecycler's adapter and the name texts, so an
        // override can use binding but sees those views not yet filled.
        setupViews()
        binding!!.departmentsRecycler.adapter = employeeAdapter
        employeeAdapter.items!!.clear()
        employeeAdapter.items!!.addAll(departmentList)
        employeeAdapter.notifyDataSetChanged()
        binding!!.departmentName.setText(department?.let {
            return@let it.title
        })
        binding!!.employeeName.setText(employee?.let {
            return@let it.fullName
        })
        setClickListeners()
        // This first call builds suggestions from filteredEmployees as it stands, which is empty
        // on a fresh instance; filterEmployees("") then fills the list and rebuilds them.
        updateSuggestions()
        filterEmployees("")
        return binding!!.root
    }

    open fun setupViews() {

    }

    open fun setClickListeners() {
        binding!!.departmentLayout.setOnClickListener(ScheduleFilterClickListener(this, 0))
        binding!!.employeeLayout.setOnClickListener(ScheduleFilterClickListener(this, 1))
        binding!!.imageButton.setOnClickListener(ScheduleFilterClickListener(this, 2))
        binding!!.applyButton.setOnClickListener(ScheduleFilterClickListener(this, 3))
        binding!!.resetButton.setOnClickListener(ScheduleFilterClickListener(this, 4))
        binding!!.filterLayout.setOnClickListener(ScheduleFilterClickListener(this, 5))
        binding!!.selectorLayout.setOnClickListener(ScheduleFilterClickListener(this, 6))
        binding!!.optionLayout.setOnClickListener(ScheduleFilterClickListener(this, 7))
        binding!!.frameContainer.setOnClickListener(ScheduleFilterClickListener(this, 8))
        binding!!.searchInput.addTextChangedListener(SearchTextWatcher(this, 1))
    }

    // Keeps only employees whose name contains the query, limited to the selected department if any.
    fun filterEmployees(query: String) {
        filteredEmployees.clear()
        // An empty query skips name matching, so employees with a null fullName are kept here. The
        // query branches below dereference fullName with !! and throw on such an employee.
        if (query.isEmpty()) {
            if (department != null) {
                employees.size.let {
                    for (i in 0..<it) {
                        // Department ids are compared as strings: a department with id 7 matches
                        // employees whose departmentId is "7".
                        if (employees[i].departmentId.equals(department!!.id.toString())) {
                            filteredEmployees.add(employees[i])
                        }
                    }
                }

            } else {
                filteredEmployees.addAll(employees)
            }
        } else {
            if (department != null) {
                employees.size.let {
                    for (i in 0..<it) {
                        // Case-insensitive substring match in the default locale: query "an"
                        // matches "Anna" because both sides are lowercased first.
                        if (employees[i].fullName!!.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            if (employees[i].departmentId == department!!.id.toString()) {
                                filteredEmployees.add(employees[i])
                            }
                        }
                    }
                }
            } else {
                employees.size.let {
                    for (i in 0..<it) {
                        if (employees[i].fullName!!.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            filteredEmployees.add(employees[i])
                        }
                    }
                }
            }
        }
        updateSuggestions()
    }

    fun updateSuggestions() {
        // hostContext!! throws on a dialog built without a context. The array is sized to
        // filteredEmployees, so position i shows filteredEmployees[i], and a null fullName becomes
        // a null entry.
        val adapter: ArrayAdapter<String> = ArrayAdapter(hostContext!!, R.layout.item_spinner_filter, arrayOfNulls<String?>(filteredEmployees.size).apply {
            filteredEmployees.size.let {
                for (i in 0..<it) {
                    this[i] = filteredEmployees[i].fullName
                }
            }
        })
        binding!!.suggestionList.setAdapter(adapter)
        binding!!.suggestionList.onItemClickListener = PickerItemClickListener(this, 1)
    }

    /**
     * Shows or hides the filter (declared nowhere; written from ScheduleFilterClickListener, which
     * calls it with false, false on close and after apply): hidden, the dialog closes.
     */
    fun setFilterVisibility(visible: Boolean, @Suppress("UNUSED_PARAMETER") second: Boolean) {
        // A true first argument does nothing; only false has an effect.
        if (!visible) dismiss()
    }

    open fun showSearchResults() {

    }

    open fun clearSelectedEmployee() {
        // Only the field and the local name text are reset; the suggestions and the selected
        // department stay as they are.
        employee = null
        binding!!.employeeName.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, which the dialog object can outlive; binding!! calls made after this
        // point throw.
        binding = null
    }
}
