/*
 * Carries a file Uri and an error message, each null unless set.
 */
package com.alveno.portal.payslips.domain.model

import android.net.Uri

data class PaySlipsFileResponse(
    val fileUri: Uri? = null,
    val errorMessage: String? = null,
)
