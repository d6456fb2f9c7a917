/*
 * Describes a holiday kind; every field is mutable and nullable, so isLimited can also be unknown.
 */
package app.vacations.model

data class Holiday(
    var code: String?, var name: String?,
    var isLimited: Boolean?
)
