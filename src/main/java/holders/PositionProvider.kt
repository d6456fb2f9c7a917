package holders

/**
 * Declared nowhere; written from its caller (DayClickListener kind 3, a doctor's note row's tap): the row's holder
 * that tells which item of its adapter it shows.
 */
interface PositionProvider {
    fun c(): Int
}
