package com.alveno.portal.ui.fragment.schedule;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import component.GeneratedComponentManager;

import logging.AppLogger;

import compat.DrawableResolver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.FragmentComponentImpl;

import factory.DimensionUtils;

import checks.Preconditions;

import ui.fragment.base.BaseViewModel;
import ui.fragment.base.BindingViewModelFragment;

/**
 * Injection base for ScheduleRoleFragment, which receives an AppLogger from the singleton
 * component.
 */
public abstract class ScheduleRoleHiltBase<VM extends BaseViewModel, B extends ViewDataBinding> extends BindingViewModelFragment<VM, B> implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation guarded by componentLock; the field is volatile so the unlocked
        // read sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager != null) {
                } else {
                    ComponentManager manager = new ComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextChecked = DrawableResolver.checkContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null until attached, instead of wrapping a null base context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DimensionUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by injected so the logger is set once even though both onAttach overloads call this.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            ScheduleRoleEntryPoint entryPoint = (ScheduleRoleEntryPoint) generatedComponent();
            ((ScheduleRoleFragment) this).appLogger =
                    (AppLogger) ((FragmentComponentImpl) entryPoint).singletonComponent.appLoggerProvider.get();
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
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity than the existing wrapper holds throws
        // IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

        ensureContextWrapper();
        injectFields();
    }
}
