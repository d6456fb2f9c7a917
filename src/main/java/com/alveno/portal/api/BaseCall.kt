/*
 * Wraps a Retrofit call in two listener interfaces. The request is enqueued asynchronously. A
 * successful HTTP response passes its body to the finish listener, and every other outcome goes to
 * the error listener. Failed responses are first logged as an api_exception event with code,
 * message and URL. A 401 is sent to errorToken instead of onFailure.
 */
package com.alveno.portal.api

import com.alveno.portal.App
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseCall<T> {

    fun retrofitCall(
        call: Call<T>,
        iOnFinishLoadListener: IOnFinishLoadListener<T>,
        iOnErrorListener: IOnErrorListener
    ) {
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // A cancelled call reports nothing, so cancelling a request never appears as an
                // error.
                if (call.isCanceled) return

                iOnErrorListener.onFailure(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val raw = response.raw()
                if (raw.isSuccessful) {
                    // The body is passed as Retrofit returns it and may be null for an empty
                    // response.
                    iOnFinishLoadListener.onFinishedLoad(response.body())
                 } else {
                    App.instance.logger.logEvent(
                        "api_exception", mapOf(
                            "code" to raw.code,
                            "message" to raw.message,
                            "url" to raw.request.url,
                            "place" to "BaseCall"
                        )
                    )

                    if (raw.code == 401) {
                        iOnErrorListener.errorToken()
                    } else {
                        try {
                            iOnErrorListener.onFailure(response.errorBody()!!.string())
                         } catch (e: IOException) {
                        }
                    }
                }
            }
        })
    }
}
