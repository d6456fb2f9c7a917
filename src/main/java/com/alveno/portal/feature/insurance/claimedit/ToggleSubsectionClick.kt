/*
 * No-argument click handler that flips one subsection of a fixed section, collapsing it if
 * isExpanded is true and expanding it otherwise.
 */
package com.alveno.portal.feature.insurance.claimedit

import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem

private class ToggleSubsectionClick(
	val isExpanded: Boolean,
	val collapseSection: (SubsectionItem) -> Unit,
	val section: SectionItem,
	val subsectionIndex: Int,
	val expandSection: (SubsectionItem) -> Unit
) : () -> Unit {

	override fun invoke() {
		// isExpanded is fixed when the handler is built, so it reflects the state at that moment.
		if (isExpanded) collapseSection(section.subsectionsItems[subsectionIndex])
		else expandSection(section.subsectionsItems[subsectionIndex])
	}
}
