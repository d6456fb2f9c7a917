/*
 * Holds an executor's nullable name, location and email, and a list of work phone numbers.
 */
package app.reference.ui

data class ExecutorUIModel(
    val name: String?,
    val location: String?,
    val workPhone: List<String>,
    val email: String?

)
