/*
 * Adapts a deferred value to a CompleterFuture: the completer gets a pending result and is linked
 * both ways with the future, then a callback holding both is attached with j0.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.b_2;

import futures.CompleterFuture;
import futures.PendingFuture;

import kotlinx.coroutines.E_2;

public abstract class CoroutineAdapterKt {
    public static CompleterFuture asListenableFuture(final E_2 deferred) {
        b_2 completer = new b_2();
        completer.c = new PendingFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.b = future;
        // The tag starts as the callback class and is replaced once the callback is attached.
        completer.a = a_2.class;
        try {
            deferred.j0(new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred));
            completer.a = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // An Exception from attaching the callback fails the returned future instead of
            // escaping to the caller.
            future.delegate.setException(e);
        }
        return future;
    }
}
