/*
 * Draws an empty-state card as a hand-written composable function object. It records whether its
 * modifier changed and skips the whole group when nothing changed and the composer allows
 * skipping. Otherwise it shows a titled card with a localized title, a description and the
 * empty-list icon.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import com.alveno.portal.R
import uiutils.ComposeViewUtils

object EmptyListScreenContent : (Modifier, Composer, Int) -> Unit {
    override fun invoke(emptyListScreenModifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // Records whether the modifier changed so an unchanged composition can be skipped.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(emptyListScreenModifier)) 4 else 2
        }
        // Reuses the previous output instead of redrawing when the inputs are unchanged.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeViewUtils.showTitledCard(
                title = d_2.H(composer, R.string.active_service_empty_title),
                description = d_2.H(composer, R.string.active_service_empty_description),
                modifier = emptyListScreenModifier,
                icon = R.drawable.ic_list_empty,
                0,
                false,
                composer,
                dirty shl 6 and 0x380 or 0x180000,
                48,
            )
        }
    }
}
