/*
 * Pairs a width and height Dimension; EMPTY uses the shared default for both.
 */
package app.imagesize

import app.measure.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        @JvmField
        val EMPTY = Size(
            SizeDefaults.defaultDimension,
            SizeDefaults.defaultDimension
        )
    }
}
