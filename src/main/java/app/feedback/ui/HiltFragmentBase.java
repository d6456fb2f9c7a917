/*
 * Base fragment that wires dependency injection through the Hilt component manager for four
 * fragment kinds, chosen by the variant passed to the constructor. Attaching builds a context
 * wrapper bound to this fragment and then runs injectFragment. That method casts this object to
 * the subclass that matches the variant and fills its fields from the application's service graph.
 * getContext and the layout inflater both hand out wrappers, so code and views inside the fragment
 * reach the fragment-scoped context. Every switch except the one in injectFragment has identical
 * branches, so the variant changes only which subclass and which fields are injected.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;
import app.itservice.ItRequestFragment;
import app.itservice.ItServiceComponent;
import app.analytics.AppLogger;
import app.itservice.ItServiceFragment;
import app.itservice.ItServiceMarker;

import dagger.hilt.internal.Preconditions;

import com.alveno.portal.api.APIService;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.preferences.UserPreferences;


public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Guards the lazy creation of componentManager, and it is final so every thread locks the same
     * object.
     */
    public final Object lock;
    /**
     * Set by the first injectFragment and never reset, so later attaches inject nothing.
     */
    public boolean injected;

    /**
     * It is volatile, so the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean hasContextWrapper;
    /**
     * In injectFragment, 0 selects RateServicesFragment, 1 ReferenceDetailFragment, 2
     * ItRequestFragment, and any other value ItServiceFragment; a subclass that passes the value
     * of another kind fails there with a ClassCastException.
     */
    public final int variant;

    public HiltFragmentBase(int variant) {
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                // Double-checked locking: the outer test skips the lock once the manager exists,
                // and the inner test stops two threads that both saw null from each making a
                // manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0: {
                // With no host context and the flag false, null is returned, the same as a plain
                // fragment that is not attached.
                if (super.getContext() == null && !hasContextWrapper) {
                    return null;
                }
                // Reached only with a host context or a kept wrapper; the wrapper is built here if
                // needed and returned in place of the host context.
                ensureContextWrapper();
                return contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !hasContextWrapper) {
                    return null;
                }
                ensureContextWrapperOne();
                return contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !hasContextWrapper) {
                    return null;
                }
                ensureContextWrapperTwo();
                return contextWrapper;
            }
            default: {
                if (super.getContext() == null && !hasContextWrapper) {
                    return null;
                }
                ensureContextWrapperThree();
                return contextWrapper;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // Hilt's factory is wrapped around the default one, so view models obtained by
                // this fragment can receive injected dependencies while the others still come from
                // the default factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds the wrapper once per instance, and the null check lets onAttach(Context) and
     * onAttach(Activity) both call it while only the first call builds anything.
     */
    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context when the wrapper is made, which happens once
            // because the field is never cleared.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapper; each variant has its own copy.
     */
    public void ensureContextWrapperOne() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextWrapperTwo() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextWrapperThree() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0: {
                // The base onAttach runs first so the host context exists when the wrapper is
                // built from it, and injection follows so dependencies are set before creation and
                // view inflation.
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                return;
            }
            case 1: {
                super.onAttach(context);
                ensureContextWrapperOne();
                injectFragment();
                return;
            }
            case 2: {
                super.onAttach(context);
                ensureContextWrapperTwo();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(context);
                ensureContextWrapperThree();
                injectFragment();
                return;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0: {
                // The AndroidX fragment calls this overload from onAttach(Context) when the host
                // has an activity, so the injected flag and the wrapper null check keep that
                // nested call from repeating the work.
                super.onAttach(activity);
                // Fails with this message when an existing wrapper belongs to a different
                // activity, which happens when the instance is kept and attached again to a new
                // host.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();
                return;
            }
            case 1: {
                super.onAttach(activity);
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperOne();
                injectFragment();
                return;
            }
            case 2: {
                super.onAttach(activity);
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperTwo();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(activity);
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperThree();
                injectFragment();
                return;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Views inflated through this clone get a context wrapper bound to the fragment,
                // so injection inside those views finds the fragment's component.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    public final void injectFragment() {
        switch (variant) {
            case 0: {
                // The flag is checked and set before any other work, so an exception later in this
                // branch still leaves the fragment marked as injected.
                if (injected) return;
                injected = true;
                // Variant 0 injects the API service and the analytics logger.
                RateServicesComponent component = (RateServicesComponent) generatedComponent();
                RateServicesFragment fragment = (RateServicesFragment) this;
                // The component is read as an ApplicationComponentHolder to reach its service
                // graph, and each provider's get supplies one field.
                ServiceGraph graph = ((ApplicationComponentHolder) component).graph;
                fragment.apiService = (APIService) graph.apiServiceProvider.get();
                fragment.appLogger = (AppLogger) graph.appLoggerProvider.get();
                return;
            }
            case 1: {
                if (injected) return;
                injected = true;
                ReferenceDetailComponent component = (ReferenceDetailComponent) generatedComponent();
                // ReferenceDetailFragment passes 1 to its constructor, so it lands here and
                // receives the API service, with the user preferences as settings.
                ReferenceDetailFragment fragment = (ReferenceDetailFragment) this;
                ServiceGraph graph = ((ApplicationComponentHolder) component).graph;
                fragment.apiService = (APIService) graph.apiServiceProvider.get();
                fragment.settings = (UserPreferences) graph.userPreferencesProvider.get();
                return;
            }
            case 2: {
                if (injected) return;
                injected = true;
                // Variant 2 also injects the analytics logger, besides the API service and settings.
                ItServiceComponent component = (ItServiceComponent) generatedComponent();
                ItRequestFragment fragment = (ItRequestFragment) this;
                ServiceGraph graph = ((ApplicationComponentHolder) component).graph;
                fragment.apiService = (APIService) graph.apiServiceProvider.get();
                fragment.preferences = (UserPreferences) graph.userPreferencesProvider.get();
                fragment.analytics = (AppLogger) graph.appLoggerProvider.get();
                return;
            }
            default: {
                if (injected) return;
                injected = true;
                // Any variant other than 0, 1 and 2 lands here: the component is treated as
                // ItServiceMarker, and the branch fills the API service and the sessionProvider
                // field.
                ItServiceMarker component = (ItServiceMarker) generatedComponent();
                ItServiceFragment fragment = (ItServiceFragment) this;
                ServiceGraph graph = ((ApplicationComponentHolder) component).graph;
                fragment.apiService = (APIService) graph.apiServiceProvider.get();
                fragment.sessionProvider = (UserPreferences) graph.userPreferencesProvider.get();
                return;
            }
        }
    }
}
