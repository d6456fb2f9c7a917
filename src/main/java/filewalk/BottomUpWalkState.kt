/*
 * Walks one directory bottom-up: it returns the directory's entries first and the directory itself
 * last.
 */
package filewalk

import java.io.File

class BottomUpWalkState(val walker: FileTreeIterator, rootDir: File) : FileWalkState(rootDir) {
    private var rootReturned: Boolean = false
    private var children: Array<File>? = null
    private var childIndex: Int = 0
    private var listFailed: Boolean = false

    override fun nextFile(): File? {
        // Lists the directory only on the first call; if listFiles returns null, listFailed stops
        // later calls from listing again.
        if (!listFailed && children == null) {
            children = root.listFiles()
            if (children == null) {
                listFailed = true
            }
        }

        if (children != null && childIndex < children!!.size) {
            return children!![childIndex++]
        } else if (!rootReturned) {
            rootReturned = true
            return root
        } else {
            return null
        }
    }
}
