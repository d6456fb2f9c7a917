/*
 * Base class that injects dependencies into the messaging service when it is created. onCreate
 * runs inject before the Firebase base setup, inject passes this service to the ServiceInjector
 * obtained from g(), and g() delegates to a component manager that is created lazily, only once.
 */
package com.alveno.portal.services;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

import injection.ServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectingMessagingService
        extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    private volatile ServiceComponentManager componentManager = null;
    private boolean injected = false;

    @Override
// Generated component at runtime.
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that the injected fields are already set when
        // the base class starts.
        inject();
        super.onCreate();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the manager is
     * set, and the second check inside the lock stops two threads from each creating a manager.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag turns repeated calls into no-ops, so injection happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectPortalMessagingService((PortalMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
}
