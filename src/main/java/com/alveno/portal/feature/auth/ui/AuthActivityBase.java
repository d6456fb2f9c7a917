/*
 * Supplies Hilt dependency injection for AuthActivity. It lazily creates one
 * ActivityComponentManager, exposes its component, and injects the activity's fields once, when
 * the context becomes available. The constructor registers that listener, so fields are set when a
 * context is attached rather than in the constructor.
 */
package com.alveno.portal.feature.auth.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AuthActivityBase extends ComponentActivity implements
        GeneratedComponentManagerHolder {
    AuthActivityBase() {
        super();
        registerContextListener();
    }

    // Injects the activity's dependencies once its context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models obtained from
        // this activity can have their dependencies injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    @NonNull
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock ensure only one manager is
        // created, even if several threads call at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @NonNull
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @CallSuper
    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    @CallSuper
    protected void inject() {
        // The flag makes injection happen at most once. The cast requires the component to
        // implement AuthActivityInjector and this instance to be an AuthActivity.
        if (!injected) {
            injected = true;
            ((AuthActivityInjector) generatedComponent()).injectAuthActivity(UnsafeCasts.<AuthActivity>unsafeCast(this));
        }
    }
}
