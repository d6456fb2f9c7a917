/*
 * Groups a titled, scoped set of untyped items with an active flag.
 */
package app.itservice.model

data class Reasons(
    val title: String,
    val location: String,
    val service: String,
    val category: String,
    val items: ArrayList<*>,
    val isActive: Boolean
)
