package callback

import androidx.compose.runtime.r
import com.alveno.portal.models.doc.DocCompany
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to the sending screen's company list (declared nowhere; written from its caller,
 * SendingDocActivity: DocCompaniesCallback(controller, 23)): the companies go to the controller's
 * list f and to the screen's list that the company picker opens with; a failure goes to g().
 */
class DocCompaniesCallback(private val controller: r, private val kind: Int) : Callback<List<DocCompany>> {
    override fun onResponse(call: Call<List<DocCompany>>, response: Response<List<DocCompany>>) {
        val companies = response.body()
        if (!response.isSuccessful || companies == null) return controller.g()
        (controller.f as MutableList<Any>).apply { clear(); addAll(companies) }
        (controller.d as SendingDocActivity?)?.pendingFiles?.apply { clear(); addAll(companies) }
    }

    override fun onFailure(call: Call<List<DocCompany>>, t: Throwable) = controller.g()
}
