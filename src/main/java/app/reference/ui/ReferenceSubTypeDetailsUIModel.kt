/*
 * Pairs a numeric subtype id with its name.
 */
package app.reference.ui

data class ReferenceSubTypeDetailsUIModel(
    val id: Int,
    val name: String
)
