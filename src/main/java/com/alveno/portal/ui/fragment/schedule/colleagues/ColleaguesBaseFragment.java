/*
 * Gives a schedule fragment a Hilt component context and injects its API service on attach. Both
 * onAttach overloads build componentContext once and then call injectFields, whose injected flag
 * turns every later call into a no-op. getContext and onGetLayoutInflater hand out a context
 * wrapped around this fragment, so lookups go through the component rather than the bare host.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.di2.ApplicationComponentHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import com.alveno.portal.api.APIService;
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment;

public abstract class ColleaguesBaseFragment extends ScheduleManagerFragment
{
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override public final Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a detached fragment
        // yields null rather than a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFields();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }

    public ContextWrapper componentContext;

    @Override public final void injectFields() {
        if (this.injected) return;
        injected = true;
        // The service comes from the singleton component's provider reached through
        // ApplicationComponentHolder, and this is cast to MonthScheduleColleaguesFragment, so any
        // other subclass fails here with a ClassCastException.
        ColleaguesRequestCallback component = (ColleaguesRequestCallback) generatedComponent();
        ((MonthScheduleColleaguesFragment) this).apiService = (APIService) ((ApplicationComponentHolder) component).singletonComponent.apiServiceProvider.get();
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity from the one
        // componentContext was built from.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFields();
    }
}
