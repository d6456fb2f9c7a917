/*
 * Shows news details in Compose and, on resume, reads optional navigation data from the arguments
 * to choose the top-bar title. The Serializable stored under "news_details_nav_data" is cast to
 * NewsDetailsNavData, and only its fromMain flag is used. Missing arguments or a missing key both
 * lead to the news title. The result goes to the activity-scoped view model with the top bar
 * hidden and the back button shown.
 */
package com.alveno.portal.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import java.io.Serializable

@AndroidEntryPoint
class NewsDetailsFragment : Fragment() {

    private val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { NewsDetailsContent(this@NewsDetailsFragment, 2).invoke(currentComposer, 0) }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no arguments bundle, args is null and the title falls back as if
        // fromMain were false.
        val args = arguments?.let {
            // API 33 and above use the typed getter; a missing key returns null on every version.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("news_details_nav_data", NewsDetailsNavData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("news_details_nav_data")
            }
            // The nullable cast lets a missing value pass as null, but a value of any other
            // Serializable type throws ClassCastException here.
            serializable as NewsDetailsNavData?
        }
        // Example: navigation data with fromMain true selects R.string.ctka_cap; false or absent
        // data selects R.string.news_topbar_title.
        val fromMain = args?.fromMain ?: false
        viewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(if (fromMain) R.string.ctka_cap else R.string.news_topbar_title),
                showBackButton = true
            )
        )
    }
}
