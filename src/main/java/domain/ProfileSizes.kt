package domain

/** A clothing size of the size dictionary, for one gender, with its girths in centimetres. */
data class ClothingSize(
    val id: Int,
    val gender: String,
    val value: String,
    val chestGirthCm: String,
    val waistCircumferenceCm: String,
    val hipGirthCm: String,
)

/** A height group of the size dictionary, for one gender. */
data class Height(
    val id: Int,
    val gender: String,
    val value: String,
    val governmentStandardCm: String,
    val actualHeightCm: String,
)

/** A shoe size of the size dictionary, for one gender, with its length in centimetres. */
data class ShoeSize(
    val id: Int,
    val gender: String,
    val value: Float,
    val metricSystemCm: Float,
)
