/*
 * Lists the user's trips and starts new ones. When its views are set up it fetches all trips
 * through the injected API service, and its action button resets the shared BusinessTripStore and
 * opens a blank form fragment. Injection follows Hilt's fragment pattern: a lazily created
 * FragmentComponentManager supplies the component, the context is wrapped once on attach, and
 * fields are filled once per instance. tripType and requestCode travel in the arguments, so a
 * re-created instance recovers them in onAttach, which also passes the trip type to the activity.
 */
package app.trips.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.models.business_trips.BT;
import com.alveno.portal.utils.BusinessTripStore;
import java.util.ArrayList;

import app.analytics.AppLogger;
import callback.ResponseCallback;
import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class BusinessTripFragment extends com.alveno.portal.ui.fragment.BaseBindingFragment implements GeneratedComponentManager
{
    public int requestCode;
    public String tripType;
    public APIService apiService;
    public AppLogger analytics;
    /**
     * Created lazily with double-checked locking on lock; volatile makes a manager built on one
     * thread visible to the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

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

    public ContextWrapper contextWrapper;
    /**
     * Holds Hilt's getContext-fix flag; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean contextReady;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BusinessTripFragment(boolean ignored) {
    }

    public BusinessTripFragment() {
        this(false);
    }

    /**
     * requestCode and tripType also go in the arguments, from which a copy the system re-creates
     * through the no-argument constructor (rotation, a restored process) takes them back (onAttach).
     */
    public BusinessTripFragment(String tripType, int requestCode) {
        this(false);
        this.requestCode = requestCode;
        this.tripType = tripType;
        Bundle arguments = new Bundle();
        arguments.putString("tripType", tripType);
        arguments.putInt("requestCode", requestCode);
        setArguments(arguments);
    }

    public final void loadData() {
        // Shows the loading helper before the request; ResponseCallback with kind 6 receives the
        // list.
        getHelper().show();
        String prefix = getActivity() != null ? ((MainActivity) getActivity()).getTripUrlPrefix() : "";
        // The URL is the activity's trip prefix plus "bt", or just "bt" when detached.
        apiService.getAllBT(prefix.concat("bt")).enqueue(new ResponseCallback(this, 6));
    }

    /** The list loads as the screen's views are made (loadData had no caller). */
    @Override
    public final void setupViews() {
        loadData();
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();

        // The label follows tripType: "business_trip" gives the business-trip string, and any
        // other value, including null, gives the working-trip string.
        binding.actionButton.setText("business_trip".equals(tripType) ? R.string.business_trip : R.string.working_trip);
        binding.actionButton.setVisibility(View.VISIBLE);
        // The create button's handler, moved here from the R8 bag ClickDispatcher (its kind 6).
        binding.actionButton.setOnClickListener(v -> {
            // Start a new business trip from scratch
            BusinessTripStore settingsManager = BusinessTripStore.getInstance();
            // The store gets a fresh BT and its flag set to false, while the edit action in
            // TripActionClickListener sets that flag to TRUE.
            settingsManager.setTrip(new BT());
            settingsManager.setFlag(false);
            MainActivity activity = (MainActivity) getActivity();
            BusinessTripFragment2 nextFragment = new BusinessTripFragment2(1);
            nextFragment.setSuggestions(new ArrayList<>());
            nextFragment.setEmployeeOptions(new ArrayList<>());
            // pendingAction carries this list's tripType into the form.
            nextFragment.pendingAction = tripType;
            activity.showFragment(nextFragment, false);
        });
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectFields();
        // Argument values replace the constructor's, so a system-recreated instance gets the same
        // tripType and requestCode; without arguments the fields keep what they had.
        if (getArguments() != null) {
            tripType = getArguments().getString("tripType");
            requestCode = getArguments().getInt("requestCode");
        }

        // The cast fails if the host activity is not a MainActivity.
        MainActivity activity = (MainActivity) requireActivity();
        activity.setTripType(tripType);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects an attach to a different activity than the cached wrapper was built for, since
        // the wrapper and the injected fields stay bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // analytics is read here, so injection in onAttach must already have run.
        analytics.logScreenView("Business trips", this.getClass().getSimpleName());
        analytics.logEvent("business_trips");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        showSnackbar(getString(R.string.trip_list_hint));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads call this, and injected keeps the second call from injecting
        // again.
        if (!injected) {
            injected = true;

            TripFragmentComponent component = (TripFragmentComponent) generatedComponent();
            // Both services come from the application-wide graph, reached by casting the component
            // to ApplicationComponentHolder.
            ServiceGraph graph = ((ApplicationComponentHolder) component).singletonComponent;
            this.apiService = (APIService) graph.apiServiceProvider.get();
            this.analytics = (AppLogger) graph.appLoggerProvider.get();
        }
    }
}
