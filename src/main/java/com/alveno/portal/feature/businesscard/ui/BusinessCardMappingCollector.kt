/*
 * Converts each UserWithMainPosition received by emit into a BusinessCardUserInfo and passes it
 * straight to the wrapped downstream collector. This lets an upstream flow be collected directly
 * into a consumer of card data.
 */
package com.alveno.portal.feature.businesscard.ui

import card.BusinessCardUserInfo
import images.decodeImage
import kotlinx.coroutines.flow.FlowCollector
import profile.UserWithMainPosition

class BusinessCardMappingCollector(
    private val downstream: FlowCollector<BusinessCardUserInfo>,
) : FlowCollector<UserWithMainPosition> {

    override suspend fun emit(value: UserWithMainPosition) {
        val mapped = value.let {
            // Missing text fields become empty strings, but the photo stays null when absent. The
            // phone falls back to workPhone when workMobilePhone is null.
            BusinessCardUserInfo(
                userId = it.userId,
                fullName = it.fullName ?: "",
                userPhoto = it.photo?.decodeImage(),
                workMobilePhone = it.workMobilePhone ?: it.workPhone,
                personnelNumber = it.personnelNumber ?: "",
                employeeType = it.employeeType ?: "",
                positionName = it.positionName ?: "",
                departmentName = it.departmentName ?: "",
                enterpriseName = it.enterpriseName ?: "",
                enterpriseLogoResId = when (it.enterpriseId) {
                    // Each listed enterpriseId selects a fixed logo drawable. An id not listed,
                    // e.g. 9999, takes the else branch and gets ic_modal_logo_eon, the same logo
                    // as 4378.
                    2, 3, 4788, 4789 -> R.drawable.ic_modal_logo_sksl
                    4374, 4797, 5204 -> R.drawable.ic_modal_logo_cskg
                    4375, 4376, 5209, 5210 -> R.drawable.ic_modal_logo_dtsu
                    4377 -> R.drawable.ic_modal_logo_enk
                    4378, 5211, 5212, 5213 -> R.drawable.ic_modal_logo_eon
                    4692 -> R.drawable.ic_modal_logo_epz
                    4 , 4790 , 4791 -> R.drawable.ic_modal_logo_dtek_ooo
                    5 , 4792 , 4793 , 6321 -> R.drawable.ic_modal_logo_dtek
                    else -> R.drawable.ic_modal_logo_eon
                }
            )
        }
        // Suspends until downstream has handled the mapped value.
        downstream.emit(mapped)
    }

}
