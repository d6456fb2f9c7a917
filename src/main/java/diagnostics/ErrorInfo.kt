/*
 * Holds an error's nullable stack text and kind, printed under the label Error.
 */
package diagnostics

data class ErrorInfo(
    val stack: String?,
    val kind: String?
) {
    override fun toString(): String = "Error(stack=$stack, kind=$kind)"
}
