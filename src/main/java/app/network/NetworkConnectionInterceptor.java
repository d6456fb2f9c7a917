/*
 * Stops every HTTP call on the client when no network is available, by throwing
 * NoNetworkConnectionException from the interceptor. Otherwise it rebuilds the request unchanged
 * and passes it down the chain.
 */
package app.network;

import app.interceptor.InterceptorChain;

import com.alveno.portal.domain.NoNetworkConnectionException;
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkConnectionInterceptor implements Interceptor {

    public NetworkConnectionInterceptor(IsNetworkAvailableUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Response a(InterceptorChain chain) {
        try {
            if (!useCase.isNetworkAvailable()) {
                throw new NoNetworkConnectionException();
            }

            Request request = chain.request.newBuilder().build();
            return chain.proceed(request);
        } catch (Throwable throwable) {
            // The caught throwable itself is rethrown, checked or not, so callers see
            // NoNetworkConnectionException and not a wrapper around it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final IsNetworkAvailableUseCase useCase;
}
