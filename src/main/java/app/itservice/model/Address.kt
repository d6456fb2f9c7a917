/*
 * Immutable pair of an address identifier and its display text.
 */
package app.itservice.model

data class Address(
    val id: String,
    val text: String
)
