/*
 * Makes one base class serve four vacation fragments, with a constructor argument choosing the
 * variant. inject casts the generated component and this to the matching type and copies
 * dependencies from the shared ServiceGraph into the subclass's fields. getContext,
 * onGetLayoutInflater and both onAttach overloads branch on the same variant, though every branch
 * does the same work, and all are final. Both onAttach overloads create the wrapper and inject,
 * and injectionStarted ensures the dependencies are pulled only once per instance.
 */
package app.vacation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di2.ApplicationComponentHolder;
import app.di2.ServiceGraph;

import com.alveno.portal.api.APIService;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.preferences.UserPreferences;

import app.analytics.AppLogger;

public abstract class HiltTypedFragment extends HiltBaseFragment {

    /**
     * This class's own wrapper, separate from the base class's componentContext; the final
     * getContext returns only this one.
     */
    public ContextWrapper fragmentContext;
    /**
     * Stores Hilt's getContext flag check; when true, getContext keeps returning fragmentContext
     * after detach.
     */
    public boolean contextInjected;
    /**
     * Set on the first inject, so each repeated call afterwards does nothing. The base onAttach
     * also calls the overridden inject, so this guard is what stops a second injection.
     */
    public boolean injectionStarted = false;
    /**
     * Picks the inject branch and subclass type: 0 is VacationOrderFragment, 1
     * VacationHistoryFragment and 2 VacationLimitsFragment; any other value, such as
     * BossVacationFragment's 3, takes the default branch. A value that does not match the actual
     * subclass fails at the cast in inject.
     */
    public final int variant;

    public HiltTypedFragment(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void inject() {
        // The base onCreate reads preferenceStore, so this injection must have run before
        // onCreate; onAttach guarantees that.
        switch (variant) {
            case 0:
                if (!injectionStarted) {
                    injectionStarted = true;
                    // The generated component must implement both the variant's interface and
                    // ApplicationComponentHolder; the services come from that holder's
                    // serviceGraph.
                    BlockingTimeCalculator component = (BlockingTimeCalculator) generatedComponent();
                    VacationOrderFragment frag = (VacationOrderFragment) this;
                    ServiceGraph graph = ((ApplicationComponentHolder) component).serviceGraph;
                    frag.preferenceStore = (UserPreferences) graph.userPreferences.get();
                    frag.apiService = (APIService) graph.apiServiceProvider.get();
                    // Only variant 0 also receives the analytics logger; the other branches set
                    // just preferences and the API service.
                    frag.analytics = (AppLogger) graph.appLoggerProvider.get();
                }
                break;
            case 1:
                if (!injectionStarted) {
                    injectionStarted = true;
                    VacationHistoryComponent component = (VacationHistoryComponent) generatedComponent();
                    VacationHistoryFragment frag = (VacationHistoryFragment) this;
                    ServiceGraph graph = ((ApplicationComponentHolder) component).serviceGraph;
                    frag.preferenceStore = (UserPreferences) graph.userPreferences.get();
                    frag.apiService = (APIService) graph.apiServiceProvider.get();
                }
                break;
            case 2:
                if (!injectionStarted) {
                    injectionStarted = true;
                    VacationLimitsComponent component = (VacationLimitsComponent) generatedComponent();
                    VacationLimitsFragment frag = (VacationLimitsFragment) this;
                    ServiceGraph graph = ((ApplicationComponentHolder) component).serviceGraph;
                    frag.preferenceStore = (UserPreferences) graph.userPreferences.get();
                    frag.apiService = (APIService) graph.apiServiceProvider.get();
                }
                break;
            default:
                if (!injectionStarted) {
                    injectionStarted = true;
                    // This default branch serves every variant other than 0, 1 and 2, and it casts
                    // this to BossVacationFragment.
                    PageSelectCollector component = (PageSelectCollector) generatedComponent();
                    BossVacationFragment frag = (BossVacationFragment) this;
                    ServiceGraph graph = ((ApplicationComponentHolder) component).serviceGraph;
                    frag.preferenceStore = (UserPreferences) graph.userPreferences.get();
                    frag.apiService = (APIService) graph.apiServiceProvider.get();
                }
                break;
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // Returns null only while detached and the flag is off; otherwise it lazily builds
                // fragmentContext and returns it.
                if (super.getContext() == null && !contextInjected) {
                    return null;
                }
                initContextForType0();
                return fragmentContext;
            case 1:
                if (super.getContext() == null && !contextInjected) {
                    return null;
                }
                initContextForType1();
                return fragmentContext;
            case 2:
                if (super.getContext() == null && !contextInjected) {
                    return null;
                }
                initContextForType2();
                return fragmentContext;
            default:
                if (super.getContext() == null && !contextInjected) {
                    return null;
                }
                initContextForType3();
                return fragmentContext;
        }
    }

    /**
     * The four initContextForType methods have the same body. Each builds the wrapper once from
     * the Fragment context and stores the flag check with it.
     */
    public void initContextForType0() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForType1() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForType2() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initContextForType3() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Every branch clones the default inflater with a Hilt wrapper, so inflated views can
        // reach the fragment's component.
        switch (variant) {
            case 0:
                LayoutInflater layoutInflater0 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
            case 1:
                LayoutInflater layoutInflater1 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater1, this));
            case 2:
                LayoutInflater layoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
            default:
                LayoutInflater layoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater3, this));
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when there is a host activity,
        // so both overloads can run during one attach. The null check in the init methods and the
        // injectionStarted flag keep that harmless.
        switch (variant) {
            case 0:
                super.onAttach(activity);
                // Throws if this instance is attached again to a different activity than the one
                // its wrapper was made from.
                Preconditions.checkState(
                        fragmentContext == null
                                || FragmentComponentManager.findActivity(fragmentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextForType0();
                // Injection happens during attach, so the fields are set before the base onCreate
                // reads preferenceStore.
                inject();
                break;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(
                        fragmentContext == null
                                || FragmentComponentManager.findActivity(fragmentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextForType1();
                inject();
                break;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(
                        fragmentContext == null
                                || FragmentComponentManager.findActivity(fragmentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextForType2();
                inject();
                break;
            default:
                super.onAttach(activity);
                Preconditions.checkState(
                        fragmentContext == null
                                || FragmentComponentManager.findActivity(fragmentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextForType3();
                inject();
                break;
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        // super.onAttach runs the base class's wrapper setup and, through dispatch, this class's
        // inject. The calls here then create fragmentContext, and their inject returns at once.
        switch (variant) {
            case 0:
                super.onAttach(context);
                initContextForType0();
                inject();
                break;
            case 1:
                super.onAttach(context);
                initContextForType1();
                inject();
                break;
            case 2:
                super.onAttach(context);
                initContextForType2();
                inject();
                break;
            default:
                super.onAttach(context);
                initContextForType3();
                inject();
                break;
        }
    }
}
