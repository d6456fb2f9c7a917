package com.alveno.portal.ui.fragment.schedule.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import ui.fragment.base.BaseViewModel;

/**
 * Same component plumbing as the other injectable bases, with injection checked against
 * ScheduleUserListByManagerFragment.
 */
public abstract class InjectableBaseFragment<VM extends BaseViewModel, B extends androidx.databinding.m_2> extends BaseFragment<VM, B> implements Tb.b_2 {
    public Rb.j_2 componentContext;
    public boolean contextReady;
    public volatile Rb.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field makes the manager safe to create at most once
        // across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Rb.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment has a context, unless readiness was already recorded.
        if (super.getContext() == null && !contextReady) return null;
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        return ma.u0_2.x(this, baseFactory);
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
        return original.cloneInContext(new Rb.j_2(original, this));
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new Rb.j_2(base, this);
            contextReady = ac.D_2.A(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // Runs once per instance; both onAttach overloads call it.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ScheduleComponent component = (ScheduleComponent) a();
            // This cast throws if the subclass is not a ScheduleUserListByManagerFragment.
            ScheduleUserListByManagerFragment fragment = (ScheduleUserListByManagerFragment) this;
            component.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Rb.j_2 ctx = componentContext;
        // Fails if the fragment is re-attached to a different activity, so instances must not be
        // retained.
        u2.s_2.p(ctx == null || Rb.f_2.c(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
