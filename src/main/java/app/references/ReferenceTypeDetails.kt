/*
 * Holds a type's id and its name in two languages.
 */
package app.references

data class ReferenceTypeDetails(
    val id: Int,
    val name: String,
    val nameEng: String
)
