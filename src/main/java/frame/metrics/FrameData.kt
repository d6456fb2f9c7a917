/*
 * Holds one frame's start time, UI duration, jank flag and states list, with value-based equality,
 * hashing and text form.
 */
package frame.metrics

import java.util.ArrayList

internal open class FrameData(internal val states: ArrayList<*>) {
    internal var frameStartNanos: Long = 0
    internal var frameDurationUiNanos: Long = 0
    internal var isJank: Boolean = false

    override fun equals(other: Any?): Boolean {
        // Equal only for the exact same runtime class, so a FrameData never equals a CpuFrameData;
        // states are compared element by element through the list's equals.
        return this === other || other != null &&
                other.javaClass == javaClass &&
                frameStartNanos == (other as FrameData).frameStartNanos &&
                frameDurationUiNanos == other.frameDurationUiNanos &&
                isJank == other.isJank &&
                states == other.states
    }

    /**
     * Every field is mutable, so the hash changes after mutation; an instance changed while it is
     * a hash set member or map key can no longer be found.
     */
    override fun hashCode(): Int {
        var result = frameStartNanos.hashCode()
        result = 31 * result + frameDurationUiNanos.hashCode()
        result = 31 * result + isJank.hashCode()
        return states.hashCode() + 31 * result
    }

    override fun toString(): String {
        return "FrameData(" +
                "frameStartNanos=" + frameStartNanos + ", " +
                "frameDurationUiNanos=" + frameDurationUiNanos + ", " +
                "isJank=" + isJank + ", " +
                "states=" + states + ")"
    }
}
