/*
 * Holds one pending vacation ready for display, with its dates already formatted as text and its
 * status in UI form.
 */
package com.alveno.portal.feature.vacations.onapproval

import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel

data class OnApprovalVacationUIModel(
    val id: Int,
    val title: String,
    val personnelNumber: String,
    val status: VacationStatusUIModel,
    val dates: String,
    val employerName: String,
    val employerPosition: String,
    val employerEnterprise: String,
    val employerDepartment: String,
)
