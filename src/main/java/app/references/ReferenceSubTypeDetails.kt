/*
 * Holds a subtype's id and its name in two languages.
 */
package app.references

data class ReferenceSubTypeDetails(
    val id: Int,
    val name: String,
    val nameEng: String
)
