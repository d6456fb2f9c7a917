/*
 * Builds a ComponentManager lazily and uses its generated component to inject the concrete
 * PodcastActivity. Control runs from the constructor, which registers the context listener, to
 * injectActivity. That method reaches the component through generatedComponent and
 * getComponentManager, which is thread-safe. getDefaultViewModelProviderFactory hands both this
 * activity and the super factory to ViewModelFactories.create.
 */
package com.alveno.portal.feature.podcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base activity that injects PodcastActivity once a context is available.
public abstract class PodcastBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private final Object componentLock = new Object();

  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager. componentLock makes sure only one manager is ever created.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  PodcastBaseActivity() {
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

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectActivity() {
    // Set before the injector call, so any later context callback skips injection entirely.
    if (!injected) {
      injected = true;
      PodcastInjector injector = (PodcastInjector) generatedComponent();
      // ObjectResolver.resolve(this) must return a PodcastActivity, or this cast throws
      // ClassCastException.
      PodcastActivity activity = (PodcastActivity) UnsafeCasts.unsafeCast(this);
      injector.injectPodcastActivity(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
