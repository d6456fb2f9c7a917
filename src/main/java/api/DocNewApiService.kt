package api

import com.alveno.portal.models.doc.UploadDocumentRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The document upload service the app holds (App.repository) and DocRepository sends through. */
interface DocNewApiService {
    @POST("documents/upload")
    fun uploadDoc(@Body request: UploadDocumentRequest): Call<List<Any>>
}
