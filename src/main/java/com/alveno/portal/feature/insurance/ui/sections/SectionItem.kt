package com.alveno.portal.feature.insurance.ui.sections

/**
 * @property type Тип секции
 * @property isCurrent Выбрана ли текущая секция
 * @property subsectionsItems Список подсекций
 * @property title the section's title (string id), as its type names it
 * */
data class SectionItem(
    val type: SectionType,
    val isCurrent: Boolean,
    val subsectionsItems: List<SubsectionItem>,
) {
    val title: Int get() = type.title
}

/** A section is open while one of its subsections is. */
fun SectionItem.isExpanded(): Boolean = subsectionsItems.any { it.isExpanded }
