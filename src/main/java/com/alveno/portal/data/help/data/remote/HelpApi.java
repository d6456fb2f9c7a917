/*
 * Declares two suspending calls under /api/infoservice: the FAQ document as a String for a culture
 * value, and the Diia status as IdGovUASettingsResponse.
 */
package com.alveno.portal.data.help.data.remote;

import com.alveno.portal.data.help.data.remote.model.IdGovUASettingsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.d0_2;

import ti.f_2;
import ti.t_2;

public interface HelpApi {
    /**
     * The leading slash makes this path resolve from the host root, not beneath any path in the
     * base URL.
     */
    @f_2("/api/infoservice/documents/faq")
    Object getFaqDocument(
            @t_2(value = "culture") String str,
            Continuation<? super d0_2<String>> continuation
    );

    @f_2("/api/infoservice/Diia/status")
    Object getIdGovUaStatus(Continuation<? super d0_2<IdGovUASettingsResponse>> continuation);
}
