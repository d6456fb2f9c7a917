/*
 * Shows a two-tab pager (work time, then scheduled appointments) whose action button opens the
 * doctor-note form, and handles Hilt-style component access itself. It wraps its context, builds
 * the component manager lazily under a lock, and injects the AppLogger into presenter once. The
 * order of calls matters: onAttach must run ensureContext and then injectIfNeeded before
 * onCreateView uses presenter, and the fragment lifecycle gives that order.
 */
package app.doctor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.TabPagerAdapter;
import app.analytics.AppLogger;
import app.di2.ApplicationComponentHolder;
import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.fragment.BaseBindingFragment;

public class AppointmentFragment extends BaseBindingFragment implements GeneratedComponentManager {
    /**
     * Set in ensureContext from the context-fix flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked locking in generatedComponent never hands out a manager that
     * another thread has only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    /**
     * Null until injectIfNeeded runs in onAttach, so onCreateView would throw if it ran on a
     * fragment that was never attached.
     */
    public AppLogger presenter;

    public AppointmentFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Page index 1 is read back in setupViews; since the tabs are added work time first, it opens
     * the second tab, ScheduleEmployeeFragment.
     */
    public static AppointmentFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt("current_page", 1);
        AppointmentFragment fragment = new AppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag was not set; otherwise
        // it builds the wrapper if it is missing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    public final void ensureContext() {
        // The wrapper is made once, and later calls keep the first one; onAttach(Activity) checks
        // that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag makes the logger lookup happen only once
        // per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        this.presenter = (AppLogger) ((ApplicationComponentHolder) generatedComponent()).singletonComponent.appLoggerProvider.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        binding.actionButton.setText(R.string.closeAuth);
        binding.actionButton.setVisibility(View.VISIBLE);
        // The create button's handler, moved here from the R8 bag ClickDispatcher (its kind 7): the appointment form.
        binding.actionButton.setOnClickListener(v -> ((MainActivity) getActivity()).showFragment(new DoctorNoteFragment(), false));
    }

    @Override
    public void setupViews() {
        // getChildFragmentManager and getString need a host, so the method does nothing on a
        // detached fragment.
        if (!isAdded()) {
            return;
        }

        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.addFragment(new WorkTimeFragment(), getString(R.string.makeAppointment));
        tabAdapter.addFragment(new ScheduleEmployeeFragment(), getString(R.string.scheduleAppointment));
        binding.viewPager.setAdapter(tabAdapter);

        Bundle arguments = getArguments();
        // A fragment made with the plain constructor has no arguments, and the pager then stays on
        // its default item.
        if (arguments != null) {
            int page = arguments.getInt("current_page");
            binding.viewPager.setCurrentItem(page);
        }

        setupTabs();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // If a wrapper exists from an earlier attach, the activity found through it must be this
        // activity, or an IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over the component wrapper gives views inflated by this fragment
        // the same component context.
        return originalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalInflater, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter.logScreenView("Making an appointment with a doctor", getClass().getSimpleName());
        presenter.logEvent("making_an_appointment_with_a _octor");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            showSnackbar(getString(R.string.appointmentMustBePaid));
        }
    }
}
