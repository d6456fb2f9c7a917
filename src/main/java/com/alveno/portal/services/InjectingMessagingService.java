/*
 * Base class that injects dependencies into the messaging service when it is created. onCreate
 * runs inject before the Firebase base setup, inject passes this service to the ServiceInjector
 * obtained from g(), and g() delegates to a component manager that is created lazily, only once.
 */
package com.alveno.portal.services;

import ah.c_2;
import ah.e_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import injection.ServiceInjector;
import yg.g_2;

abstract class InjectingMessagingService
        extends FirebaseMessagingService implements c_2 {

    private final Object componentLock = new Object();
    private volatile g_2 componentManager = null;
    private boolean injected = false;

    @Override
// Generated component at runtime.
    public final Object g() {
        return getComponentManager().g();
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
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void inject() {
        // The flag turns repeated calls into no-ops, so injection happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ServiceInjector) g()).injectPortalMessagingService((PortalMessagingService) e_2.a(this));
        }
    }
}
