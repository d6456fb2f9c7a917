package storage

import java.io.File
import java.io.IOException

/** Deletes everything inside this directory (the directory itself stays). */
@Throws(IOException::class)
fun File.clearDirectory() {
    val children = listFiles() ?: throw IOException("Failed to list contents of $this")
    for (child in children) {
        if (!child.deleteRecursively()) throw IOException("Unable to delete $child")
    }
}
