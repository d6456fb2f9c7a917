package com.alveno.portal.data.core.network;

import builders.ViewModelLazy;

import com.google.crypto.tink.internal.r;

import datasource.ReferencesRemoteDataSource;

import errors.ThrowableFormatter;

import interceptor.InterceptorChain;

import java.io.IOException;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.K_2;

import logging.AppLogger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

import app.usecase.IsUserAuthorisedUseCase;
import app.usecase.UserPreferencesReader;
import app.usecase.UserPreferencesWriter;

/** Injects auth headers and refreshes expired access tokens when possible. */
public final class AuthInterceptor implements Interceptor {
    public final IsUserAuthorisedUseCase session;
    public final AppLogger logger;
    public final UserPreferencesWriter tokenStorage;
    public final UserPreferencesReader authRepository;
    public final String headerName;
    public final String tokenPrefix;
    public final CoroutineScope scope;
    public final ReferencesRemoteDataSource tokenRefresher;

    public AuthInterceptor(IsUserAuthorisedUseCase session, AppLogger logger, UserPreferencesWriter tokenStorage, UserPreferencesReader authRepository, String headerName, String tokenPrefix, CoroutineScope scope, ReferencesRemoteDataSource tokenApi) {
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
    public final Response intercept(InterceptorChain interceptorChain) {
        AppLogger appLogger = this.logger;
        UserPreferencesWriter userPreferencesWriter = this.tokenStorage;
        UserPreferencesReader userPreferencesReader = this.authRepository;

        r request = interceptorChain.request;
        ViewModelLazy builder = request.y();
        IsUserAuthorisedUseCase isUserAuthorisedUseCase = this.session;
        boolean authorised = isUserAuthorisedUseCase.isUserAuthorised();
        K_2 authEvents = NetworkHelpers.authEvents;
        String headerName = this.headerName;
        String tokenPrefix = this.tokenPrefix;
        ReferencesRemoteDataSource tokenRefresher = this.tokenRefresher;

        if (authorised) {
            // Blocks the OkHttp thread until the stored token is read; a null token short-circuits
            // before any network call.
            String accessToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiModule$getAuthInterceptor$1$1(tokenRefresher, null));

            if (accessToken == null) {
                return NetworkHelpers.unauthorizedResponse(request);
            }
            builder.header(headerName, tokenPrefix.concat(accessToken));
        }

        Throwable error;
        attempt: {
            r requestWithToken;
            String refreshedToken;
            try {
                requestWithToken = builder.build();
                Response response = interceptorChain.proceed(requestWithToken);
                // Only a 401 while the session still counts as authorised triggers a refresh; if
                // the session ended meanwhile, the 401 is passed through.
                if (response.code != 401 || !isUserAuthorisedUseCase.isUserAuthorised()) {
                    return response;
                }
                // Runs before the refresh, so the rejected request is handled even when the
                // refresh then fails.
                NetworkHelpers.handleUnauthorized(appLogger, requestWithToken, userPreferencesWriter, userPreferencesReader);
                refreshedToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApiModule$getAuthInterceptor$1$refreshedToken$1(tokenRefresher, null));
            } catch (Throwable t) {
                error = t;
                break attempt;
            }
            CoroutineScope scope = this.scope;
            if (refreshedToken != null) {
                try {
                    // Rebuilt from the original request; removing the header first stops the stale
                    // token from being sent next to the new one.
                    ViewModelLazy retryBuilder = request.y();
                    retryBuilder.removeHeader(headerName);
                    retryBuilder.header(headerName, tokenPrefix.concat(refreshedToken));
                    Response retryResponse = interceptorChain.proceed(retryBuilder.build());
                    // A second 401 after a fresh token means refreshing cannot help, so sign-in is
                    // started asynchronously on the scope instead of retrying again.
                    if (retryResponse.code == 401) {
                        NetworkHelpers.reportRetryUnauthorized(appLogger, requestWithToken);
                        BuildersKt.v(scope, null, null, new ApiModule$runUserAuthorization$1(null), 3);
                        return NetworkHelpers.unauthorizedResponse(requestWithToken);
                    }
                    return retryResponse;
                } catch (Throwable t) {
                    error = t;
                }
            } else {
                try {
                    NetworkHelpers.reportRefreshFailed(appLogger, requestWithToken);
                    // A null refresh result also sends the user back to sign-in rather than
                    // retrying.
                    BuildersKt.v(scope, null, null, new ApiModule$runUserAuthorization$1(null), 3);
                    return NetworkHelpers.unauthorizedResponse(requestWithToken);
                } catch (Throwable t) {
                    error = t;
                }
            }
        }

        // Network I/O failures are expected; anything else is reported.
        if (!(error instanceof IOException)) {
            // The report carries the URL, message, stack trace and source tag so non-network
            // failures can be traced.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("url", (HttpUrl) request.c);
            pairs[1] = new Pair("message", String.valueOf(error.getMessage()));
            pairs[2] = new Pair("stacktrace", ThrowableFormatter.stackTraceToString(error));
            pairs[3] = new Pair("place", "ApiModule");
            appLogger.logEvent("api_exception", kotlin.collections.a_2.R(pairs));
        }
        return NetworkHelpers.unauthorizedResponse(request);
    }
}
