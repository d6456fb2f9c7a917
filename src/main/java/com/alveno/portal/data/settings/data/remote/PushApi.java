/*
 * Declares two coroutine-style calls that send a Push body to the appId and appidRemove paths.
 * Unlike the other APIs here, each resumes with the parsed body directly rather than a retrofit2
 * Response.
 */
package com.alveno.portal.data.settings.data.remote;

import com.alveno.portal.data.settings.data.remote.model.Push;
import com.alveno.portal.data.settings.data.remote.model.PushRemove;
import com.alveno.portal.data.settings.data.remote.model.TokenSaveResponse;

import kotlin.coroutines.Continuation;

import ti.o_2;

public interface PushApi {
    @o_2("/Authorization/auth.svc/appId")
    Object registerPushAppId(@ti.a_2 Push push, Continuation<? super TokenSaveResponse> continuation);

    @o_2("/Authorization/auth.svc/appidRemove")
    Object removePushAppId(@ti.a_2 Push push, Continuation<? super PushRemove> continuation);
}
