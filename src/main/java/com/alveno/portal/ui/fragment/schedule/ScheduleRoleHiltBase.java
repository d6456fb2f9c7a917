/*
 * Hilt base for the schedule role fragment, built on the generic BindingViewModelFragment. On
 * attach it wraps the host context, builds the component on demand and sets the fragment's
 * appLogger from the singleton component's provider. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups through them reach this fragment's component, and the default
 * view model factory goes through Hilt's factories. Both onAttach overloads run the same steps in
 * the same order, wrapping before injecting, and the injected flag makes the second run a no-op.
 */
package com.alveno.portal.ui.fragment.schedule;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.analytics.AppLogger;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ApplicationComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import ui.fragment.base.BaseViewModel;
import ui.fragment.base.BindingViewModelFragment;

public abstract class ScheduleRoleHiltBase<VM extends BaseViewModel, B extends ViewDataBinding> extends BindingViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned under the lock is seen fully by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is only taken while no manager exists, and the repeated check inside it keeps
        // two threads from each creating one.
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
     * Once built, the wrapper is kept for the instance's whole life; the onAttach check below
     * relies on that.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until the first wrapper is built, contextChecked is false, so a fragment without a base
        // context returns null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The normal factory is passed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast assumes this instance is a ScheduleRoleFragment; another subclass fails with
     * ClassCastException on first attach. The logger is taken from the provider once and kept.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            ScheduleRoleEntryPoint entryPoint = (ScheduleRoleEntryPoint) generatedComponent();
            ((ScheduleRoleFragment) this).appLogger =
                    (AppLogger) ((ApplicationComponentHolder) entryPoint).singletonComponent.appLoggerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views resolve their context to this fragment's component rather than to the
        // bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to another activity, which means a
        // retained instance was moved to a new host.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

        ensureContextWrapper();
        injectFields();
    }
}
