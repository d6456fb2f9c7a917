/*
 * Hosts the vacation tabs in a ViewPager, adding a manager tab only when the server reports the
 * user as a manager. It sets up its own Hilt component, context wrapper and one-time injection of
 * the API service, preferences and analytics. setupViews asks the server with "IsManager" when the
 * answer is not yet known; once isManager is set, setupViews calls setupTabs2, which builds the
 * limits, history and, for managers, the boss tabs. onCreateView logs analytics before the base
 * view is created. Each onResume shows a snackbar.
 */
package app.vacation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;

import security.prefs.EncryptedPreferenceStore;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.api.APIService;
import com.alveno.portal.ui.fragment.BaseBindingFragment;
import com.alveno.portal.utils.CommonUtils;

import responses.ResponseCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.adapters.TabPagerAdapter;

import app.preferences.UserPreferences;

import app.analytics.AppLogger;

public class OldVacationFragment extends BaseBindingFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected;

    public APIService apiService;
    public UserPreferences preferenceStore;
    public AppLogger analytics;

    public boolean injectionDone = false;
    /**
     * Three states: null means the server has not answered yet, while true or false decides
     * whether the boss tab is added. ResponseCallback kind 13 handles the IsManager answer.
     */
    public Boolean isManager = null;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds the component manager once, even under
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while detached with the flag off; otherwise it returns the lazily built Hilt
        // wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (injectionDone) return;
        injectionDone = true;
        // The component must implement ComposableCalls and ApplicationComponentHolder; all three
        // services come from its serviceGraph. injectionDone makes each later call a no-op.
        ComposableCalls entryPoint = (ComposableCalls) generatedComponent();
        ApplicationComponentHolder holder = (ApplicationComponentHolder) entryPoint;
        ServiceGraph graph = holder.serviceGraph;
        this.apiService = (APIService) graph.apiServiceProvider.get();
        this.preferenceStore = (UserPreferences) graph.userPreferences.get();
        this.analytics = (AppLogger) graph.appLoggerProvider.get();
    }

    @Override
    public final void setupViews() {
        // The server is asked at most until it answers: once isManager is non-null, later
        // setupViews calls build the tabs straight away without a request.
        if (this.isManager == null) {
            if (CommonUtils.isNetworkAvailable(getContext())) {
                getHelper().show();
                this.apiService.loadHrStringJson("IsManager/" + ((EncryptedPreferenceStore) this.preferenceStore).getUserEmailDomain())
                        .enqueue(new ResponseCallback(this, 13));
                return;
            }
            // Without a network the tabs are not built at all, and the screen stays empty until
            // setupViews runs again.
            Toast.makeText(getContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        setupTabs2();
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        this.binding.actionButton.setText(R.string.title_order_dialog);
        // Sets the order button's text but hides it (8 is View.GONE), so the click handler below
        // works only once something makes the button visible.
        this.binding.actionButton.setVisibility(8);
        // The order button's handler, moved here from the R8 bag ClickDispatcher (its kind 11).
        this.binding.actionButton.setOnClickListener(v -> ((MainActivity) getActivity()).showFragment(new VacationOrderFragment(), false));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // analytics is already injected here because onAttach comes before onCreateView.
        this.analytics.logScreenView("Vacation Old", getClass().getSimpleName());
        this.analytics.logEvent("vacation_old");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the multiple_vacations snackbar reappears each time the screen
        // comes back.
        showSnackbar(getString(R.string.multiple_vacations));
    }

    public final void setupTabs2() {
        // Returns early when detached, since getChildFragmentManager and getString need an
        // attached fragment.
        if (!isAdded()) return;
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new VacationLimitsFragment(), getString(R.string.vacation_limits));
        adapter.addFragment(new VacationHistoryFragment(), getString(R.string.vacation_history));
        // Requires isManager to be non-null, because unboxing a null Boolean throws. Managers get
        // three tabs and everyone else gets two.
        if (isManager.booleanValue()) {
            adapter.addFragment(new BossVacationFragment(), getString(R.string.boss_vacations));
        }
        this.binding.viewPager.setAdapter(adapter);
        // Always opens on the first tab, the limits list, before the base setupTabs connects the
        // tabs to the pager.
        this.binding.viewPager.setCurrentItem(0);
        setupTabs();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the one the wrapper was built for throws an
        // IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
