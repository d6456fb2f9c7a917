/*
 * Injects MainActivity's dependencies once, as soon as the activity's context becomes available.
 * The constructor registers a listener whose callback runs injectMainActivity, which casts the
 * object returned by g() to MainActivityInjector and passes this activity to it. g() delegates to
 * a component manager that getComponentManager builds on first use and caches, and the default
 * ViewModel factory is passed through xg.a_2.a.
 */
package com.alveno.portal.ui.activity;

import ah.c_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity;

// Injecting base class for MainActivity.
public abstract class MainActivityBase extends BaseAuthorizedActivity implements c_2 {
    // Lazily initialized.
    private volatile yg.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    MainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectMainActivity();
            }
        });
    }

    public final yg.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under componentLock, together with the volatile field,
                // means concurrent first calls create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected yg.a_2 createComponentManager() {
        return new yg.a_2(this);
    }

    protected void injectMainActivity() {
        if (injected)
            return;
        injected = true;
        ((MainActivityInjector) g()).injectMainActivity((MainActivity) ah.e_2.a(this));
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    // Wraps the default ViewModel factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
