/*
 * Injects MainActivity's dependencies once, as soon as the activity's context becomes available.
 * The constructor registers a listener whose callback runs injectMainActivity, which casts the
 * object returned by generatedComponent() to MainActivityInjector and passes this activity to it. generatedComponent() delegates to
 * a component manager that getComponentManager builds on first use and caches, and the default
 * ViewModel factory is passed through DefaultViewModelFactories.getActivityFactory.
 */
package com.alveno.portal.ui.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Injecting base class for MainActivity.
public abstract class MainActivityBase extends BaseAuthorizedActivity implements GeneratedComponentManagerHolder {
    // Lazily initialized.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    MainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMainActivity();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectMainActivity() {
        if (injected)
            return;
        injected = true;
        ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Wraps the default ViewModel factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
