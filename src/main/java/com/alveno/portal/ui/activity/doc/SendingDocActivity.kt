/*
 * Hosts a screen that uploads one file as a document. onCreate takes the path from the "file_path"
 * extra and stores it in the UploadFileData placed in uploadController.h. It then starts reading
 * the file as Base64 and enqueues requests for the company list and the document type list. User
 * input goes into that same UploadFileData: the date picker sets the date, and the number and
 * file-name fields are copied in by submitDocument. submitDocument checks the required values
 * before passing the data to DocRepository.uploadDoc. onDestroy sets uploadController.d to null,
 * and submitDocument returns early once it is null.
 */
package com.alveno.portal.ui.activity.doc

import ui.adapter.MultiTypeAdapter
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.r
import base.DelegateHost
import loading.LoadingDialog
import binding.SendingDocBinding
import callback.DocCompaniesCallback
import com.alveno.portal.App
import com.alveno.portal.R
import com.alveno.portal.dbRoom.util.getLogin
import com.alveno.portal.models.doc.DocCompany
import com.alveno.portal.models.doc.DocRequisites
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.repos.doc.DocRepository
import com.alveno.portal.utils.CommonUtils
import com.alveno.portal.utils.DateFormats
import app.dialog.MessageDialogFragment
import app.dialog.SearchTextWatcher
import app.ui.doc.DocActivityHost
import doc.DocScreenListener
import app.ui.doc.FileReadCallback
import app.ui.doc.SendingDocClickListener
import factory.ApiClientFactory
import handler.DocTypesCallback
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Besides being the activity, it is the date-set listener, so onDateSet receives the picker's
 * result.
 */
class SendingDocActivity : DelegateHost(), DatePickerDialog.OnDateSetListener, DocScreenListener, DocActivityHost {

    /**
     * Set only from the "file_path" extra; onCreate finishes the screen before reaching any code
     * that dereferences it if the extra is absent.
     */
    var selectedFile: File? = null

    lateinit var binding: SendingDocBinding
    lateinit var attachmentAdapter: MultiTypeAdapter
    val pendingFiles = ArrayList<DocCompany>()
    var documentRequisites: DocRequisites? = null
    var progressDialog: LoadingDialog? = null
    lateinit var uploadController: r

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The next button needs at least 8 characters: a 7-character code keeps it hidden and an
     * 8-character one shows it. The count is of characters, not digits.
     */
    fun updateNextButtonVisibility() {
        val length = binding.edrpouInput.text.toString().length
        if (length > 7) {
            binding.nextLayout.visibility = View.VISIBLE
        } else {
            binding.nextLayout.visibility = View.GONE
        }
    }

    /**
     * Turning the state off hides the spinner and re-runs the length check for the next button. It
     * leaves footerLayout as it was, and setListVisible(true) is what shows the footer again.
     */
    fun setUploadState(isActive: Boolean) {
        if (isActive) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.nextLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.loadingLayout.visibility = View.GONE
            updateNextButtonVisibility()
        }
    }

    fun setListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.attachmentList.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            binding.attachmentList.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        }
    }

    fun showErrorDialog(message: String) {
        // Uses the same "fragmentDialog" tag as the validation dialog in submitDocument.
        MessageDialogFragment(message, this, 1)
            .show(supportFragmentManager, "fragmentDialog")
    }

    fun submitDocument() {
        // Field values are copied into the shared UploadFileData before validation, so they are
        // stored even when validation fails.
        val uploadData = uploadController.h as UploadFileData

        uploadData.documentNumber = binding.documentNumberInput.text.toString()

        // The upload name is the three pieces joined with no separator. The middle piece is the
        // compact date that onCreate writes with a trailing underscore.
        uploadData.newFileName = binding.fileNameStart.text.toString() +
                binding.fileNameDate.text.toString() +
                binding.fileNameEnd.text.toString()

        // After onDestroy clears this reference, pressing submit does nothing.
        uploadController.d ?: return

        // Lists the required fields that are still missing
        val context: Context = uploadController.b as SendingDocActivity
        // The first missing item has no leading newline. Any later item starts with "\n- ". If
        // only the type and the date are missing, the text therefore begins with a newline.
        var errorText = if (uploadData.contractorCode == null) {
            "- " + context.getString(2131887426)
        } else {
            ""
        }
        // A type code of "0" counts as missing, the same as null.
        if (uploadData.documentTypeCode == null || uploadData.documentTypeCode == "0") {
            errorText += "\n- " + context.getString(2131887429)
        }
        if (uploadData.documentDate == null) {
            errorText += "\n- " + context.getString(2131887427)
        }

        // The upload starts only when no item was added. The progress dialog is shown before the
        // request is handed to the repository.
        if (errorText.length <= 0) {
            (uploadController.d as SendingDocActivity).progressDialog!!.show()
            (uploadController.e as DocRepository).uploadDoc(uploadController, uploadData)
        } else {
            val activity = uploadController.d as SendingDocActivity
            val dialog = MessageDialogFragment(errorText, activity, 1)
            activity.supportFragmentManager.let {
                dialog.show(it, "fragmentDialog")
            }
            return
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SendingDocBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controller gets this activity, a DocRepository, a fresh UploadFileData and an empty
        // list. All later casts in this class depend on these assignments.
        uploadController = r().apply {
            d = this@SendingDocActivity
            e = DocRepository(App.instance.repository)
            b = this@SendingDocActivity
            h = UploadFileData()
            f = mutableListOf<Any>()
        }


        // The adapter's payload is set to this activity right after the list is attached.
        attachmentAdapter = MultiTypeAdapter(7, false).apply {
            items = ArrayList()
        }
        binding.attachmentList.setAdapter(attachmentAdapter)
        attachmentAdapter.payload = this
        progressDialog = ApiClientFactory.createLoadingDialog(this)

        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = getString(R.string.documents_loading)

        val path = intent.getStringExtra("file_path")

        // Without a path there is nothing to upload, so the screen closes. The return stops the
        // rest of the setup, which would dereference selectedFile.
        if (path != null) {
            selectedFile = File(path)
            (uploadController.h as UploadFileData).filePath = path
        } else {
            finish()
            return
        }
        getLogin(FileReadCallback(this, 0))

        val filePath = selectedFile!!.absolutePath
        val callback = FileReadCallback(this, 1)
        CommonUtils.initBase64FromFIle(filePath, callback)


        // Companies are only requested while the screen is attached
        if (uploadController.d != null) {
            val call = (uploadController.e as DocRepository).docNewApiService.getCompanyList()
            call.enqueue(DocCompaniesCallback(uploadController, 23))
        }

        uploadController.j()
        val call = (uploadController.e as DocRepository).docNewApiService.getDocTypeList()
        call.enqueue(DocTypesCallback(uploadController, 25))

        // The visible date and the stored documentDate both start as today. They come from
        // separate Date instances, so they can differ by milliseconds.
        val now = Date()
        binding.dateView.setText(DateFormats.dateFormat.format(now))
        (uploadController.h as UploadFileData).documentDate = Date()
        // The same formatted date with every dot removed and an underscore appended becomes the
        // date part of the file name.
        val formattedDate = DateFormats.dateFormat.format(Date()).replace(".", "") + "_"
        binding.fileNameDate.setText(formattedDate)
        binding.issueDateView.setText(DateFormats.dateFormat.format(Date()))

        // Each text change goes to the watcher, which carries the integer 8.
        binding.edrpouInput.addTextChangedListener(
            SearchTextWatcher(this, 8)
        )


        // CheckBoxClickListener's default case (its other cases are CopyScheduleDialogFragment's toggles), moved out of
        // that R8 bag: it only reads DEFAULT_VALUE.
        binding.checkBox.setOnClickListener { DEFAULT_VALUE }

        // Every clickable view shares one listener class. The integer passed with it tells the
        // views apart, with 0 for the back link and 1 to 7 for the rest.
        binding.addAttachmentView.setOnClickListener(SendingDocClickListener(this, 1))
        binding.footerLayout.setOnClickListener(SendingDocClickListener(this, 2))
        binding.nextLayout.setOnClickListener(SendingDocClickListener(this, 3))
        binding.pickFileLayout.setOnClickListener(SendingDocClickListener(this, 4))
        binding.sendButton.setOnClickListener(SendingDocClickListener(this, 5))
        binding.submitButton.setOnClickListener(SendingDocClickListener(this, 6))
        binding.dateView.setOnClickListener(SendingDocClickListener(this, 7))
        binding.backLink.setOnClickListener(SendingDocClickListener(this, 0))
    }

    override fun onBackPressed() {
    }

    /**
     * DatePickerDialog passes a zero-based month, which Calendar.MONTH also expects. The time of
     * day keeps the current clock value. Only dateView and documentDate change; the issue date and
     * the file-name date stay as set in onCreate.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        val selectedDate = calendar.time
        binding.dateView.setText(DateFormats.dateFormat.format(selectedDate))
        (uploadController.h as UploadFileData).documentDate = selectedDate
    }

    /**
     * Dismissing the dialog here keeps it from outliving the window it was created for. Setting
     * the field to null makes a second call a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        uploadController.d = null
        progressDialog?.let { dialog ->
            dialog.dismiss()
            progressDialog  = null
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
