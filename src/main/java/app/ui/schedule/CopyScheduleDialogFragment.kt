/*
 * Runs a dialog with seven toggleable text views and an optional employee list, used to choose
 * which weekdays and employees a schedule copy applies to. onCreateDialog inflates the binding,
 * and onCreateView then wires the listeners and fills the list. CheckBoxClickListener flips each
 * text view's selected state, and ScheduleClickListener handles the buttons. getSelectedStates
 * reads the toggles in a fixed order that ScheduleClickListener maps onto Monday through Sunday.
 */
package app.ui.schedule

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.schedule.binding.BaseScheduleBinding
import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment

/**
 * When manager is null, saving hands the selection to callback. When manager is set, saving writes
 * into the manager's schedule rows, which also needs employees so that the list adapter exists.
 */
class CopyScheduleDialogFragment(val callback: ReferencesRemoteDataSource?, val manager: ScheduleDirectSubordinateByManagerFragment?, val employees: ArrayList<Employee>?) : DialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseScheduleBinding
    /**
     * Initialized only when employees is non-null, so any read of it with a null employees list
     * throws.
     */
    lateinit var employeeCheckBoxAdapter: ScheduleAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These button codes map to ScheduleClickListener branches: 0 applies the selection, 3
        // clears the employee marks and dismisses, 4 selects five toggles, and 5 falls to the
        // branch that clears them.
        binding.btnSave.setOnClickListener(ScheduleClickListener(this, 0))
        binding.btnAdd.setOnClickListener(ScheduleClickListener(this, 3))
        binding.btnEdit.setOnClickListener(ScheduleClickListener(this, 4))
        binding.btnClose.setOnClickListener(ScheduleClickListener(this, 5))

        // Each text view flips its own selected state on click; the code only has to lie in 0..6.
        binding.subtitleText.setOnClickListener(CheckBoxClickListener(this, 4))

        binding.locationText.setOnClickListener(CheckBoxClickListener(this, 5))

        binding.noteText.setOnClickListener(CheckBoxClickListener(this, 6))

        binding.timeText.setOnClickListener(CheckBoxClickListener(this, 0))

        binding.titleText.setOnClickListener(CheckBoxClickListener(this, 1))

        binding.dateText.setOnClickListener(CheckBoxClickListener(this, 2))

        binding.statusText.setOnClickListener(CheckBoxClickListener(this, 3))

        // Code 1 shows rootLayout and hides contentLayout; code 2 does the reverse.
        binding.btnBack.setOnClickListener(ScheduleClickListener(this, 1))
        binding.btnDelete.setOnClickListener(ScheduleClickListener(this, 2))

        // With a null list, the back button and divider keep their layout visibility and no
        // adapter is created.
        employees?.let {
            binding.btnBack.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            employeeCheckBoxAdapter = ScheduleAdapter2(0, false)
            employeeCheckBoxAdapter.items = ArrayList()
            binding.recyclerView.setAdapter(employeeCheckBoxAdapter)

            employeeCheckBoxAdapter.items.clear()
            // addAll puts the same Employee references into the adapter, so marks set through the
            // list are on the objects that resetSelection clears.
            employeeCheckBoxAdapter.items.addAll(it)
            employeeCheckBoxAdapter.notifyChanged()
        }

        // Returns the fragment's existing view; the layout itself is set on the dialog in onCreateDialog().
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView, which reads binding, so onCreateDialog() must run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_schedule_planing, null, false)
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create()
    }

    /**
     * Only five of the seven toggles are set; dateText and statusText keep their state. For
     * example, "select all" leaves Saturday and Sunday unselected.
     */
    fun setCheckBoxesSelected(isSeleced: Boolean) {
        binding.subtitleText.setSelected(isSeleced)
        binding.locationText.setSelected(isSeleced)
        binding.noteText.setSelected(isSeleced)
        binding.timeText.setSelected(isSeleced)
        binding.titleText.setSelected(isSeleced)
    }

    /**
     * Clears every employee's copy mark before dismiss().
     */
    fun resetSelection() {
        // A null list clears nothing, but the dialog is still dismissed.
        employees?.forEach {
            it.isCheckedForCopySchedule = false
        }
        dismiss()
    }

    /**
     * Index 0 is subtitleText and index 6 is statusText. ScheduleClickListener reads index 0 as
     * Monday and index 6 as Sunday, so reordering these adds shifts the days.
     */
    fun getSelectedStates(): ArrayList<Boolean> {
        val result: ArrayList<Boolean> = ArrayList()

        result.add(binding.subtitleText.isSelected)
        result.add(binding.locationText.isSelected)
        result.add(binding.noteText.isSelected)
        result.add(binding.timeText.isSelected)
        result.add(binding.titleText.isSelected)
        result.add(binding.dateText.isSelected)
        result.add(binding.statusText.isSelected)
        return result
    }

    companion object {
        /**
         * Kept in the companion so that CheckBoxClickListener can toggle a view without holding
         * the fragment.
         */
        fun toggleSelected(view: View) {
            view.setSelected(!view.isSelected)
        }
    }
}
