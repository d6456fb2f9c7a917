/*
 * Suspends the caller while the pager animates to the page whose index equals the section number.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
private suspend fun scrollToSection(pagerState: PagerState, currentSection: Int) {
	pagerState.animateScrollToPage(currentSection)
}
