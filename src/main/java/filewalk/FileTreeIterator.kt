/*
 * Walks a file tree depth-first, keeping one state per open directory on a stack. Each step asks
 * the top state for its next file. A finished state is popped. A file is returned if it is that
 * state's own root or is not a directory. A subdirectory gets its own state pushed instead, so its
 * files come before the parent's remaining entries.
 */
package filewalk

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

class FileTreeIterator(val source: FileTreeWalk) : AbstractIterator<File>() {
    private val stack: ArrayDeque<FileWalkState> = ArrayDeque<FileWalkState>()

    init {
        // A start that is neither a directory nor a file ends the iteration at once, with no
        // elements.
        if (source.start.isDirectory) {
            stack.push(this.directoryState(source.start))
        } else if (source.start.isFile) {
            stack.push(SingleFileState(source.start))
        } else {
            this.done()
        }
    }

    private fun directoryState(root: File): FileWalkState {
        return when (source.operation) {
            FileWalkDirection.TOP_DOWN -> TopDownWalkState(
                this,
                root
            )
            FileWalkDirection.BOTTOM_UP -> BottomUpWalkState(
                this,
                root
            )
        }
    }

    override fun computeNext() {
        val file = gotoNext()
        if (file != null) {
            setNext(file)
        } else {
            this.done()
        }
    }

    private fun gotoNext(): File? {
        while (true) {
            var topState: FileWalkState? = stack.peek()
            if (topState == null) {
                return null
            } else {
                val file = topState.nextFile()
                if (file == null) {
                    stack.pop()
                } else if (file == topState.root || !file.isDirectory || stack.size >= Int.MAX_VALUE) {
                    return file
                } else {
                    stack.push(this.directoryState(file))
                }
            }
        }
    }
}
