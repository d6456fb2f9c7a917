package app.network

import android.view.View
import app.dialog.MessageDialogFragment
import app.itservice.ItRequestFragment
import com.alveno.portal.R
import com.alveno.portal.models.itsm.ItDefaultInfo
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The request form's answers; [kind] 16 is the user's default info (MOBPERSON, "DefaultInfo"): kept on the form
 * (its person id goes with the order), then the form shows. Declared nowhere; written from its caller
 * (ItRequestFragment.onCreateView).
 */
class ResponseCallback(val target: Any, val kind: Int) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val fragment = target as ItRequestFragment
        if (!fragment.isResumed) return
        fragment.handleResponse(response)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            fragment.itDefaultInfo = Gson().fromJson(body, ItDefaultInfo::class.java)
            fragment.contentLayout.visibility = View.VISIBLE
            fragment.loadingLayout.visibility = View.GONE
            fragment.loadingDialog.dismiss()
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        val fragment = target as ItRequestFragment
        if (!fragment.isResumed) return
        fragment.loadingDialog.dismiss()
        MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.context, 1)
            .show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
    }
}
