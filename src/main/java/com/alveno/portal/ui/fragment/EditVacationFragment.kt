/*
 * Hosts the edit-vacation screen as a Compose view inside a fragment that sets up its Hilt
 * dependency injection by hand. The first attach or first getContext call wraps the host context
 * in a component-manager wrapper. The component manager is built lazily, and the injected flag
 * makes sure its one-time component check runs only once. Two view models are shared with the
 * activity and one is scoped to this fragment, all created through the Hilt-aware default factory.
 * Resuming pushes the top-bar state into the shared UI-state model, and destroying the fragment
 * clears its loading flag.
 */
package com.alveno.portal.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import com.alveno.portal.R
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.feature.vacations.edit.EditVacationViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.compose.runtime.currentComposer

class EditVacationFragment : Fragment(), GeneratedComponentManager<Any> {
    override fun getContext(): Context? {
        // When the real context is null and the fix flag is false, the fragment reports no
        // context. When the flag is true, the wrapper is returned even if super.getContext() is
        // null.
        if (super.getContext() == null && !contextWrapperReady) {
            return null
        }
        initContextWrapper()
        return fragmentContext
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside keeps two threads from each building a FragmentComponentManager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Built once in initContextWrapper and then reused, because nothing shown here ever resets it
     * to null.
     */
    var fragmentContext: ContextWrapper? = null
    var contextWrapperReady = false
    /**
     * Shared by both onAttach overloads so the component check runs once, whichever overload the
     * framework calls first.
     */
    var injected = false

    /**
     * The viewModels() and activityViewModels() delegates create their models through this
     * factory, so those models can receive injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    val componentLock = Any()
    @Volatile var componentManager: FragmentComponentManager? = null

    fun initContextWrapper() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Scoped to the activity, so the loading and top-bar state set here is the same instance other
     * screens use.
     */
    val vacationViewModel: CoreUiStateViewModel
            by activityViewModels()

    val csiViewModel: CSIViewModel
            by activityViewModels()

    /**
     * Scoped to this fragment, so its state is dropped once the fragment is destroyed.
     */
    val editViewModel: EditVacationViewModel
            by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            // The generated component must support this fragment
            generatedComponent() as FragmentMarkerC
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        // Ties the composition to the view tree lifecycle, so it is disposed with the fragment's
        // view and not only when the window detaches.
        setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            EditVacationContentLambda(this@EditVacationFragment, 2).invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared loading flag so it does not stay set after this screen is gone.
        vacationViewModel.setLoading(false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this fragment receive the component wrapper as their context.
        val cwrapper = FragmentComponentManager.createContextWrapper(defaultInflater, this)
        return defaultInflater.cloneInContext(cwrapper)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the shared top bar is reset after another screen changed it; the
        // bar shows this screen's title, back button and save action (the built screen draws no bar).
        vacationViewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = true,
                topBarTitle = getString(R.string.edit_vacation_title),
                topBarHasElevation = false,
                showLogo = false,
                showBackButton = true,
                showBusinessCardButton = false,
                topBarActions = { EditVacationContentLambda(this, 3).invoke(currentComposer, 0) },
                onBackButtonClick = null
            )
        )
    }

    override fun onAttach(activity:Activity) {
        super.onAttach(activity)
        val wrapper = fragmentContext
        // The check passes on a first attach, when no wrapper exists yet. On a later attach, the
        // wrapper must resolve to the same activity instance, so a fragment re-attached to a
        // different activity fails here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        // Does nothing if the wrapper was already created by the other onAttach overload.
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentMarkerC
        }
    }
}
