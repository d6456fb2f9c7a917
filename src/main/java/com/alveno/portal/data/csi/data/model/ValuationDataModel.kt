/*
 * Holds one rating with its tags, optional comment and app version.
 */
package com.alveno.portal.data.csi.data.model

data class ValuationDataModel(
    val mark: MarkDataModel,
    val tags: List<TagDataModel>,
    val comment: String?,
    val appVersion: String
)
