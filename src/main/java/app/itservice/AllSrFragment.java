/*
 * Shows orders from the list endpoint for a login id read from the session, and opens
 * ItServiceFragment for the one picked. onCreateView finds the views and starts loadServices,
 * whose AllSrCallback sets orders and fills recyclerView or emptyView through the public fields.
 * Swipe-to-refresh is routed through RefreshListener. The remaining members follow Hilt's
 * generated fragment pattern: the context is wrapped on attach, the component is created lazily
 * under a lock, and apiService and session are pulled from it once, so they are null before
 * onAttach.
 */
package app.itservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;
import app.doctor.RefreshListener;
import app.listener.ServiceItemListener;
import app.preferences.UserPreferences;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.itsm.ItService;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.CommonUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import retrofit2.Call;

import security.prefs.EncryptedPreferenceStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public class AllSrFragment extends Fragment implements ServiceItemListener, GeneratedComponentManager {

    public APIService apiService;
    public UserPreferences session;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    /**
     * Starts as an empty ArrayList in onCreate and is replaced by the callback with the parsed
     * orders.
     */
    public List orders;


    public AllSrFragment() {
    }



    @Override
    public final void onServiceSelected(ItService service) {
        // Skipped once detached, when getActivity() returns null. The host is assumed to be
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showFragment(ItServiceFragment.newInstance(service), false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orders = new ArrayList();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all, container, false);

        refreshLayout = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.rv_all);
        progressBar = root.findViewById(R.id.pb_loading);
        emptyView = root.findViewById(R.id.view_empty);

        // Runs after the views are found, because loadServices writes to progressBar and emptyView
        // and the callback reads recyclerView.
        loadServices();

        refreshLayout.setOnRefreshListener(new RefreshListener(this, 9, root));
        return root;
    }

    public final void loadServices() {
        // Offline only a toast is shown; the progress bar keeps whatever visibility it already
        // had.
        if (CommonUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Runs asynchronously; AllSrCallback receives the result on the main thread.
            Call<String> call = apiService.loadItStringJson(buildQueryParams());
            call.enqueue(new AllSrCallback(this));
        } else {
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public HashMap buildQueryParams() {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        // Needs session injected and of type EncryptedPreferenceStore, or the cast throws. For
        // example, a value v gives ItsmUrl maxrest/rest/os/MOBALLSR/?loginid=~eq~v.
        String url = "maxrest/rest/os/MOBALLSR/?loginid=~eq~" + ((EncryptedPreferenceStore) session).getUserEmailDomain();
        queryParams.put("ItsmUrl", url);
        queryParams.put("XsltFileNameResponse", "AllSr");
        return queryParams;
    }

    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public Context getContext() {
        // Null only when detached and Hilt's getContext fix is enabled; otherwise the wrapper is
        // returned, even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once. contextInjected records whether the fix is disabled for this context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Either onAttach overload may come first. The injected flag makes the second one a no-op.
        injectDependencies();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if this instance is reattached to an activity other than
        // the one its wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        injectDependencies();
    }

    // Pulls the dependencies from the component only once.
    public void injectDependencies() {
        if(!this.injected) {
            // Set before the lookup, so the other onAttach overload does not repeat it.
            this.injected = true;
            // The component must implement both AllSrEntryPoint and ApplicationComponentHolder, or
            // this throws ClassCastException.
            ApplicationComponentHolder holder = (ApplicationComponentHolder) (AllSrEntryPoint) this.generatedComponent();
            ServiceGraph serviceGraph = holder.serviceGraph;
            //noinspection DataFlowIssue
            this.apiService = (APIService) serviceGraph.apiServiceProvider.get();
            this.session = (UserPreferences) serviceGraph.userPreferences.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives inflated views the fragment-level context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The inner check stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
    /**
     * volatile, so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

}
