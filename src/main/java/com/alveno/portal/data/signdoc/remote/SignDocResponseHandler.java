/*
 * Turns a retrofit2 Response from the signing API into its SignDocGeneralResponse body, and raises
 * SignDocException when that body reports a localized error for the caller's locale.
 * unwrapResponse is the public entry and only delegates to checkResponse.
 */
package com.alveno.portal.data.signdoc.remote;

import com.alveno.portal.data.core.network.ResponseBodyKt;
import com.alveno.portal.data.signdoc.remote.model.SignDocGeneralResponse;
import com.alveno.portal.domain.utils.locale.AppLocale;

import retrofit2.Response;

public abstract class SignDocResponseHandler {
    private static final <T extends SignDocGeneralResponse> T checkResponse(Response<T> result, AppLocale locale) {
        try {
            T body = ResponseBodyKt.getBody(result);
            String localizedErrorMessage = body.getLocalizedErrorMessage(locale);
            // Only a null message counts as success, and the exception carries the parsed body
            // along with the message.
            if (localizedErrorMessage != null) {
                throw new SignDocException(localizedErrorMessage, body);
            }
            return body;
        } catch (Throwable throwable) {
            // Every failure leaves unchanged and undeclared through sneakyThrow, including the
            // SignDocException just thrown and anything getBody throws.
            throw sneakyThrow(throwable);
        }
    }

    public static final <T extends SignDocGeneralResponse> T unwrapResponse(Response<T> response, AppLocale appLocale) {
        return checkResponse(response, appLocale);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
