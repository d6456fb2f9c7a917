/*
 * Pairs a file's string id with its name.
 */
package app.references

data class ReferenceFile(
    val id: String,
    val name: String)
