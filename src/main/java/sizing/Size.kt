/*
 * Pairs a width and a height, each a DimensionValue.
 */
package sizing

data class Size(val width: DimensionValue, val height: DimensionValue) {

  companion object {

    val ORIGINAL = Size(Dimension, Dimension)
  }
}
