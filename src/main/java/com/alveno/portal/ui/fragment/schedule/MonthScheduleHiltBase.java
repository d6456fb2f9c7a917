/*
 * Generic Hilt base for the month schedule fragment, built on BindingViewModelFragment. On attach
 * it wraps the host context, builds the component on demand and marks injection as done; no field
 * is assigned. getContext and onGetLayoutInflater return the wrapped context, and the default view
 * model factory is routed through Hilt's factories. Unlike the other bases, getContext,
 * injectFields, both onAttach overloads and onGetLayoutInflater are not final, so a subclass
 * override that skips super loses the wrapping or the injection step.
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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import ui.fragment.base.BaseViewModel;
import ui.fragment.base.BindingViewModelFragment;

public abstract class MonthScheduleHiltBase<VM extends BaseViewModel, B extends ViewDataBinding> extends BindingViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully assigned
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the inner check keeps racing threads
        // from creating two.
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
     * The wrapper is built only once, from the base context current at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null until a wrapper exists, because contextChecked starts
        // false.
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

    /**
     * Still worth calling: the first call builds the component and checks that this instance
     * really is a MonthScheduleFragment, throwing ClassCastException otherwise.
     */
    public void injectFields() {
        if (!injected) {
            injected = true;
            // MonthScheduleFragment has no fields to inject
            MonthScheduleEntryPoint entryPoint = (MonthScheduleEntryPoint) generatedComponent();
            MonthScheduleFragment fragment = (MonthScheduleFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a retained instance is attached to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

        ensureContextWrapper();
        injectFields();
    }
}
