package com.alveno.portal.utils

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener

/**
 * Loads a service-desk object through the gateway's proxy (itsm/load) as a JSON string, the way the
 * feedback screens ask for their list and details: [fetch] names the desk's resource (ItsmUrl) and
 * the answer's transform (XsltFileNameResponse). Written from its callers (`AppSettings(apiService, 2)`;
 * kind 2 is the only kind they create).
 */
class AppSettings(val service: APIService, val kind: Int) {

    fun fetch(
        onFinishLoadListener: IOnFinishLoadListener<String>,
        onErrorListener: IOnErrorListener,
        url: String,
        responseName: String
    ) {
        val params = HashMap<String, String>()
        params["ItsmUrl"] = url
        params["XsltFileNameResponse"] = responseName
        BaseCall<String>().retrofitCall(service.loadItStringJson(params), onFinishLoadListener, onErrorListener)
    }
}
