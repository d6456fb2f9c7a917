/*
 * Lists orders from the archive endpoint for a login id taken from the session, and opens
 * ItServiceFragment for the one picked. onCreateView looks up the views and calls loadServices,
 * whose ArchiveSrCallback writes orders and fills recyclerView or emptyView through the public
 * fields. RefreshListener handles swipe-to-refresh. The remaining members follow Hilt's generated
 * fragment pattern: the context is wrapped on attach, the component is created lazily under a
 * lock, and apiService and session are resolved once, so both are null until onAttach.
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

public class ArchiveSrFragment extends Fragment implements ServiceItemListener, GeneratedComponentManager {

    public APIService apiService;
    public UserPreferences session;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    /**
     * Empty ArrayList after onCreate, later replaced by the callback with the parsed orders.
     */
    public List orders;


    public ArchiveSrFragment() {
    }



    @Override
    public final void onServiceSelected(ItService service) {
        // getActivity() is null after detach. The cast expects MainActivity as the host.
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

        // Must follow the view lookups, because loadServices and its callback use progressBar,
        // emptyView and recyclerView.
        loadServices();

        refreshLayout.setOnRefreshListener(new RefreshListener(this, 10, root));
        return root;
    }

    public final void loadServices() {
        // With no network only a toast is shown; the progress bar is not touched.
        if (CommonUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Retrofit sends the request off the main thread and delivers ArchiveSrCallback on the
            // main thread.
            Call<String> call = apiService.loadItStringJson(buildQueryParams());
            call.enqueue(new ArchiveSrCallback(this));
        } else
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_SHORT).show();
    }

    public HashMap buildQueryParams() {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        // Requires session to be injected and to be an EncryptedPreferenceStore, or the cast
        // throws. For example, a value v gives ItsmUrl
        // maxrest/rest/os/MOBARCHIVESR/?loginid=~eq~v.
        String url = "maxrest/rest/os/MOBARCHIVESR/?loginid=~eq~" + ((EncryptedPreferenceStore) session).getUserEmailDomain();
        queryParams.put("ItsmUrl", url);
        queryParams.put("XsltFileNameResponse", "ArchiveSR");
        return queryParams;
    }

    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public Context getContext() {
        // Returns null only when detached with Hilt's getContext fix on; with the fix disabled,
        // the wrapper is still returned.
        if(super.getContext() == null && !contextInjected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Built once per instance. contextInjected records whether the fix is disabled for
            // this context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Both onAttach overloads run this, and the injected flag keeps the lookup to one pass.
        this.injectDependencies();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the instance is reattached to a different activity
        // than its wrapper's.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectDependencies();
    }

    // Pulls the dependencies from the component only once.
    public void injectDependencies() {
        if (!this.injected) {
            // Set first, so the second onAttach overload skips the lookup.
            this.injected = true;
            // The component must implement both ArchiveSrEntryPoint and
            // ApplicationComponentHolder, or a ClassCastException is thrown.
            ApplicationComponentHolder holder = (ApplicationComponentHolder) (ArchiveSrEntryPoint) this.generatedComponent();
            ServiceGraph serviceGraph = holder.serviceGraph;
            //noinspection DataFlowIssue
            this.apiService = (APIService) serviceGraph.apiServiceProvider.get();
            this.session = (UserPreferences) serviceGraph.userPreferences.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment-level context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can provide this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The inner check under componentLock stops two threads from
        // creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * volatile, so the unlocked read sees a manager that is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

}
