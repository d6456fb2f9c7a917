/*
 * Pairs an insurance section type with whether it is current, plus its subsection items.
 */
package app.insurance.sections

import com.alveno.portal.feature.insurance.ui.ui.sections.SectionType

data class SectionItem(
    val type: SectionType,
    val isCurrent: Boolean,
    val subsectionsItems: List<SubsectionItem>
)
