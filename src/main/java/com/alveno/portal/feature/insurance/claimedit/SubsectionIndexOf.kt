/*
 * Function object that reads a subsection's position from the index stored on its type.
 */
package com.alveno.portal.feature.insurance.claimedit

import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem

private object SubsectionIndexOf : (SubsectionItem) -> Int {
	override fun invoke(subsection: SubsectionItem): Int = subsection.type.index
}
