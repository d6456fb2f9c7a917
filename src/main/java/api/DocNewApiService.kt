/*
 * A Retrofit interface for the document service. Each method returns a Call that has not run yet,
 * and the caller has to enqueue or execute it. DOC_API_SERVICE in GraphBindings builds it with
 * Gson alone.
 */
package api

import com.alveno.portal.models.doc.CounterParty
import com.alveno.portal.models.doc.DocCompany
import com.alveno.portal.models.doc.DocType
import com.alveno.portal.models.doc.OrgUnit
import com.alveno.portal.models.doc.UploadDocumentRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The document upload service the app holds (App.repository) and DocRepository sends through. */
interface DocNewApiService {
    /**
     * The body goes through Gson.
     */
    @POST("documents/upload")
    fun uploadDoc(@Body request: UploadDocumentRequest): Call<List<Any>>

    // The sending screen's directories (SendingDocActivity, its controller, SendingDocClickListener).
    @GET("documents/companies")
    fun getCompanyList(): Call<List<DocCompany>>

    @GET("documents/types")
    fun getDocTypeList(): Call<List<DocType>>

    @GET("documents/orgunits")
    fun getOrgUnits(@Query("balanceUnitCode") balanceUnitCode: String?): Call<List<OrgUnit>>

    /**
     * edrpou is not nullable, so the parameter is always sent.
     */
    @GET("documents/counterparties")
    fun getCounterParties(@Query("edrpou") edrpou: String): Call<List<CounterParty>>
}
