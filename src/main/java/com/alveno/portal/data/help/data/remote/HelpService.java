package com.alveno.portal.data.help.data.remote;

import com.alveno.portal.data.help.data.remote.model.IdGovUASettingsResponse;

import coroutines.Continuation;

import http.GET;
import http.Query;

import retrofit2.Response;

/** Retrieves help documents and Diia availability from the remote API. */
public interface HelpService {
    /**
     * The culture query parameter selects the language of the returned FAQ documents.
     */
    @GET(value = "/api/infoservice/documents/faq")
    Object getFaqDocuments(@Query(value = "culture") String locale,
            Continuation<? super Response<String>> callback);

    /**
     * Returns the raw Retrofit Response, so callers must check the HTTP status themselves.
     */
    @GET(value = "/api/infoservice/Diia/status")
    Object getDiiaStatus(
            Continuation<? super Response<IdGovUASettingsResponse>> callback);
}
