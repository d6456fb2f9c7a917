/*
 * A lazy sequence over a file tree in which each iterator() starts a fresh walk.
 */
package filewalk

import java.io.File
import kotlin.io.FileWalkDirection

class FileTreeWalk(val start: File, val operation: FileWalkDirection) : Sequence<File> {
    override fun iterator(): Iterator<File> {
        return FileTreeIterator(this)
    }
}
