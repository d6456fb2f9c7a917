/*
 * Hilt base for the schedule tab fragment, built on BaseBindingFragment. On attach it wraps the
 * host context and, once per instance, builds the component and checks the fragment type, but it
 * assigns no field. The injection step is written out inside both onAttach overloads instead of in
 * a shared method. getContext and onGetLayoutInflater return the wrapped context, and the default
 * view model factory is routed through Hilt's factories.
 */
package com.alveno.portal.ui.fragment.schedule;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.ui.fragment.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class TabScheduleHiltBase extends BaseBindingFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that is fully
     * assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: one manager per instance even when threads race on the first
        // call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager != null) {
                } else {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;
    public boolean contextChecked;

    /**
     * Wraps only once; a second call with a different base context still keeps the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached until a wrapper has been built, because contextChecked is
        // false until then.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever overload runs first does the one-time step; the flag turns the same block in
        // the other overload into a no-op.
        if (!injected) {
            injected = true;
            // TabScheduleFragment has no fields to inject
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) generatedComponent();
            TabScheduleFragment fragment = (TabScheduleFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the existing wrapper points at a different activity than the one attaching
        // now.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The first run builds the component and checks that this is a TabScheduleFragment,
            // throwing ClassCastException otherwise; neither value is kept.
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) generatedComponent();
            TabScheduleFragment fragment = (TabScheduleFragment) this;
        }
    }
}
