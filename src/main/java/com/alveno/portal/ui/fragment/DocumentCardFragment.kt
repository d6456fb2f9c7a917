/*
 * Hosts the document card as Compose content inside a fragment and offers a way to report a
 * document that cannot be opened. The content and showSystemTypeMessage both work through the same
 * activity-scoped view model, whose global UI state drives the bars shared by the activity's
 * screens. Unlike the sibling fragments, this one publishes no state on resume.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentCardFragment : Fragment() {

    /**
     * Public and scoped to the hosting activity, so code outside the fragment reaches the same UI
     * state holder.
     */
    val viewModel: CoreUiStateViewModel by activityViewModels()

    /**
     * Replaces the whole global UI state with one that hides the top bar and uses the formatted
     * message as its title. A null systemType is formatted as an empty string, and the fragment
     * must be attached because getString reads its resources.
     */
    fun showSystemTypeMessage(systemType: String?) {
        viewModel.setGlobalUiState(GlobalUIState(showTopBar = false, topBarTitle = getString(R.string.cannot_open_document_message, systemType ?: "")))
    }

    /**
     * The document's card (information, signatories, signing); its title comes from the loaded
     * document.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition only when the fragment's view lifecycle is destroyed,
            // matching the lifetime of the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentCardContent(this@DocumentCardFragment, 2).invoke(currentComposer, 0)
            }
        }
    }
}
