/*
 * Shows a swipeable strip of promo banners driven by PromosWidgetViewModel. The state flow
 * supplies the promo list and selected page to a stateless content composable, which reports
 * swipes and taps back to the view model. A tap puts a one-shot URI into the state, and the effect
 * below hands it to the caller and then clears it.
 */
package com.alveno.portal.feature.home.promos

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.AppHorizontalPager

@Composable
fun PromosPager(
    navigateToURL: (Uri) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PromosWidgetViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so updates stop while the screen is not at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    PromosPagerContent(
        promos = uiState.promos,
        selectedIndex = uiState.selectedIndex,
        onSelect = viewModel::onPageChanged,
        onClick = viewModel::onPromoClick,
        modifier = modifier,
    )

    // Keyed on the URI. Clearing it back to null after navigating lets a second tap on the same
    // promo change the key again and navigate again.
    LaunchedEffect(uiState.navigateToURL) {
        uiState.navigateToURL?.let { uri ->
            navigateToURL(uri)
            viewModel.clearNavigation()
        }
    }
}

@Composable
private fun PromosPagerContent(
    promos: List<Promo>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onClick: (Promo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each page is 18dp narrower than the screen; for example, a 360dp screen gives 342dp pages.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    AppHorizontalPager(
        size = promos.size,
        selectedIndex = selectedIndex,
        modifier = modifier,
        onSelect = onSelect,
        initialPage = selectedIndex,
        pageSize = PageSize.Fixed(screenWidth.dp - 18.dp),
    ) { page ->
        val promo = promos[page]
        PromoWidget(
            imageResId = promo.imageResId,
            onOpenClick = { onClick(promo) },
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    contentDescription = "PromoWidget"
                },
        )
    }
}
