/*
 * Wraps possibly null data with the version code it was stored under.
 */
package app.store

data class VersionedContent<T>(
    val versionCode: Int,
    val data: T?
) {
    override fun toString() = "DataStoreContent(versionCode=$versionCode, data=$data)"
}
