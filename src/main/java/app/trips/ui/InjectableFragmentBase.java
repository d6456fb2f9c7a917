/*
 * Shared Hilt plumbing for the trip fragments, picked by the kind given to the constructor: per
 * the casts in injectFragment, 0 is the additional-service screen, 1 the trip form, 2 trip edit, 3
 * locations, and any other value ticket edit. Every switch branch for component lookup, context,
 * view-model factory, attach and inflater handling runs the same steps. Only injectFragment
 * differs, casting the component and this fragment per kind and filling apiService, plus analytics
 * for kind 1. The component manager is built lazily under lock, the context wrapper once on
 * attach, and injection runs once per instance.
 */
package app.trips.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.alveno.portal.api.APIService;

import app.analytics.AppLogger;
import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragmentBase extends BaseTripFragment implements GeneratedComponentManager {
    // Selects which of the merged fragment types this instance is
    public final int kind;
    /**
     * volatile so the double-checked creation publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for creating componentManager; each instance gets its own in the constructor.
     */
    public final Object lock;
    /**
     * Set before injection runs, so a second onAttach call, such as the Activity overload after
     * the Context one, does not inject again.
     */
    public boolean injected;
    /**
     * Built once from the base context by the first ensureContextWrapper call, and never reset in
     * this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Hilt's getContext-fix flag: when true, getContext keeps returning the wrapper after the base
     * context becomes null.
     */
    public boolean contextReady;

    /**
     * kind must match the concrete subclass, because injectFragment casts this to the class for
     * that kind; a mismatch ends in a ClassCastException on attach.
     */
    public InjectableFragmentBase(int kind) {
        this.kind = kind;
        lock = new Object();
        injected = false;
    }

    /**
     * The same lazy creation as the inline branches; only kind 3 uses it.
     */
    private Object resolveComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            // The unlocked read skips locking once the manager exists, and the locked re-check
            // keeps two threads from each creating one.
            case 0:  if (componentManager == null) { synchronized (lock) { if (componentManager == null) componentManager = new FragmentComponentManager(this); } } return componentManager.generatedComponent();
            case 1:  if (componentManager == null) { synchronized (lock) { if (componentManager == null) componentManager = new FragmentComponentManager(this); } } return componentManager.generatedComponent();
            case 2:  if (componentManager == null) { synchronized (lock) { if (componentManager == null) componentManager = new FragmentComponentManager(this); } } return componentManager.generatedComponent();
            case 3:  return resolveComponent();
            default: if (componentManager == null) { synchronized (lock) { if (componentManager == null) componentManager = new FragmentComponentManager(this); } } return componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag off; otherwise it builds the wrapper
        // if needed and returns it.
        switch (kind) {
            case 0:  { if (super.getContext() == null && !contextReady) return null; ensureContextWrapperZero(); return contextWrapper; }
            case 1:  { if (super.getContext() == null && !contextReady) return null; ensureContextWrapperOne(); return contextWrapper; }
            case 2:  { if (super.getContext() == null && !contextReady) return null; ensureContextWrapperTwo(); return contextWrapper; }
            case 3:  { if (super.getContext() == null && !contextReady) return null; ensureContextWrapperThree(); return contextWrapper; }
            default: { if (super.getContext() == null && !contextReady) return null; ensureContextWrapperFour(); return contextWrapper; }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so view models created for this fragment can
        // receive injected dependencies.
        switch (kind) {
            case 0:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set when the wrapper is built, and
        // injection comes after the wrapper.
        switch (kind) {
            case 0:  super.onAttach(context); ensureContextWrapperZero(); injectFragment(); return;
            case 1:  super.onAttach(context); ensureContextWrapperOne(); injectFragment(); return;
            case 2:  super.onAttach(context); ensureContextWrapperTwo(); injectFragment(); return;
            case 3:  super.onAttach(context); ensureContextWrapperThree(); injectFragment(); return;
            default: super.onAttach(context); ensureContextWrapperFour(); injectFragment(); return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            // The check runs before the ensure method, which would otherwise keep a wrapper built
            // for an earlier activity, as happens when a retained fragment is re-attached.
            case 0:  super.onAttach(activity); Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureContextWrapperZero(); injectFragment(); return;
            case 1:  super.onAttach(activity); Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureContextWrapperOne(); injectFragment(); return;
            case 2:  super.onAttach(activity); Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureContextWrapperTwo(); injectFragment(); return;
            case 3:  super.onAttach(activity); Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureContextWrapperThree(); injectFragment(); return;
            default: super.onAttach(activity); Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureContextWrapperFour(); injectFragment(); return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (kind) {
            // Each inflater is cloned with a new wrapper around its own context, separate from
            // contextWrapper.
            case 0:  { LayoutInflater inflater = super.onGetLayoutInflater(bundle); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }
            case 1:  { LayoutInflater inflater = super.onGetLayoutInflater(bundle); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }
            case 2:  { LayoutInflater inflater = super.onGetLayoutInflater(bundle); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }
            case 3:  { LayoutInflater inflater = super.onGetLayoutInflater(bundle); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }
            default: { LayoutInflater inflater = super.onGetLayoutInflater(bundle); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }
        }
    }

    /**
     * All five ensure methods do the same work: they build the wrapper and read the fix flag once,
     * both from the base context.
     */
    public void ensureContextWrapperZero() {
        if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    public void ensureContextWrapperOne() {
        if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    public void ensureContextWrapperTwo() {
        if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    public void ensureContextWrapperThree() {
        if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    public void ensureContextWrapperFour() {
        if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); }
    }

    /**
     * Each branch casts the component to that kind's component interface and this to its fragment
     * class, then takes services from the application graph.
     */
    public final void injectFragment() {
        switch (kind) {
            case 0: if (!injected) { injected = true; AdditionalServiceComponent component = (AdditionalServiceComponent) this.generatedComponent(); ((AdditionalServiceFragment) this).apiService = (APIService) ((ApplicationComponentHolder) component).singletonComponent.apiServiceProvider.get(); } return;
            // The trip form is the only kind that also receives an AppLogger.
            case 1: if (!injected) { injected = true; BusinessTripFormComponent component = (BusinessTripFormComponent) this.generatedComponent(); BusinessTripFragment2 fragment = (BusinessTripFragment2) this; ServiceGraph graph = ((ApplicationComponentHolder) component).singletonComponent; fragment.apiService = (APIService) graph.apiServiceProvider.get(); fragment.analytics = (AppLogger) graph.appLoggerProvider.get(); } return;
            case 3: if (!injected) { injected = true; BusinessTripLocationComponent component = (BusinessTripLocationComponent) this.generatedComponent(); ((BusinessTripLocationFragment) this).apiService = (APIService) ((ApplicationComponentHolder) component).singletonComponent.apiServiceProvider.get(); } return;
            case 2: if (!injected) { injected = true; TripEditComponent component = (TripEditComponent) this.generatedComponent(); ((TripEditFragment) this).apiService = (APIService) ((ApplicationComponentHolder) component).singletonComponent.apiServiceProvider.get(); } return;
            // Any kind outside 0 to 3 is treated as the ticket-edit fragment.
            default: if (!injected) { injected = true; TicketEditComponent component = (TicketEditComponent) this.generatedComponent(); ((TicketEditFragment) this).apiService = (APIService) ((ApplicationComponentHolder) component).singletonComponent.apiServiceProvider.get(); } return;
        }
    }
}
