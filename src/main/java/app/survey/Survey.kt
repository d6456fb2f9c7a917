/*
 * Plain survey record with an id, optional Ukrainian and English names, an optional due date and a
 * link.
 */
package app.survey

import java.net.URI
import java.util.Date

data class Survey(
    val id: String,
    val nameUa: String?,
    val nameEn: String?,
    val dueDate: Date?,
    val link: URI,
) {

    /**
     * Nulls print as "null", and dueDate uses Date's own toString.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Survey(")
            append("id=$id, ")
            append("nameUa=$nameUa, ")
            append("nameEn=$nameEn, ")
            append("dueDate=$dueDate, ")
            append("link=$link")
            append(")")
        }.toString()
    }
}
