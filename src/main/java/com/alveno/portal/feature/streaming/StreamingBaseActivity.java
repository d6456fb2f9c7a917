/*
 * Base activity for the streaming screen that builds a yg.a_2 component on first use and injects
 * the activity from it. The constructor registers a listener that runs injectOnce when the
 * activity's context becomes available. injectOnce asks getComponent for the component and treats
 * its g() result as a StreamingActivityInjector, which is handed the activity.
 * getDefaultViewModelProviderFactory passes the framework's default factory to DefaultViewModelFactories.getActivityFactory and
 * returns what comes back.
 */
package com.alveno.portal.feature.streaming;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class StreamingBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * It is volatile so that a thread passing the unlocked null check also sees a fully built
     * component.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here so that it is in place before the context first becomes available.
     */
    StreamingBaseActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                StreamingBaseActivity.this.injectOnce();
            }
        });
    }

    // Lazily creates the component with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }

        return this.component;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    // Injects the activity only the first time the context becomes available.
    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before inject runs, so a later context callback does nothing even if
            // inject throws.
            this.injected = true;
            ((StreamingActivityInjector) this.generatedComponent()).inject((StreamingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
