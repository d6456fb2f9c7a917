/*
 * Pairs a numeric reference type id with its name.
 */
package app.reference.ui

data class ReferenceTypeDetailsUIModel(
    val id: Int,
    val name: String
)
