/*
 * A single state value for the promo pager; navigateToURL holds a tapped promo's URI until the
 * pager clears it.
 */
package com.alveno.portal.feature.home.promos

import android.net.Uri

data class PromosUIState(
    val promos: List<Promo> = emptyList(),
    val selectedIndex: Int = 0,
    val navigateToURL: Uri? = null,
)
