/*
 * A Density whose sp and px conversions both go through a FontScaleConverter, while density and
 * fontScale are kept as plain values. Equality and hashing cover all three.
 */
package ui.density

import app.util.ui.DrawableResolver
import fontscale.FontScaleConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // compareTo makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches Float.hashCode
        // in hashCode below.
        return density.compareTo(other.density) == 0 &&
                fontScale.compareTo(other.fontScale) == 0 &&
                converter == other.converter
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = result * 31 + fontScale.hashCode()
        return result * 31 + converter.hashCode()
    }

    // Density implementation; 4294967296L is the Sp unit type bits
    override fun toSp(px: Float): Long {
        return DrawableResolver.packFloatWithBits(converter.toSpValue(px), 4294967296L)
    }

    override fun toPx(sp: Long): Float {
        // Only values carrying the type bits that toSp writes are accepted. Anything else fails
        // check with an IllegalStateException.
        check(TextUnit.type(sp) == 4294967296L) {
            "Only Sp can convert to Px"
        }
        return converter.toPxValue(TextUnit.value(sp))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
