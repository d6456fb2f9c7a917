/*
 * Base Application that owns a ComponentManager, whose supplier builds an AppComponent with an
 * AppContextModule wrapping this application, and injects into the App once at startup. onCreate
 * calls inject() before Application.onCreate. The initialized flag is set before injection runs,
 * so later inject() calls are no-ops even if the first injection threw.
 */
package com.alveno.portal;

import android.app.Application;

import generated.AppInjector;
import injection.ComponentSource;
import injection.ObjectResolver;
import managers.ComponentManager;
import managers.ComponentSupplier;
import modules.AppContextModule;

abstract class BaseApplication extends Application implements ComponentSource {

    private boolean initialized = false;

    private final ComponentManager componentHolder =
            new ComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppComponent.builder().appContextModule(new AppContextModule(BaseApplication.this)).build();
                }
            });

    public final ComponentManager getComponentHolder() {
            return componentHolder;
        }


    // Injects dependencies into the App only once
    protected void inject() {
        if (!initialized) {
            initialized = true;
            ((AppInjector) getComponent())
                    .injectApp(((App) ObjectResolver.resolve(this)));
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentHolder().getComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
