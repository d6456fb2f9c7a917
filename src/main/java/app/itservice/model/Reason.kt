/*
 * Pairs a reason's title with the identifier of its icon.
 */
package app.itservice.model

data class Reason(
    val title: String,
    val iconId: String
)
