/*
 * The claim form's sections and the moves between them: which section is current, which
 * subsection is open, and each subsection's validity (null: not checked yet). Written from the
 * callers in ClaimDetailsViewModel and EditClaimViewModel; every function returns a new list.
 */
package com.alveno.portal.feature.insurance.ui.sections

/** The form as it opens: the first section current, its first subsection open, nothing checked. */
fun buildSections(): List<SectionItem> =
    SectionType.getEntries().map { sectionType ->
        SectionItem(
            type = sectionType,
            isCurrent = sectionType.index == 0,
            subsectionsItems = SubsectionType.entries.filter { it.section == sectionType }.map {
                SubsectionItem(type = it, isExpanded = sectionType.index == 0 && it.index == 0, isValid = null)
            },
        )
    }

fun List<SectionItem>.currentSectionIndex(): Int = indexOfFirst { it.isCurrent }.coerceAtLeast(0)

private fun List<SectionItem>.withCurrent(index: Int): List<SectionItem> =
    mapIndexed { i, section -> section.copy(isCurrent = i == index) }

fun List<SectionItem>.moveToNextSection(): List<SectionItem> =
    withCurrent((currentSectionIndex() + 1).coerceAtMost(lastIndex))

fun List<SectionItem>.moveToPreviousSection(): List<SectionItem> =
    withCurrent((currentSectionIndex() - 1).coerceAtLeast(0))

/** Opens or closes one subsection and stores its validity. */
fun List<SectionItem>.withSubsectionState(
    subsection: SubsectionItem,
    isExpanded: Boolean,
    isValid: Boolean?,
): List<SectionItem> = map { section ->
    section.copy(subsectionsItems = section.subsectionsItems.map {
        if (it.type == subsection.type) it.copy(isExpanded = isExpanded, isValid = isValid) else it
    })
}

/**
 * Closes the given subsection with its validity and opens the one after it; after the last
 * subsection of a section the next section becomes current. The last one of all stays open.
 */
fun List<SectionItem>.moveToNextSubsection(subsection: SubsectionItem, isValid: Boolean?): List<SectionItem> {
    val all = flatMap { it.subsectionsItems }
    val next = all.getOrNull(all.indexOfFirst { it.type == subsection.type } + 1)
        ?: return withSubsectionState(subsection, subsection.isExpanded, isValid)
    return withSubsectionState(subsection, false, isValid)
        .withSubsectionState(next, true, next.isValid)
        .withCurrent(indexOfFirst { it.type == next.type.section })
}

/** The subsections that come before the given one, across all sections. */
fun List<SectionItem>.subsectionsBefore(subsection: SubsectionItem): List<SubsectionItem> =
    flatMap { it.subsectionsItems }.takeWhile { it.type != subsection.type }

/** The first subsection marked invalid, with its section. */
fun List<SectionItem>.findFirstInvalid(): Pair<SectionItem, SubsectionItem>? {
    for (section in this) {
        section.subsectionsItems.firstOrNull { it.isValid == false }?.let { return section to it }
    }
    return null
}

/** Makes the section current and opens only the given subsection. */
fun List<SectionItem>.withSelectedItem(section: SectionItem, subsection: SubsectionItem): List<SectionItem> =
    map { item ->
        item.copy(
            isCurrent = item.type == section.type,
            subsectionsItems = item.subsectionsItems.map { it.copy(isExpanded = it.type == subsection.type) },
        )
    }
