/*
 * Attachment entry with an id and name, whose File may be null, so callers must check it before
 * use.
 */
package app.references

import java.io.File

data class EditReferenceFile(
    val id: String,
    val name: String,
    val file: File?
)
