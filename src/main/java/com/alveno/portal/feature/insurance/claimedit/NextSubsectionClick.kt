/*
 * No-argument click handler that passes its fixed subsection to the next-subsection callback.
 */
package com.alveno.portal.feature.insurance.claimedit

import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem

private class NextSubsectionClick(
	val onNextSubsectionClick: (SubsectionItem) -> Unit,
	val subsection: SubsectionItem
) : () -> Unit {

	override fun invoke() {
		onNextSubsectionClick(subsection)
	}
}
