/*
 * Mirrors MainActivityBase for SplashActivity. A context listener added in the constructor
 * triggers injectSplashActivity, which hands this activity to the SplashActivityInjector obtained
 * from g(). g() reads a component manager that is created once and cached, and the default
 * ViewModel factory is passed through xg.a_2.a.
 */
package com.alveno.portal.ui.activity;

import ah.c_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity;

public abstract class SplashActivityBase extends BaseAuthorizedActivity implements c_2 {
    private volatile yg.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SplashActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectSplashActivity();
            }
        });
    }

    public final yg.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectSplashActivity() {
        // The flag is set before the injector call, so later calls return at once and a call that
        // throws is not retried.
        if (injected)
            return;
        injected = true;
        ((SplashActivityInjector) g()).injectSplashActivity((SplashActivity) ah.e_2.a(this));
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
