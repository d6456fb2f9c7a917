package com.alveno.portal.feature.vacations.ui.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel

/*
 * The vacation screens' own mappings, moved here out of the shared bags where they were merged
 * (com.bumptech.glide.d_2, app.util.DateFormatter).
 */

fun VacationStatusDataModel.toVacationStatusUiModel(): VacationStatusUIModel {
    // The when is exhaustive without an else, so adding a VacationStatusDataModel value will not
    // compile until a matching UI model is mapped here.
    return when (this) {
        VacationStatusDataModel.DRAFT -> VacationStatusUIModel.DRAFT
        VacationStatusDataModel.ON_APPROVAL -> VacationStatusUIModel.ON_APPROVAL
        VacationStatusDataModel.DECLINED -> VacationStatusUIModel.DECLINED
        VacationStatusDataModel.UNDER_REVIEW_BY_HR -> VacationStatusUIModel.UNDER_REVIEW_BY_HR
        VacationStatusDataModel.ACCEPTED_FOR_WORK_BY_HR -> VacationStatusUIModel.ACCEPTED_FOR_WORK_BY_HR
        VacationStatusDataModel.DECLINED_BY_HR -> VacationStatusUIModel.DECLINED_BY_HR
        VacationStatusDataModel.ORDER_IS_SIGNED -> VacationStatusUIModel.ORDER_IS_SIGNED
        VacationStatusDataModel.ORDER_IS_DECLINED -> VacationStatusUIModel.ORDER_IS_DECLINED
        VacationStatusDataModel.REVOKED -> VacationStatusUIModel.REVOKED
        VacationStatusDataModel.PROCESSED_BY_SAP -> VacationStatusUIModel.PROCESSED_BY_SAP
    }
}

object DateFormatter {
    @JvmStatic fun formatDate(date: java.util.Date, pattern: String): String {
        // No locale is passed, so the default locale applies. A new formatter per call shares
        // no state between threads.
        return java.text.SimpleDateFormat(pattern).format(date)
    }

    @JvmStatic fun formatDateRange(start: java.util.Date, end: java.util.Date): String {
        // Produces "dd.MM.yyyy - dd.MM.yyyy" with both dates in the default locale. The dates
        // are not checked for order.
        return formatDate(start, "dd.MM.yyyy") + " - " + formatDate(end, "dd.MM.yyyy")
    }
}

/** The status colour as Compose reads it (VacationStatusUIModel is Java: its getter is the mangled getColor_0d7_KjU). */
val VacationStatusUIModel.color: androidx.compose.ui.graphics.Color
    get() = androidx.compose.ui.graphics.Color(getColor_0d7_KjU().toULong())
