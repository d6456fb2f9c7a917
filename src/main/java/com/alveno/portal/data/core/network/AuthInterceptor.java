/*
 * Adds an auth header, built from tokenPrefix plus an access token, to each OkHttp request made
 * while the user is authorised, and recovers once from a 401. The first token comes from
 * AuthInterceptorCalls.validAccessToken. A 401 on an authorised call is closed and handled, then
 * the request is retried once with a token fetched again. A second 401 or a failed fetch restarts
 * user authorization on the held scope and returns NetworkHelpers.unauthorizedResponse.
 */
package com.alveno.portal.data.core.network;

import com.alveno.portal.data.core.usecases.GetValidAccessToken;

import java.io.IOException;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.analytics.AppLogger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.usecase.IsUserAuthorisedUseCase;
import app.usecase.GetAccessTokenUseCase;
import app.usecase.ClearUserAuthDataUseCase;

/** Injects auth headers and refreshes expired access tokens when possible. */
public final class AuthInterceptor implements Interceptor {
    public final IsUserAuthorisedUseCase session;
    public final AppLogger logger;
    public final ClearUserAuthDataUseCase tokenStorage;
    public final GetAccessTokenUseCase authRepository;
    public final String headerName;
    public final String tokenPrefix;
    public final CoroutineScope scope;
    public final GetValidAccessToken tokenRefresher;

    public AuthInterceptor(IsUserAuthorisedUseCase session, AppLogger logger, ClearUserAuthDataUseCase tokenStorage, GetAccessTokenUseCase authRepository, String headerName, String tokenPrefix, CoroutineScope scope, GetValidAccessToken tokenApi) {
        this.session = session;
        this.logger = logger;
        this.tokenStorage = tokenStorage;
        this.authRepository = authRepository;
        this.headerName = headerName;
        this.tokenPrefix = tokenPrefix;
        this.scope = scope;
        this.tokenRefresher = tokenApi;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) {
        AppLogger appLogger = this.logger;
        ClearUserAuthDataUseCase userPreferencesWriter = this.tokenStorage;
        GetAccessTokenUseCase userPreferencesReader = this.authRepository;

        Request request = interceptorChain.request();
        Request.Builder builder = request.newBuilder();
        IsUserAuthorisedUseCase isUserAuthorisedUseCase = this.session;
        boolean authorised = isUserAuthorisedUseCase.isUserAuthorised();
        MutableSharedFlow authEvents = NetworkHelpers.authEvents;
        String headerName = this.headerName;
        String tokenPrefix = this.tokenPrefix;
        GetValidAccessToken tokenRefresher = this.tokenRefresher;

        if (authorised) {
            // The false argument marks the first lookup; the retry path passes true. A null token
            // ends the call with a synthetic unauthorized response, and the request never reaches
            // the network.
            String accessToken = AuthInterceptorCalls.validAccessToken(tokenRefresher, false);

            if (accessToken == null) {
                return NetworkHelpers.unauthorizedResponse(request);
            }
            builder.header(headerName, tokenPrefix.concat(accessToken));
        }

        Throwable error;
        // On a throwable from the first attempt, control breaks out of this labelled block with
        // error set. Every normal path inside returns, so error is always assigned when control
        // reaches the logging below.
        attempt: {
            Request requestWithToken;
            String refreshedToken;
            try {
                requestWithToken = builder.build();
                Response response = interceptorChain.proceed(requestWithToken);
                // Authorisation is checked again after the response arrives, so a 401 is passed
                // through unchanged when the user is not authorised at that point.
                if (response.code() != 401 || !isUserAuthorisedUseCase.isUserAuthorised()) {
                    return response;
                }
                // The failed response is closed before the chain is used again, which releases its
                // body and connection for the retry.
                response.close();
                AuthInterceptorCalls.handleUnauthorized(appLogger, requestWithToken, userPreferencesWriter, userPreferencesReader);
                refreshedToken = AuthInterceptorCalls.validAccessToken(tokenRefresher, true);
            } catch (Throwable t) {
                error = t;
                break attempt;
            }
            CoroutineScope scope = this.scope;
            if (refreshedToken != null) {
                try {
                    // The retry starts from the original request, not requestWithToken, so only
                    // the header set here carries the refreshed token.
                    Request.Builder retryBuilder = request.newBuilder();
                    retryBuilder.removeHeader(headerName);
                    retryBuilder.header(headerName, tokenPrefix.concat(refreshedToken));
                    Response retryResponse = interceptorChain.proceed(retryBuilder.build());
                    if (retryResponse.code() == 401) {
                        retryResponse.close();
                        AuthInterceptorCalls.reportRetryUnauthorized(appLogger, requestWithToken);
                        // A second 401 is not retried. Authorization is restarted on the injected
                        // scope, and a synthetic unauthorized response is returned for the
                        // request.
                        ApiModule.INSTANCE.runUserAuthorization(scope);
                        return NetworkHelpers.unauthorizedResponse(requestWithToken);
                    }
                    return retryResponse;
                } catch (Throwable t) {
                    error = t;
                }
            } else {
                try {
                    AuthInterceptorCalls.reportRefreshFailed(appLogger, requestWithToken);
                    ApiModule.INSTANCE.runUserAuthorization(scope);
                    return NetworkHelpers.unauthorizedResponse(requestWithToken);
                } catch (Throwable t) {
                    error = t;
                }
            }
        }

        // Network I/O failures are expected; anything else is reported.
        if (!(error instanceof IOException)) {
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("url", request.url());
            pairs[1] = new Pair("message", String.valueOf(error.getMessage()));
            pairs[2] = new Pair("stacktrace", ExceptionsKt.stackTraceToString(error));
            pairs[3] = new Pair("place", "ApiModule");
            appLogger.logEvent("api_exception", MapsKt.mapOf(pairs));
        }
        // Every caught throwable, I/O included, is answered with an unauthorized response for the
        // original request instead of being rethrown.
        return NetworkHelpers.unauthorizedResponse(request);
    }
}
