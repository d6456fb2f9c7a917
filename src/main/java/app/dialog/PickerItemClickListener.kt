package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.fragment.app.Fragment as H_2
import app.itservice.ItRequestFragment
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import java.util.Objects

/**
 * Shared item-click handler; kind selects which owner the cast expects, and a mismatched owner
 * throws ClassCastException.
 */
class PickerItemClickListener(val owner: H_2, val kind: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            // Kind 0: the balance unit code goes to both the file data and the controller before
            // updateState, then the dialog closes.
            0 -> {
                val dialog = this.owner as CompanyPickerDialog
                val listener = dialog.listener
                val company = dialog.filteredCompanies[position]
                val activity = listener as SendingDocActivity
                activity.binding.companyText.setText(company.companyName)
                (activity.uploadController.h as UploadFileData).setBalanceUnitCode(company.code)
                activity.uploadController.balanceUnitCode = company.code
                activity.uploadController.updateState()
                dialog.dismiss()
            }
        }
    }
}
