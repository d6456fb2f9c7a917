package app.ui.sizes

import com.alveno.portal.R
import com.alveno.portal.feature.profile.ui.edit.SizeChartRow

/** A clothing size as the profile edit screen offers it. */
data class ClothingSizeUiModel(
    val id: Int,
    val gender: String,
    val value: String,
    val chestGirthCm: String,
    val waistCircumferenceCm: String,
    val hipGirthCm: String,
) {
    val title: String get() = value
    val metrics: SizeChartRow get() = SizeChartRow(listOf(value, chestGirthCm, hipGirthCm))

    companion object {
        val hintResId = R.string.clothing_size
        val metricTitlesResIds = listOf(R.string.international_size, R.string.chest_size, R.string.hips_size)
    }
}

/** A shoe size as the profile edit screen offers it. */
data class ShoeSizeUiModel(
    val gender: String,
    val id: Int,
    val value: String,
    val metricSystemCm: String,
) {
    val title: String get() = value
    val metrics: SizeChartRow get() = SizeChartRow(listOf(value))

    companion object {
        val hintResId = R.string.shoe_size
        val metricTitlesResIds = listOf(R.string.rus_size)
    }
}

/** A height group as the profile edit screen offers it. */
data class HeightUiModel(
    val id: Int,
    val gender: String,
    val value: String,
    val governmentStandardCm: String,
    val actualHeightCm: String,
) {
    val title: String get() = value
    val metrics: SizeChartRow get() = SizeChartRow(listOf(value, actualHeightCm))

    companion object {
        val hintResId = R.string.common_height
        val metricTitlesResIds = listOf(R.string.common_height, R.string.actual_height)
    }
}
