package app.doctor;

import Rb.f_2;
import Rb.j_2;
import Tb.b_2;
import ac.D_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.TabPagerAdapter;
import app.analytics.AppLogger;
import app.di.FragmentComponentImpl;
import app.ui.click.ClickDispatcher;
import com.alveno.portal.R;
import com.alveno.portal.ui.fragment.BaseBindingFragment;
import ma.u0_2;
import u2.s_2;

/**
 * Hosts the two appointment tabs and, through its component manager, gets its logger injected by a
 * Hilt-style component.
 */
public class AppointmentFragment extends BaseBindingFragment implements b_2 {
    public boolean contextReady;
    public j_2 componentContext;
    public volatile f_2 componentManager;
    /**
     * Guards the lazy creation of componentManager in a().
     */
    public final Object lock;
    public boolean injected;

    public AppLogger presenter;

    public AppointmentFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * The fragment opens on page index 1, which is the second tab, the schedule.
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            // This runs only once, since the wrapper is created only when it is null.
            this.contextReady = D_2.A(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Injection runs at most once, even though both onAttach overloads call this.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The presenter is null until attach, so onCreateView relies on attach running first.
        this.presenter = (AppLogger) ((FragmentComponentImpl) (ApplicationComponentHolder) a()).singletonComponent.loggerProvider.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u0_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        binding.actionButton.setText(R.string.closeAuth);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 7));
    }

    @Override
    public void setupViews() {
        if (!isAdded()) {
            return;
        }

        // The tab order gives the page indexes: 0 is the work time tab and 1 is the schedule.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.addFragment(new WorkTimeFragment(), getString(R.string.makeAppointment));
        tabAdapter.addFragment(new ScheduleEmployeeFragment(), getString(R.string.scheduleAppointment));
        binding.viewPager.setAdapter(tabAdapter);

        // Without arguments the pager stays on its default page.
        Bundle arguments = getArguments();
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
        j_2 wrapper = this.componentContext;
        // A second attach must be to the same activity, because the injected state is bound to the
        // first one.
        s_2.p(wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final Object a() {
        // Double-checked locking: componentManager is volatile, so the check outside the lock sees
        // a fully built instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the wrapping context so that views inflated here see the same
        // component context.
        return originalInflater.cloneInContext(new j_2(originalInflater, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter.logScreen("Making an appointment with a doctor", getClass().getSimpleName());
        presenter.logEvent("making_an_appointment_with_a _octor");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The snackbar is skipped once the fragment has been detached from its activity.
        if (getActivity() != null) {
            showSnackbar(getString(R.string.appointmentMustBePaid));
        }
    }
}
