/*
 * Abstract holder of a private logging tag built by Logger.tagWithPrefix, declaring nothing else.
 */
package app.work

import app.logging.Logger

abstract class ConstraintsTag {
    companion object {
        private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
    }
}
