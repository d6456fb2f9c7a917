/*
 * Base for the QR scan fragment that connects it to a Hilt component. On attach it wraps the host
 * context, builds the component on demand and sets the fragment's apiService from the singleton
 * component. getContext and onGetLayoutInflater hand out the wrapped context, so lookups made
 * through them reach the same component, and the default view model factory is routed through
 * Hilt's factories too. Both onAttach overloads run the same wrap-then-inject steps, and the
 * injected flag limits injection to once per instance.
 */
package com.alveno.portal.ui.fragment.qr;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.api.APIService;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di2.ApplicationComponentHolder;

import dagger.hilt.internal.Preconditions;

public abstract class QrScanHiltFragment extends BaseQrScannerFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // inside it stops two racing threads from each creating one.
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
     * Builds the wrapper once; later calls keep the first wrapper even if the base context has
     * changed since.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any wrapper is built contextChecked is false, so a detached fragment reports null
        // here instead of wrapping a null context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's normal factory so that view models created through it can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast assumes this instance is a QrScanFragment; any other subclass would throw
     * ClassCastException on first attach.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            QrScanFragmentEntryPoint entryPoint = (QrScanFragmentEntryPoint) generatedComponent();
            ((QrScanFragment) this).apiService =
                    (APIService) ((ApplicationComponentHolder) entryPoint).singletonComponent.apiServiceProvider.get();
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
        // Views inflated through the returned inflater see a context tied to this fragment rather
        // than the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to a different activity, as happens
        // when one instance is reattached to a new host.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

        ensureContextWrapper();
        injectFields();
    }
}
