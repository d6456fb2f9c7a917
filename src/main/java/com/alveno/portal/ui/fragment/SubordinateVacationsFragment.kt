/*
 * Shows a subordinate's vacations in a Compose view and puts that subordinate's name in the
 * activity's top bar. The fragment's arguments are expected to carry a SubordinateUIModel under
 * "subordinate". onResume reads that model using the Parcelable call suited to the running API and
 * sends its name to the activity-scoped CoreUiStateViewModel. onCreateView only builds the
 * ComposeView.
 */
package com.alveno.portal.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer

class SubordinateVacationsFragment: Fragment() {

    val viewModel by activityViewModels<CoreUiStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            SubordinateVacationsContentLambda(this@SubordinateVacationsFragment, 2).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // The typed getParcelable exists only from TIRAMISU on, so older versions use the untyped
        // form plus a cast. If the arguments or the key are absent, the result is null.
        val subordinateUIModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("subordinate", SubordinateUIModel::class.java)
        } else {
            // A value of another type is treated as missing
            @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("subordinate") as? SubordinateUIModel
        }

        // A null model gives a null title, and any field not passed here keeps GlobalUIState's
        // default.
        val globalUiStateData = GlobalUIState(
            topBarTitle = subordinateUIModel?.name,
            showBackButton = true,
        )
        viewModel.setGlobalUiState(globalUiStateData)
    }

}
