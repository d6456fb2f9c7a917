/*
 * Base for the vacation tab fragments, supplying Hilt injection by hand along with state they all
 * use. generatedComponent lazily builds the fragment's component manager. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers so injected views and ViewModels can reach
 * the component. The onAttach overloads create the wrapper and call inject(), and onCreate then
 * reads the injected preferences into userLogin and builds a non-cancelable loadingDialog.
 * handleErrorResponse gives subclasses one place to react to the HTTP statuses 400, 403 and 500.
 */
package app.vacation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.MessageDialogFragment;
import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;

import security.prefs.EncryptedPreferenceStore;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.ui.activity.MainActivity;

import factory.ApiClientFactory;

import loading.LoadingDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import retrofit2.Response;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.preferences.UserPreferences;

public class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built at most once by generatedComponent; volatile so a thread that sees it non-null also
     * sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Result of Hilt's getContext flag check, stored when the wrapper is created; when true,
     * getContext keeps returning the wrapper even after detach.
     */
    public boolean injected;
    /**
     * Guards inject so repeated onAttach calls do not pull the dependencies again.
     */
    public boolean injectionDone = false;

    public UserPreferences preferenceStore;
    public Context appContext;
    public String userLogin;
    public LoadingDialog loadingDialog;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager only once, even when several threads ask for
        // it first at the same time.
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
    public Context getContext() {
        // Returns null only while detached and the flag is off. Otherwise it returns the cached
        // wrapper and builds it on first use.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-injected ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built from the Fragment's own context rather than this class's
            // getContext, which would call back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Subclasses override this. HiltTypedFragment replaces it with its variant switch, so this
        // body serves only direct users of the base class.
        if (injectionDone) return;
        injectionDone = true;
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
        ApplicationComponentHolder holder = (ApplicationComponentHolder) entryPoint;
        ServiceGraph graph = holder.serviceGraph;
        this.preferenceStore = (UserPreferences) graph.userPreferences.get();
    }

    /**
     * Logs every response, then reacts only to statuses 400, 403 and 500; all other statuses,
     * success included, return without action. Callers still check isSuccessful themselves
     * afterwards.
     */
    public final void handleErrorResponse(Response response) {
        RestManager.printResponseLog(response);
        okhttp3.Response rawResponse = response.raw();
        switch (rawResponse.code()) {
            case 400:
                ((MainActivity) requireActivity()).handleBadRequest();
                break;
            case 403:
                // 403 shows the fixed permission message, while 500 below shows the status line's
                // reason text from the HTTP response.
                String msg = getContext().getString(R.string.you_have_not_permission);
                new MessageDialogFragment(msg, getContext(), 1)
                        .show(requireActivity().getSupportFragmentManager(), "fragmentDialog");
                break;
            case 500:
                new MessageDialogFragment(rawResponse.message(), getContext(), 1)
                        .show(requireActivity().getSupportFragmentManager(), "fragmentDialog");
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected objects are in place here because onAttach, which runs inject, always comes
        // before onCreate in the fragment lifecycle.
        this.appContext = getContext();
        // Requires the injected UserPreferences to be an EncryptedPreferenceStore. The result
        // becomes the login part of every request path the subclasses build.
        this.userLogin = ((EncryptedPreferenceStore) this.preferenceStore).getUserEmailDomain();
        this.loadingDialog = ApiClientFactory.createLoadingDialog(getContext());
        // Non-cancelable so the user cannot dismiss it while a call is in flight; the subclasses'
        // callbacks dismiss it.
        this.loadingDialog.setCancelable(false);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a Hilt wrapper, so they can be injected from
        // the fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity than the one the wrapper was built for throws an
        // IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
