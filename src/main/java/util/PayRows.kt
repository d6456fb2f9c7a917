package util

/** Whether any of the values is there (not null). */
fun hasAny(vararg values: Any?): Boolean = values.any { it != null }

/** Rows of a table alternate: every second row (odd index) is drawn gray. */
fun isGrayRow(index: Int): Boolean = index % 2 == 1
