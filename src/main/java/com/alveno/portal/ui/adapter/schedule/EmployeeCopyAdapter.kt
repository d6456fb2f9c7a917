/*
 * Lists employees with a checkbox each and collects those chosen for copying a schedule. The check
 * state is written straight into each Employee's isCheckedForCopySchedule, and getCheckedEmployees
 * reads it back from there. setEmployees must run first, because it copies in the Employee
 * references the checkboxes update.
 */
package com.alveno.portal.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EmployeeItemBinding
import com.alveno.portal.models.schedule.Employee

class EmployeeCopyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val employees = ArrayList<Employee>()

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val binding = EmployeeItemBinding.inflate(LayoutInflater.from(parent.context))
        return EmployeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindEmployee(holder as EmployeeViewHolder, position)
    }

    fun bindEmployee(holder: EmployeeViewHolder, position: Int) {
        val employee = employees[position]
        holder.bind(employee)
    }

    inner class EmployeeViewHolder(private val binding: EmployeeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(employee: Employee) {
            binding.copyCheckBox.setOnCheckedChangeListener(null)
            binding.employee = employee
            binding.executePendingBindings()

            // Writes the checked state into the shared Employee object, so it survives recycling
            // and is seen by the caller's own references too.
            binding.copyCheckBox.setOnCheckedChangeListener { _, b ->
                employee.isCheckedForCopySchedule = b
            }
        }
    }

    /**
     * Copies the references, not the Employee objects, and redraws all rows.
     */
    fun setEmployees(newEmployees: ArrayList<Employee>) {
        employees.clear()
        employees.addAll(newEmployees)
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in adapter order, empty when nothing is checked.
     */
    fun getCheckedEmployees(): ArrayList<Employee> {
        val employees = ArrayList<Employee>()
        for(employee in this.employees) {
            if(employee.isCheckedForCopySchedule) {
                employees.add(employee)
            }
        }
        return employees
    }
}
