/*
 * Connects a data-binding view-model fragment to its Hilt component through a wrapped context. The
 * component manager is built lazily. Either attach callback wraps the context, checks the host
 * activity and runs a one-time injection step. The layout inflater and the view-model factory both
 * go through the component. The concrete fragment must be a
 * DirectScheduleUserListByManagerFragment, or the injection cast throws ClassCastException.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragment.base.BindingViewModelFragment;
import ui.fragment.base.BaseViewModel;

public abstract class InjectableBaseFragment<VM extends BaseViewModel, B extends androidx.databinding.ViewDataBinding> extends BindingViewModelFragment<VM, B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * The field is volatile, so a thread that sees it non-null also sees a fully built manager;
     * generatedComponent only creates it while holding the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists, and the locked test stops two
        // threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and contextReady is false, so this returns null;
        // once contextReady is set, the existing wrapper keeps being returned.
        if (super.getContext() == null && !contextReady) return null;
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the wrapped context lets views inflated by this fragment reach
        // the same component.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read only when the wrapper is first made, so it stays fixed for this
            // instance.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ScheduleComponent component = (ScheduleComponent) generatedComponent();
            DirectScheduleUserListByManagerFragment fragment = (DirectScheduleUserListByManagerFragment) this;
            component.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper ctx = componentContext;
        // If a wrapper already exists and belongs to a different activity, this throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(ctx == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
