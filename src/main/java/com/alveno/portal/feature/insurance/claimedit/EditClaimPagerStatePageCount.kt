package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

// The claim editor pager always has two pages.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun rememberEditClaimPagerState(): PagerState = rememberPagerState { 2 }
