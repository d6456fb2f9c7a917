/*
 * Fetches user info through a parameterless API call enqueued from a coroutine on the IO
 * dispatcher and passes the raw response text, keyed user_info, to the finish listener. Transport
 * failures and non-2xx responses go to the error listener as a Throwable whose message is the
 * error body text or null; a successful response without a body is forwarded as an empty string.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoRepo(private val apiService: APIService) {

     fun  getUserInfo(onFinishLoadListener: IOnFinishLoadListener,
                      iOnErrorListener: IOnErrorListener) {
         GlobalScope.launch(Dispatchers.IO) {
             val result = apiService.userInfo()

             result.enqueue(object :Callback<ResponseBody> {
                 override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                     iOnErrorListener.onError("user_info", t)
                 }

                 override fun onResponse(
                     call: Call<ResponseBody>,
                     response: Response<ResponseBody>
                 ) {
                     if (response.isSuccessful) {
                         onFinishLoadListener.onFinishSuccess(
                             "user_info",
                             response.body()?.string() ?: ""
                         )
                     } else {
                         iOnErrorListener.onError("user_info", Throwable(
                             response.errorBody()?.string()
                         ))
                     }
                 }
             })
         }
    }
}
