/*
 * The base for per-directory walk states, where nextFile returns null once exhausted.
 */
package filewalk

import java.io.File

abstract class FileWalkState(val root: File) {
    abstract fun nextFile(): File?
}
