/*
 * Handles every click on SendingDocActivity through one listener class, where the action code
 * given at construction picks the behavior: validating and submitting a document, showing or
 * hiding the attachment list, looking up counterparties by EDRPOU, resetting the chosen
 * contractor, opening a company picker, or opening a date picker. The listener keeps no state of
 * its own and only reads and changes the activity's binding, uploadController, documentRequisites,
 * attachmentAdapter and pendingFiles. The submit checks run in a fixed order, and the first one
 * that fails shows an error dialog and returns, so the later checks never run.
 */
package app.ui.doc

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.CompanyPickerDialog
import app.dialog.DialogClickListener
import app.dialog.DismissClickListener
import com.alveno.portal.R
import com.alveno.portal.models.doc.DocRequisites
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.repos.doc.DocRepository
import com.alveno.portal.repos.doc.UploadCallback
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import retrofit2.Call
import java.util.Calendar
import java.util.Objects

class SendingDocClickListener(
    val activity: SendingDocActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 is accepted and does nothing.
            0 -> {
            }

            // The document number must be longer than 7 characters: "1234567" shows the tab-number
            // error, while "12345678" goes on to the next checks.
            1 -> if (activity.binding.documentNumberInput.text.toString().length > 7) {
                // A null or empty contractor code skips all the checks below and asks the user to
                // select an executor.
                if ((activity.uploadController.h as UploadFileData).contractorCode != null && !(activity.uploadController.h as UploadFileData).contractorCode.isEmpty()) {
                    if ((activity.uploadController.h as UploadFileData).balanceUnitCode.isEmpty()) {
                        activity.showErrorDialog(activity.getString(R.string.error_msg_balance_unit_code_input))
                        return
                    }
                    if ((activity.uploadController.h as UploadFileData).orgUnitCode.isEmpty()) {
                        activity.showErrorDialog(activity.getString(R.string.error_msg_org_unit_code_input))
                        return
                    }
                    // A type code of "0" counts as no selection, the same as an empty code.
                    if ((activity.uploadController.h as UploadFileData).documentTypeCode.isEmpty() || (activity.uploadController.h as UploadFileData).documentTypeCode == "0") {
                        activity.showErrorDialog(activity.getString(R.string.error_msg_select_document_type))
                        return
                    }
                    // Created on demand so the four-field check below never dereferences null.
                    if (activity.documentRequisites == null) {
                        activity.documentRequisites = DocRequisites()
                    }
                    // When all four requisite fields are empty, the user is asked to confirm
                    // instead of the document being submitted; the positive button goes to
                    // DialogClickListener with code 8.
                    if (activity.documentRequisites!!.dkppCode.isEmpty() && activity.documentRequisites!!.listNumber.isEmpty()
                        && activity.documentRequisites!!.orderNumber.isEmpty() && activity.documentRequisites!!.sppElement.isEmpty()) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(activity.getString(R.string.warning_input_info_agreements))
                            .setPositiveButton(
                                activity.getString(R.string.msg_apply),
                                DialogClickListener(activity, 8)
                            )
                            .setNegativeButton(
                                activity.getString(R.string.action_cancel),
                                DismissClickListener(1)
                            )
                            .create()
                            .show()
                    } else {
                        activity.submitDocument()
                    }
                } else {
                    // Shows the attachment list only when it has items; a null items list throws
                    // here because of the !! operator.
                    if (!activity.attachmentAdapter.items!!.isEmpty()) {
                        activity.setListVisible(true)
                    }
                    activity.showErrorDialog(activity.getString(R.string.error_msg_select_executor))
                }
            } else {
                activity.showErrorDialog(activity.getString(R.string.error_msg_tab_num_field))
            }

            2 -> {
                activity.setListVisible(false)
            }

            3 -> {
                val edrpou = activity.binding.edrpouInput.text.toString()
                val uploadController = activity.uploadController
                val repository: DocRepository = uploadController.e as DocRepository
                // Looks up counterparties by EDRPOU code; the result is delivered to the controller
                (repository.docNewApiService.getCounterParties(edrpou) as Call<List<Any>>).enqueue(UploadCallback(uploadController, 0))
                // The enqueue call is asynchronous, so the upload state is set right after the
                // request is sent, before UploadCallback receives any response.
                activity.setUploadState(true)
            }

            4 -> {
                // Undoes a contractor lookup: once contractorCode and the attachments are cleared,
                // the next submit click (action 1) stops at the select-executor error until a new
                // contractor is found.
                activity.binding.edrpouInput.setText("")
                activity.binding.contractorInfo.visibility = View.GONE
                activity.binding.contractorDetails.visibility = View.GONE
                activity.binding.edrpouInput.isEnabled = true
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                Objects.requireNonNull<Any>(inputMethodManager)
                // Toggles the soft keyboard with SHOW_FORCED so the user can type a new EDRPOU
                // code into the re-enabled field.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                activity.binding.clearContractorButton.visibility = View.GONE
                (activity.uploadController.h as UploadFileData).contractorCode = ""
                val attachmentAdapter = activity.attachmentAdapter
                attachmentAdapter.items!!.clear()
                // Notifies the adapter after clearing so the displayed list matches the now empty
                // items.
                attachmentAdapter.notifyDataSetChanged()
            }

            5 -> {
                activity.setListVisible(true)
            }

            6 -> {
                var arrayList = activity.pendingFiles
                // With no pending files, the click does nothing.
                if (!arrayList.isEmpty()) {
                    val companyPickerDialog = CompanyPickerDialog(
                        arrayList,
                        activity,
                        activity
                    )
                    companyPickerDialog.isCancelable = true
                    // getDialog() is null until the fragment creates its dialog, so this call may
                    // have no effect; the isCancelable setting above covers that case.
                    companyPickerDialog.getDialog()?.setCancelable(true)
                    companyPickerDialog.show(activity.supportFragmentManager, "companyDialog")
                }
            }

            else -> {
                // Any other action code opens a date picker set to today, with the activity
                // receiving the chosen date; Calendar.MONTH is zero-based, which is the form
                // DatePickerDialog expects.
                DatePickerDialog(
                    activity,
                    activity,
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }
}
