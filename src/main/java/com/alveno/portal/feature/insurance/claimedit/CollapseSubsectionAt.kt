/*
 * Turns a position into a collapse callback call on that subsection of one fixed section; the
 * position must lie within subsectionsItems.
 */
package com.alveno.portal.feature.insurance.claimedit

import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem

private class CollapseSubsectionAt(
	val collapseSection: (SubsectionItem) -> Unit,
	val section: SectionItem
) : (Int) -> Unit {

	override fun invoke(index: Int) {
		collapseSection(section.subsectionsItems[index])
	}
}
