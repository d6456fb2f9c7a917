/*
 * Hosts the premises maintenance screen: a three-tab pager of all, active and archived
 * service-request room lists, a create button, and analytics logging. Hilt injection happens on
 * attach through a lazily built component manager, so the AppLogger is in place before
 * onCreateView logs the screen view and event. setupViews builds the pager only while the fragment
 * is added, and each onResume shows an info snackbar.
 */
package app.ui.srlist;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.analytics.AppLogger;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import app.adapters.TabPagerAdapter;

import app.di2.ApplicationComponentHolder;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.fragment.BaseBindingFragment;

public class PremisesMaintenanceFragment extends BaseBindingFragment implements GeneratedComponentManager {
    public AppLogger analytics;
    public ContextWrapper context;
    public boolean isRetainedContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second check, under
        // componentLock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isRetainedContext) {
            return null;
        }
        initContext();
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory, which keeps the default as the fallback
        // for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        binding.actionButton.setText(R.string.repair_list_create);
        // 0 is View.VISIBLE. The click shows a SettingsFragment through MainActivity, so the host
        // activity must be a MainActivity or the cast throws.
        binding.actionButton.setVisibility(0);
        // The create button opens the request form (ClickDispatcher's kind 12, moved here from that R8 bag).
        binding.actionButton.setOnClickListener(v -> ((MainActivity) getActivity()).showFragment(new SettingsFragment(), false));
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads call inject, because onAttach(Context) in androidx also calls
        // onAttach(Activity); the injectionDone flag limits injection to one run.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.context;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Pulls the AppLogger from the application service graph through this fragment's
            // generated component.
            this.analytics = (AppLogger) ((ApplicationComponentHolder) (PremisesMaintenanceFragment_GeneratedInjector) generatedComponent()).serviceGraph.appLoggerProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // analytics is set during attach, which precedes view creation, so it is non-null here.
        this.analytics.logScreenView("Premises maintenance", getClass().getSimpleName());
        this.analytics.logEvent("premises_maintenance");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The snackbar shows on every resume, including returns from other screens.
        showSnackbar(getString(R.string.premises_maintenance_and_connection_info));
    }

    @Override
    public final void setupViews() {
        // getChildFragmentManager needs an attached fragment, so a fragment that is not added
        // builds nothing.
        if (!isAdded()) {
            return;
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Tab order is fixed as all, active, archive, and each call creates fresh child fragments.
        adapter.addFragment(new AllSrRoomsFragment(), getString(R.string.my_repair_all));
        adapter.addFragment(new ActiveSrRoomsFragment(), getString(R.string.my_repair_active));
        adapter.addFragment(new ArchiveSrRoomsFragment(), getString(R.string.my_repair_archive));
        binding.viewPager.setAdapter(adapter);
        // setupTabs is called only after the adapter is on the pager.
        setupTabs();
    }

    public final void initContext() {
        if (context == null) {
            // isRetainedContext decides whether getContext keeps returning this wrapper after
            // detach.
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
