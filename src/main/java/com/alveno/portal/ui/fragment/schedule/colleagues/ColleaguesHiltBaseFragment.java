/*
 * Gives a direct-subordinate schedule fragment a Hilt component context and checks its component
 * on attach without injecting any field. Each onAttach overload creates componentContext once and
 * then calls injectIfNeeded, which the injected flag lets run only once per instance. getContext
 * and onGetLayoutInflater return a context wrapped around this fragment instead of the bare host.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment;

public abstract class ColleaguesHiltBaseFragment extends ScheduleDirectSubordinateByManagerFragment
{
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override public final Context getContext() {
        // disableGetContextFix is only read when componentContext is first built, so until attach
        // a missing host context makes this return null.
        if (super.getContext() == null && !disableGetContextFix)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper tied to this fragment is created on each call.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }

    public ContextWrapper componentContext;

    @Override public final void injectIfNeeded() {
        if (this.injected) return;
        injected = true;
        // nothing is injected here; the component is only required to be present
        ColleaguesMarker component = (ColleaguesMarker) generatedComponent();
        // Cast throws if this base is used by anything other than
        // ScheduleDirectSubordinateColleaguesFragment.
        ScheduleDirectSubordinateColleaguesFragment fragment = (ScheduleDirectSubordinateColleaguesFragment) this;
        // Dereferencing the component turns a null generatedComponent result into a
        // NullPointerException here; the ColleaguesMarker cast already throws if the component
        // lacks that interface.
        component.getClass();
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity from the one behind
        // componentContext.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
