/*
 * Fetches the profile, turns it into the display model kept in state, picks the name by app locale
 * and clears the personal-info loading flag.
 */
package com.alveno.portal.feature.profile.ui

import com.alveno.portal.domain.utils.locale.AppLocale
import profilemodel.ReportDetailsModel

internal suspend fun ProfileViewModel.loadDataProfile() {
    updateState {
        // With no profile returned, state gets a null profile but loading still ends.
        val profileModel = getProfile()?.let { profile ->
            val locale = getCurrentLocaleUseCase()
            // The when has no else, so each AppLocale value needs its own branch; a null name for
            // the chosen locale becomes an empty string.
            val fullName = when (locale) {
                AppLocale.UA -> profile.fullName
                AppLocale.EN -> profile.fullNameEng
            }

            ReportDetailsModel(
                fullName = fullName.orEmpty(),
                email = profile.email,
                phoneNumber = profile.workMobilePhone,
                internalPhone = profile.workPhone,
                uniformSize = profile.clothingSizeValue,
                shoeSize = profile.shoeSizeValue?.toString(),
                height = profile.heightValue,
                birthDate = profile.dateOfBirth,
                maritalStatus = profile.maritalStatus,
                childrenCount = profile.allChildrenCount ?: 0,
                underageChildren = profile.minorChildrenCount ?: 0,
            )
        }

        copy(profile = profileModel, isPersonalInfoLoading = false)
    }
}
