/*
 * Lists orders filtered by a login id taken from the session, and opens ItServiceFragment when one
 * is picked. onCreateView binds the views and calls loadServices, which builds a query map and
 * enqueues an APIService call. ActiveSrCallback then fills recyclerView, emptyView and orders,
 * which is why those fields are public. The rest follows Hilt's generated fragment pattern:
 * onAttach wraps the context, builds the component lazily and pulls apiService and session from it
 * once, so both stay null until the fragment is attached.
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

public class ActiveSrFragment extends Fragment implements ServiceItemListener, GeneratedComponentManager {

    public APIService apiService;
    public UserPreferences session;
    /**
     * The Hilt context wrapper captured in onCreate, which ActiveSrCallback.onFailure reads.
     */
    public Context context;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    /**
     * Raw list that is empty after onCreate and later swapped by the callback for the parsed
     * orders.
     */
    public List orders;


    public ActiveSrFragment() {
    }

    @Override
    public final void onServiceSelected(ItService service) {
        // getActivity() is null once the fragment is detached. The cast assumes the host is
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showFragment(ItServiceFragment.newInstance(service), false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        orders = new ArrayList();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all, container, false);

        refreshLayout = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.rv_all);
        progressBar = root.findViewById(R.id.pb_loading);
        emptyView = root.findViewById(R.id.view_empty);

        // Must come after the findViewById calls, because loadServices touches progressBar and
        // emptyView, and its callback later reads recyclerView.
        loadServices();

        refreshLayout.setOnRefreshListener(new RefreshListener(this, 8, root));
        return root;
    }

    public final void loadServices() {
        // When offline nothing is enqueued, so no callback will hide the progress bar; the else
        // branch hides it here instead.
        if (CommonUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Retrofit runs the request off the main thread and, on Android, delivers the callback
            // on the main thread, where it touches views.
            Call<String> call = apiService.loadItStringJson(buildQueryParams());
            call.enqueue(new ActiveSrCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public HashMap buildQueryParams() {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        // session must already be injected and its runtime type must be EncryptedPreferenceStore,
        // or this cast throws. For example, a value v from getUserEmailDomain gives ItsmUrl
        // maxrest/rest/os/MOBACTIVESR/?loginid=~eq~v.
        String url = "maxrest/rest/os/MOBACTIVESR/?loginid=~eq~" + ((EncryptedPreferenceStore) session).getUserEmailDomain();
        queryParams.put("ItsmUrl", url);
        queryParams.put("XsltFileNameResponse", "ActiveSR");
        return queryParams;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this pair. The injected flag stops the second from resolving
        // dependencies again.
        this.ensureContextWrapper();
        this.injectDependencies();
    }

    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public Context getContext() {
        // Returns null only while detached with Hilt's getContext fix enabled. With the fix
        // disabled, the wrapper is still returned after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once per fragment instance. contextInjected records whether the fix is
            // disabled for this context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // that is, when the same instance is reattached elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectDependencies();
    }

    // Pulls the dependencies from the component only once.
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The component object must implement both ActiveSrEntryPoint and
            // ApplicationComponentHolder, otherwise a ClassCastException follows.
            ApplicationComponentHolder holder = (ApplicationComponentHolder) (ActiveSrEntryPoint) this.generatedComponent();
            ServiceGraph serviceGraph = holder.serviceGraph;
            //noinspection DataFlowIssue
            this.apiService = (APIService) serviceGraph.apiServiceProvider.get();
            this.session = (UserPreferences) serviceGraph.userPreferences.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper lets views inflated through this fragment see the
        // fragment-level context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the check inside stops two threads from creating two managers.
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
     * volatile, so that a manager assigned inside the lock is seen fully built by readers outside
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
