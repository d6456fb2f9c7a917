/*
 * One row of a size chart in the profile edit screen's pickers, written from its callers: the
 * size's values, one per column title.
 */
package com.alveno.portal.feature.profile.ui.edit

data class SizeChartRow(val values: List<String>)
