package com.alveno.portal.feature.vacations.ui.subordinate

import subordinate.Subordinate

/**
 * The team members as the vacation screens show them, in the order the API gave.
 */
fun List<Subordinate>.toUiModels(): List<SubordinateUIModel> = map { subordinate ->
    SubordinateUIModel(
        id = subordinate.id,
        name = subordinate.name,
        email = subordinate.email,
        position = subordinate.position,
        personnelNumber = subordinate.personnelNumber,
        company = subordinate.company,
        department = subordinate.department,
    )
}
