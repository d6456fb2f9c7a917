/*
 * Adds dependency-injection plumbing under the QR scanner fragment. On attach it builds a context
 * wrapper once and injects QrScanFragment's members through the component that a lazily created
 * ContextWrapperFactory yields. getContext hands out that wrapper, layout inflaters are cloned
 * onto an inflater context, and view models come from a wrapped default factory.
 */
package com.alveno.portal.ui.fragment.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ArgumentChecks;
import component.ComponentSource;
import component.ObjectResolver;

import componentmanager.ContextWrapperFactory;

import contextcheck.ContextChecks;

import vmfactory.ViewModelFactories;

abstract class HiltQrScannerFragmentBase extends BaseQrScannerFragment implements ComponentSource {

    // ContextWrapper for the component manager.
    private ContextWrapper componentContextWrapper;

    /**
     * Records whether the original context was itself a Hilt context, which lets getContext return
     * the wrapper even when there is no base context.
     */
    private boolean hasHiltContext;

    private volatile ContextWrapperFactory componentManager;

    private final Object componentLock = new Object();

    /**
     * androidx calls onAttach(Activity) from inside onAttach(Context), so both overrides reach
     * injectFragment; this flag makes every call after the first a no-op.
     */
    private boolean injected = false;

    private void initializeContext() {
        // Built only on the first call; later calls keep that first wrapper.
        if (componentContextWrapper == null) {
            componentContextWrapper = ContextWrapperFactory.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    // Get a reference to the component manager.
    public final ContextWrapperFactory getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under componentLock so two threads racing past the first null
                // check still create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates and returns the component manager.
    protected ContextWrapperFactory createComponentManager() {
        return new ContextWrapperFactory(this);
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's members only once.
    protected void injectFragment() {
        if (!(injected)) {
            injected = true;
            ((QrScanFragmentInjector) getComponent()).inject(
                    (QrScanFragment) ObjectResolver.cast(this));
        }
    }

    // Use the hilt context wrapper for all typical use cases, but not for getting a LayoutInflater.
    @Override
    public Context getContext() {
        // Null comes back only when there is no base context and the original was not a Hilt
        // context; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeContext();
        return componentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so the original inflater keeps its own
        // context.
        return original.cloneInContext(ContextWrapperFactory.createInflaterContext(original, this));
    }

    // Rejects attaching to a different activity than the one the context wrapper was made for.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // The first attach passes because no wrapper exists yet; a later one must bring the same
        // activity the wrapper unwraps to.
        ArgumentChecks.check(
                wrapper == null || ContextWrapperFactory.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }
}
