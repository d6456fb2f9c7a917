package network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A request's answer handed to [onData]: the body of a successful answer, or null when the call failed or the
 * answer was not successful. Declared nowhere; written from its caller (RateServicesFragment, the service types).
 */
class ResponseCallback<T>(private val onData: (T?) -> Unit) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = onData(if (response.isSuccessful) response.body() else null)

    override fun onFailure(call: Call<T>, t: Throwable) = onData(null)
}
