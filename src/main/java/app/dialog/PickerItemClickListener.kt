/*
 * Handles a tap in one of several pickers, with kind choosing the behaviour: 0 for the company
 * dialog, 1 for the colleague schedule list, 2 and 3 for the business-trip employee and hotel city
 * inputs. The owner is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException on the first tap. Each branch copies the picked item into the owner's state
 * and updates its views, then closes the dialog or hides the keyboard.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.itservice.ItRequestFragment
import app.trips.ui.BusinessTripFragment2
import app.ui.schedule.ScheduleColleaguesFragment
import app.trips.ui.BusinessTripLocationFragment
import com.alveno.portal.models.business_trips.BTLocation
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import java.util.Objects

class PickerItemClickListener(val owner: Fragment, val kind: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            1 -> {
                val fragment = this.owner as ScheduleColleaguesFragment
                fragment.employee = fragment.filteredEmployees[position]

                val nameBinding = fragment.binding!!
                val fullName = fragment.filteredEmployees[position].fullName
                nameBinding.employeeText.setText(fullName)
                val arrowBinding = fragment.binding!!
                arrowBinding.arrowIcon.rotation = 0f
                val listBinding = fragment.binding!!
                listBinding.employeeList.visibility = View.GONE

                // The department id is text parsed to Int, so a missing department, name or id, or
                // an id such as "12a" that is not a number, throws NullPointerException here.
                val department = ScheduleDepartment(
                    fragment.filteredEmployees[position].department!!.name!!,
                    fragment.filteredEmployees[position].department!!.id!!.toIntOrNull()!!,
                    null
                )
                fragment.department = department
                val departmentBinding = fragment.binding!!
                departmentBinding.departmentText.setText(department.title)
            }
            0 -> {
                val dialog = this.owner as CompanyPickerDialog
                val listener = dialog.listener
                // position indexes filteredCompanies, which matches the adapter because
                // populateList builds its names from that list in the same order.
                val company = dialog.filteredCompanies[position]
                val activity = listener as SendingDocActivity
                activity.binding.companyText.setText(company.companyName)
                (activity.uploadController.h as UploadFileData).setBalanceUnitCode(company.code)
                activity.uploadController.balanceUnitCode = company.code
                // The code is stored in the upload data and in the controller before updateState
                // runs, so the refreshed state already sees the new company.
                activity.uploadController.updateState()
                dialog.dismiss()
            }
            2 -> {
                val fragment = this.owner as BusinessTripFragment2
                fragment.trip.employee = fragment.suggestions[0]
                fragment.employeeInput.setText(fragment.trip.employee.getFullName())
                fragment.employeeInput.isFocusable = false
                val service =
                    fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                Objects.requireNonNull<Any>(service)
                // Hiding the keyboard, together with making the field non-focusable, ends editing
                // once an employee is set.
                service.hideSoftInputFromWindow(fragment.employeeInput.windowToken, 0)
            }
            3 -> {
                val fragment = this.owner as BusinessTripLocationFragment
                // The entry at position is cast to BTLocation, and any other item type throws
                // ClassCastException.
                fragment.hotel!!.location = fragment.cityList!![position] as BTLocation
                val service =
                    fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                Objects.requireNonNull<Any>(service)
                service.hideSoftInputFromWindow(fragment.hotelCityInput!!.windowToken, 0)
                fragment.hotelCityInput!!.clearFocus()
                fragment.isSearching = false
            }
        }
    }
}
