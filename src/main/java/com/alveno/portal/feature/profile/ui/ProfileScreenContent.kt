/*
 * Builds the profile screen's lazy list by passing three composable slots, in a fixed order, to
 * the given LazyListScope. The first uses the profile, photo and action callback, the second the
 * selected index and refresh callback, and the third the selected index, profile, refresh flag and
 * positions.
 */
package com.alveno.portal.feature.profile.ui

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda2
import com.alveno.portal.feature.core.uicomponents.UiSlotLambda
import profilemodel.PositionModel
import profilemodel.ReportDetailsModel

/**
 * Implements a function of LazyListScope, so an instance can be used wherever list content is
 * expected; every input is captured once at construction.
 */
class ProfileScreenContent(
    val profile: ReportDetailsModel?,
    val photo: Bitmap?,
    val onAction: () -> Unit,
    val selectedIndex: Int,
    val onRefresh: (Int) -> Unit,
    val isRefreshing: Boolean,
    val positions: List<PositionModel>?,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) =
        lazyListScope.run {
            // Each slot is wrapped in a composable lambda with a fixed group key
            b(
                a_2(
                    -1863469395,
                    ComposeContentLambda2(profile, 3, photo, onAction),
                    true,
                ),
            )

            d(
                a_2(
                    -1705661878,
                    UiSlotLambda(selectedIndex, 2, onRefresh),
                    true,
                ),
            )

            // selectedIndex feeds both this slot and the previous one, so changing it affects
            // both.
            b(
                a_2(
                    1967456086,
                    ProfileItemLambda(
                        selectedIndex = selectedIndex,
                        profile = profile,
                        isRefreshing = isRefreshing,
                        positions = positions,
                    ),
                    true,
                ),
            )
        }
}
