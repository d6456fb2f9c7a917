/*
 * Pairs a required main position with a temporary one that may be null.
 */
package profile

data class Position(
    val main: PositionInfo,
    val temporary: PositionInfo?,
)
