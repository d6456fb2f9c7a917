package handler

import adapters.DocTypeAdapter
import androidx.compose.runtime.r
import app.ui.doc.DocSpinnerListener
import com.alveno.portal.models.doc.DocType
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to the sending screen's document types (declared nowhere; written from its caller,
 * SendingDocActivity: DocTypesCallback(controller, 25)); its body is the DocType answer R8 merged
 * into delegate/MultiRoleDelegate's onResponse (presenter = the controller, DocTypeSelectedListener
 * = DocSpinnerListener, whose kind 1 sets the type).
 */
class DocTypesCallback(private val presenter: r, private val kind: Int) : Callback<List<DocType>> {
    override fun onResponse(call: Call<List<DocType>>, response: Response<List<DocType>>) {
        val successful = response.isSuccessful
        // An unsuccessful response or a null body ends in g(). When holder.d holds no activity,
        // nothing happens at all.
        if (successful) {
            val body = response.body()
            if (body != null) {
                val list = body as MutableList<DocType>
                val holder = presenter
                val activity = holder.d as SendingDocActivity?
                if (activity != null) {
                    holder.g = list
                    // holder.g refers to this same list, so the appended placeholder shows up
                    // there as well as in the adapter.
                    list.add(DocType(0L, "0", "      ", ""))
                    val adapter = DocTypeAdapter()
                    adapter.context = activity
                    adapter.items = list
                    activity.binding.docTypeSpinner.setAdapter(adapter)
                    activity.binding.docTypeSpinner.setSelection(adapter.count)
                    activity.binding.docTypeSpinner.setOnItemSelectedListener(DocSpinnerListener(activity, 1))
                }
                return
            }
        }
        presenter.g()
    }

    override fun onFailure(call: Call<List<DocType>>, t: Throwable) = presenter.g()
}
