/*
 * Immutable contact details (name, location, work phone, email), each of which may be null.
 */
package app.references

data class Executor(
    val name: String?,
    val location: String?,
    val workPhone: String?,
    val email: String?
)
