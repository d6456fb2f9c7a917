/*
 * Walks one directory top-down: it returns the directory itself first and then its entries in
 * listing order.
 */
package filewalk

import java.io.File

class TopDownWalkState(val walker: FileTreeIterator, rootDir: File) : FileWalkState(rootDir) {
    private var rootVisited: Boolean = false
    private var children: Array<File>? = null
    private var childIndex: Int = 0

    override fun nextFile(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        } else if (children != null && childIndex >= children!!.size) {
            return null
        } else {
            // The entries are listed lazily on the second call, and an empty or failed listing
            // ends this state at once.
            if (children == null) {
                children = root.listFiles()
                if (children == null || children!!.size == 0) {
                    return null
                }
            }
            return children!![childIndex++]
        }
    }
}
