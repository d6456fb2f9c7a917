package app.ui.sizes

/** A clothing size as the profile edit screen offers it. */
data class ClothingSizeUiModel(
    val id: Int,
    val gender: String,
    val value: String,
    val chestGirthCm: String,
    val waistCircumferenceCm: String,
    val hipGirthCm: String,
)

/** A shoe size as the profile edit screen offers it. */
data class ShoeSizeUiModel(
    val gender: String,
    val id: Int,
    val value: String,
    val metricSystemCm: String,
)

/** A height group as the profile edit screen offers it. */
data class HeightUiModel(
    val id: Int,
    val gender: String,
    val value: String,
    val governmentStandardCm: String,
    val actualHeightCm: String,
)
