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
import componentmanagers.ComponentManager;
import components.ComponentSource;
import components.ObjectResolver;
import viewmodelfactories.ViewModelFactories;

// Base activity that injects PodcastActivity once a context is available.
public abstract class PodcastBaseActivity extends AppCompatActivity implements ComponentSource {

  private final Object componentLock = new Object();

  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager. componentLock makes sure only one manager is ever created.
   */
  private volatile ComponentManager componentManager;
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

  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  protected void injectActivity() {
    // Set before the injector call, so any later context callback skips injection entirely.
    if (!injected) {
      injected = true;
      PodcastInjector injector = (PodcastInjector) generatedComponent();
      // ObjectResolver.resolve(this) must return a PodcastActivity, or this cast throws
      // ClassCastException.
      PodcastActivity activity = (PodcastActivity) ObjectResolver.resolve(this);
      injector.injectPodcastActivity(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
