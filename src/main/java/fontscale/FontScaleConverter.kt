package fontscale

import java.util.Arrays
import mathutils.MathUtils

/**
 * [ReferencesRemoteDataSource] using a set of <sp, dp> data points.
 *
 * @param fromSpValues ordered array of SP values
 * @param toDpValues DP values corresponding to each SP
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ReferencesRemoteDataSource {
    init {
        // Both arrays must be non-empty and the same length, so every SP point has a DP partner.
        // Element order is not checked here. convertDpToSp uses toDpValues as its lookup keys.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Interpolates a DP value between this set of datapoints
     */
    override fun convertSpToDp(sp: Float): Float =
        MathUtils.lookupAndInterpolate(sp, fromSpValues, toDpValues)

    /**
     * Interpolates a SP value between this set of datapoints
     */
    override fun convertDpToSp(dp: Float): Float =
        MathUtils.lookupAndInterpolate(dp, toDpValues, fromSpValues)

    /**
     * Checks if the given object is equal to this [FontScaleConverter].
     *
     * Two [FontScaleConverter] objects are considered equal if they have the same
     * values in both of the [fromSpValues] and [toDpValues] arrays.
     *
     * @param other The object to compare with this [FontScaleConverter].
     * @return `true` if the given object is a [FontScaleConverter] and its values are equal to this object's values,
     * `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        // Compares array contents, not references, so converters built separately from equal
        // points are equal. hashCode also hashes contents, which keeps the two consistent.
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Returns the hash code of this [FontScaleConverter].
     *
     * The hash code is calculated using the [Arrays.hashCode] function of both the [fromSpValues]
     * and [toDpValues] arrays. The hash code of this object is the result of multiplying the hash
     * code of [fromSpValues] with 31 and adding the hash code of [toDpValues].
     *
     * @return The hash code of this [FontScaleConverter].
     */
    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    /**
     * Returns a string representation of this [FontScaleConverter].
     *
     * The returned string contains the current values of the [fromSpValues] and [toDpValues] arrays.
     *
     * @return A string representation of this [FontScaleConverter].
     */
    override fun toString(): String {
        // contentToString lists the elements. A plain FloatArray toString would show only the
        // array's identity.
        return "FontScaleConverter{" +
                "fromSpValues=" +
                fromSpValues.contentToString() +
                ", toDpValues=" +
                toDpValues.contentToString() +
                "}"
    }
}
