package app.task

import android.net.Uri
import android.widget.Toast
import app.trips.ui.BusinessTripLocationFragment
import app.trips.ui.TripLocationCallback
import com.alveno.portal.R
import com.alveno.portal.models.business_trips.BTLocation
import com.alveno.portal.utils.CommonUtils
import retrofit2.Callback

/**
 * Declared nowhere; written from its callers: a task posted with a target, a kind and a value. Kind 4
 * (app.dialog.SearchTextWatcher, 50 ms after the hotel form's city field changes): the hotel's place is searched at
 * the backend from 3 letters on, as the trip's destination is (SearchRunnable); the text a pick puts in the field
 * is not searched. The other kinds' callers (8 wellario.StrictModeChecker, 16 the lazy layout's TaggedHolder) are out
 * of the build.
 */
class DelayedTextUpdate(val target: Any?, val kind: Int, val value: Any?) : Runnable {
    override fun run() {
        if (kind == 4) {
            val fragment = target as BusinessTripLocationFragment
            if (!fragment.isSearching) {
                fragment.isSearching = true
                return
            }
            val text = value.toString()
            if (text.length > 2) {
                if (CommonUtils.isNetworkAvailable(fragment.viewContext!!)) {
                    fragment.hotelCitySearchCall?.cancel()
                    fragment.setCityLoading(true)
                    val call = fragment.apiService.getBSLocations(fragment.urlPrefix + "directories/locations?query=" + Uri.encode(text))
                    fragment.hotelCitySearchCall = call
                    call.enqueue(TripLocationCallback(fragment) as Callback<List<BTLocation>>)
                } else {
                    Toast.makeText(fragment.viewContext, R.string.connection_error_toast2, Toast.LENGTH_SHORT).show()
                }
            } else {
                fragment.cityList = ArrayList<Any?>()
                fragment.hotelCityInput?.dismissDropDown()
            }
        }
    }
}
