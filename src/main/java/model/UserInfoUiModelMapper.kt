/*
 * Maps the stored user with the main position to the business card's model. Null text fields
 * become empty strings, and the work mobile phone is used before the work phone. The photo is
 * decoded only when present, and the logo is chosen from the enterprise id.
 */
package model

import com.alveno.portal.R
import com.alveno.portal.util.decodeBitmap
import profile.UserWithMainPosition
import user.ui.model.UserInfoUiModel

/** The stored user with the main position, as the business card shows it, with the enterprise's logo. */
fun UserWithMainPosition.toUserInfoUiModel(): UserInfoUiModel =
    UserInfoUiModel(
        fullName = fullName.orEmpty(),
        photo = photo?.decodeBitmap(),
        workPhone = workMobilePhone ?: workPhone,
        personnelNumber = personnelNumber.orEmpty(),
        positionName = positionName.orEmpty(),
        departmentName = departmentName.orEmpty(),
        enterpriseName = enterpriseName.orEmpty(),
        enterpriseLogo = when (enterpriseId) {
            // Each branch maps a group of enterprise ids to one logo. Any id not listed, including
            // a null one, falls to else, which reuses the logo of the 4378 group.
            2, 3, 4788, 4789 -> R.drawable.ic_modal_logo_sksl
            4374, 4797, 5204 -> R.drawable.ic_modal_logo_cskg
            4375, 4376, 5209, 5210 -> R.drawable.ic_modal_logo_dtsu
            4377 -> R.drawable.ic_modal_logo_enk
            4378, 5211, 5212, 5213 -> R.drawable.ic_modal_logo_eon
            4692 -> R.drawable.ic_modal_logo_epz
            4, 4790, 4791 -> R.drawable.ic_modal_logo_dtek_ooo
            5, 4792, 4793, 6321 -> R.drawable.ic_modal_logo_dtek
            else -> R.drawable.ic_modal_logo_eon
        },
    )
