/*
 * Pairs an item's id and display name with an optional File.
 */
package app.files

import java.io.File

data class FileUIModel(
    val id: String,
    val name: String,
    val file: File?,
)
