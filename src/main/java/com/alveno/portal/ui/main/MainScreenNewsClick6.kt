/*
 * Adapts a one-argument callback: each NewsDetailsNavData it receives goes unchanged to the
 * captured view model's onNewsClick, and nothing is returned.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.domain.model.news.NewsDetailsNavData
import com.alveno.portal.ui.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainScreenNewsClick6(private val mainViewModel: MainViewModel) : Lambda<Unit>(1), (NewsDetailsNavData) -> Unit {
    override fun invoke(p1: NewsDetailsNavData) {
        mainViewModel.onNewsClick(p1)
    }
}
