package com.alveno.portal.feature.insurance.ui.sections

/**
 * @property type Тип секции
 * @property isCurrent Выбрана ли текущая секция
 * @property subsectionsItems Список подсекций
 * */
data class SectionItem(
    val type: SectionType,
    val isCurrent: Boolean,
    val subsectionsItems: List<SubsectionItem>,
)
