/*
 * Handles the Retrofit answer to a service-desk request's details on behalf of an
 * ItServiceFragment. Every answer first goes through the fragment's shared error handler. A
 * successful JSON body is then parsed with Gson into ItDetail, stored on the fragment and written
 * into its text views. Both paths dismiss the loading dialog, but only while the fragment is still
 * added and has a view.
 */
package limits

import app.dialog.MessageDialogFragment
import app.itservice.ItServiceFragment
import com.alveno.portal.models.itsm.ItDetail
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer handler its callers name by kind (written from its one caller: kind 19, ItServiceFragment.loadService,
 * the desk's GetSR answer). It keeps the request's details in the fragment and shows them.
 */
class LimitsListCallback(val target: Any, val kind: Int) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val fragment = target as ItServiceFragment
        // The text views and the dialog belong to the fragment's view, so nothing is touched after
        // the fragment is detached or its view is destroyed.
        if (!fragment.isAdded || fragment.view == null) return
        // Runs for every answer, including successful ones, before the body is looked at.
        ItServiceFragment.handleResponseErrors(fragment, response)
        val body = response.body()
        // Retrofit gives a null body for unsuccessful answers, so the views are filled only when
        // the answer succeeded and the body is present.
        if (response.isSuccessful && body != null) {
            // Gson throws if the body is not valid JSON for ItDetail.
            val detail = Gson().fromJson(body, ItDetail::class.java)
            fragment.detail = detail
            val root = detail.root
            fragment.titleText.text = root.subject
            fragment.idText.text = root.idOrder
            fragment.statusText.text = root.status
            fragment.dateText.text = root.createDate
            fragment.urgencyText.text = root.urgency
            fragment.requesterText.text = root.author
            fragment.locationText.text = root.address
            fragment.descriptionText.text = root.details
        }
        // The dialog closes whether or not the answer could be shown.
        fragment.loadingDialog.dismiss()
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        val fragment = target as ItServiceFragment
        if (!fragment.isAdded || fragment.view == null) return
        fragment.loadingDialog.dismiss()
        // The dialog is dismissed before this check, so a fragment that is paused but still
        // attached loses its spinner but gets no error dialog.
        if (!fragment.isResumed) return
        MessageDialogFragment(fragment.getString(com.alveno.portal.R.string.it_service_load_error), fragment.context, 1)
            .show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
    }
}
