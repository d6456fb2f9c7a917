/*
 * Holds one rating: its Mark, tag list, optional comment and app version.
 */
package app.csi.valuation

import com.alveno.portal.feature.csi.domain.model.Mark

data class Valuation(
    val mark: Mark,
    val tags: ArrayList<String>,
    val comment: String?,
    val appVersion: String
)
