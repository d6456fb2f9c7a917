/*
 * Holds nullable operating-system build, name and version strings, printed under the label Os.
 */
package diagnostics

data class OsInfo(
    val build: String?,
    val name: String?,
    val version: String?
) {
    override fun toString(): String = "Os(build=$build, name=$name, version=$version)"
}
