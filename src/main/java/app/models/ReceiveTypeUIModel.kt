/*
 * Immutable data holder pairing a numeric id with a name.
 */
package app.models

data class ReceiveTypeUIModel(
    val id: Int,
    val name: String
)
