/*
 * Injects dependencies into LinkDispatcherActivity once its context becomes available, and creates
 * the component manager lazily. The constructor registers a listener. When the context arrives,
 * injectActivity gets the component through g(), casts it to LinkDispatcherActivityInjector and
 * hands it the activity. The manager is built at most once, using double-checked locking on
 * componentLock. The volatile field lets other threads see the finished instance.
 */
package com.alveno.portal.ui.linkdispatcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Базовая активити, внедряющая зависимости в {@link LinkDispatcherActivity}
 */
public abstract class LinkDispatcherBaseActivity extends BaseAuthorizedActivity implements GeneratedComponentManagerHolder {
    /**
     * Синхронизация создания компонента
     */
    private final Object componentLock = new Object();
    /**
     * Менеджер компонента, создаётся при первом обращении
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Флаг, указывающий были ли внедрены зависимости
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so any subclass must be declared in this package.
     */
    LinkDispatcherBaseActivity() {
        super();
        // The listener is registered here so it exists before the activity's context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Возвращает менеджер компонента, создавая его при первом обращении
     *
     * @return менеджер компонента
     */
    public final ActivityComponentManager componentManager() {
        // The first check runs without the lock to keep the common path fast. The second check,
        // inside the lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**@see #getComponentManager()*/
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Однократно внедряет зависимости в {@link LinkDispatcherActivity}
     * <br>
     * Вызывается, когда контекст становится доступен
     */
    protected void injectActivity() {
        // The flag is set before the injector runs, so every later call returns immediately.
        if (injected) {
            return;
        }
        injected = true;
        // The component returned by g() must implement LinkDispatcherActivityInjector, or this
        // cast throws ClassCastException.
        final LinkDispatcherActivityInjector activityInjector = ((LinkDispatcherActivityInjector) generatedComponent());
        activityInjector.injectActivity((LinkDispatcherActivity) UnsafeCasts.unsafeCast(this));
    }

    /**
     * Возвращает сгенерированный компонент
     *
     * @return компонент из менеджера компонента
     */
    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager, and every call then delegates to the
        // manager's g().
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
