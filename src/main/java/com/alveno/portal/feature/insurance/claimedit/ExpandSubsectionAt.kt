/*
 * Turns a position into an expand callback call on that subsection of one fixed section; the
 * position must lie within subsectionsItems.
 */
package com.alveno.portal.feature.insurance.claimedit

import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem

private class ExpandSubsectionAt(
	val expandSection: (SubsectionItem) -> Unit,
	val section: SectionItem
) : (Int) -> Unit {

	override fun invoke(index: Int) {
		expandSection(section.subsectionsItems[index])
	}
}
