/*
 * Shows a full-screen Compose error screen and sets the activity's top bar from an optional
 * LinkType passed in the arguments. onCreateView copies that LinkType into the fragment-scoped
 * LinkViewModel before it builds the ComposeView. onResume then reads the view model's current
 * state and pushes a GlobalUIState into the activity-scoped CoreUiStateViewModel, so the top bar
 * is rebuilt on every resume.
 */
package com.alveno.portal.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.LinkType

/**
 * Полноэкранный экран ошибки.
 *
 * TopBar настраивается через [CoreUiStateViewModel].
 */
@AndroidEntryPoint
class ErrorFragment : Fragment() {

    /**
     * Scoped to the activity, so the top bar state it holds is shared with other screens.
     */
    private val errorViewModel: CoreUiStateViewModel by activityViewModels()
    val linkDispatcherViewModel: LinkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Forward the LinkType from the arguments, if present
        arguments?.let { args ->
            val linkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed lookup; older versions use the untyped call with
                // a safe cast, so a value of another type becomes null.
                args.getParcelable("linkType", LinkType::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("linkType") as? LinkType
            }
            // With no LinkType in the arguments, this code leaves the view model's state
            // unchanged.
            linkType?.let { linkDispatcherViewModel.setLinkType(it) }
        }

        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorFragmentContent(this@ErrorFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Обновляем title из LinkViewModel при возобновлении
        val linkType = linkDispatcherViewModel.stateFlow.value.linkType
        // A missing LinkType still shows the top bar with an empty title; only a LinkType whose
        // showTopBar is false hides it.
        errorViewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = linkType?.showTopBar != false,
                topBarTitle = linkType?.let { getString(it.titleResId) } ?: "",
                topBarHasElevation = false,
            )
        )
    }
}
