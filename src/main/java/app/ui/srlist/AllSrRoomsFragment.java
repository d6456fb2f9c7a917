/*
 * Lists all service-request rooms for the current user by overriding buildQueryParams with the
 * request path and response template name, filtered by the user's email domain from preferences.
 * Both onAttach overloads set up the Hilt context wrapper and inject the API service and
 * preferences. That injection has to happen before buildQueryParams can read repository.
 */
package app.ui.srlist;

import app.itservice.AllSrFragment;

import app.di2.ApplicationComponentHolder;

import app.di2.ServiceGraph;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.preferences.UserPreferences;

import security.prefs.EncryptedPreferenceStore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.alveno.portal.api.APIService;

import java.util.HashMap;

import dagger.hilt.internal.Preconditions;

public class AllSrRoomsFragment extends AllSrFragment {
    public ContextWrapper context;
    public boolean isRetainedContext;
    public boolean injectionDone = false;
    public UserPreferences repository;

    @Override
    public final Context getContext() {
        // Returns null once detached, unless Hilt's getContext fix is disabled; in that case the
        // wrapper is kept and returned.
        if (super.getContext() == null && !isRetainedContext) {
            return null;
        }
        initContext();
        return context;
    }

    public final void initContext() {
        // The wrapper is created once per instance, and later attaches reuse it.
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final HashMap buildQueryParams() {
        HashMap queryParams = new HashMap();
        // repository must already be injected and must be an EncryptedPreferenceStore, or this
        // throws; the query filters loginid equal to its user email domain.
        queryParams.put("ItsmUrl", "maxrest/rest/os/MOBALLSRROOMS/?loginid=~eq~" + ((EncryptedPreferenceStore) repository).getUserEmailDomain());
        queryParams.put("XsltFileNameResponse", "AllSrrooms");
        return queryParams;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.context;
        // Throws IllegalStateException if an earlier attach wrapped a different activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment instead of the plain inflater's
        // context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void injectDependencies() {
        // The androidx Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads
        // reach here; the flag keeps injection to one run.
        if (!injectionDone) {
            injectionDone = true;
            ServiceGraph serviceGraph = ((ApplicationComponentHolder) (AllSrRoomsFragment_GeneratedInjector) generatedComponent()).serviceGraph;
            this.apiService = (APIService) serviceGraph.apiServiceProvider.get();
            this.session = (UserPreferences) serviceGraph.userPreferences.get();
            this.repository = (UserPreferences) serviceGraph.userPreferences.get();
        }
    }
}
