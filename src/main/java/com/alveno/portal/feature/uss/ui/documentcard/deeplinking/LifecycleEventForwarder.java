/*
 * Bridges AndroidX lifecycle callbacks to a Kotlin two-argument function. Every state change
 * passes the owner and event to handler unchanged and unfiltered, so handler alone decides which
 * events matter.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final Function2 handler;

    public LifecycleEventForwarder(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.handler.invoke(lifecycleOwner, event);
    }
}
