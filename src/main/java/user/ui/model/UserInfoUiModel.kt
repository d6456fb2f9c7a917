package user.ui.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** The signed-in user as the digital business card shows them. */
data class UserInfoUiModel(
    val fullName: String,
    val photo: Bitmap?,
    val workPhone: String?,
    val personnelNumber: String,
    val positionName: String,
    val departmentName: String,
    val enterpriseName: String,
    @DrawableRes val enterpriseLogo: Int,
)
