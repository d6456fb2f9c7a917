/*
 * Builds an UploadDocumentRequest from UploadFileData on an IO coroutine and sends it through
 * DocNewApiService. The response is handled by an UploadCallback created with kind 1, so the
 * upload-result branch of that callback reports back to the listener.
 */
package com.alveno.portal.repos.doc

import api.DocNewApiService
import com.alveno.portal.App
import com.alveno.portal.models.doc.UploadDocumentRequest
import com.alveno.portal.models.doc.UploadFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.OnFinishedListener
import retrofit2.Call

class DocRepository(val docNewApiService: DocNewApiService) {
    /**
     * Holds the most recently enqueued upload call, and each upload overwrites it. It is only
     * assigned inside uploadDoc, so reading it before the first upload throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callUploadDoc: Call<List<Any>>

    fun uploadDoc(onFinishedListener: OnFinishedListener, uploadFileData: UploadFileData) {
        // The user lookup below is a database read, so the whole request is built on the IO
        // dispatcher rather than the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {

            val uploadDocumentRequest = UploadDocumentRequest()

            uploadDocumentRequest.setDocumentTypeCode(uploadFileData.documentTypeCode)
            // The author mail is the login of the user with id 1 followed by a fixed domain
            // suffix.
            uploadDocumentRequest.setAuthorMail(App.instance.database.userDao().getUserById(1)?.login + "@corp.example")
            uploadDocumentRequest.setBalanceUnitCode(uploadFileData.balanceUnitCode)
            uploadDocumentRequest.setOrgUnitCode(uploadFileData.orgUnitCode)
            uploadDocumentRequest.setDocumentDate(uploadFileData.documentDate)
            uploadDocumentRequest.setDocumentNumber(uploadFileData.documentNumber)
            uploadDocumentRequest.setContractorCode(uploadFileData.contractorCode)
            uploadDocumentRequest.setAdditionalField(uploadFileData.additionalField)
            uploadDocumentRequest.setDocBase64(uploadFileData.base64File)

            callUploadDoc = docNewApiService.uploadDoc(uploadDocumentRequest)
            // enqueue returns at once. Passing 1 selects UploadCallback's non-zero branch, which
            // handles an upload result rather than a list of attachments.
            callUploadDoc.enqueue(
                    UploadCallback(
                            onFinishedListener,
                            1
                    )
            )
        }
    }
}
