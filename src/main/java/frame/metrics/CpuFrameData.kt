/*
 * Adds a CPU duration to the frame record and folds it into equality, hashing and the string form,
 * which still begins with FrameData( and labels the field frameDurationCpuNanos.
 */
package frame.metrics

import java.util.ArrayList

internal open class CpuFrameData(
    states : ArrayList<*>
) : FrameData(states) {

    /**
     * Total cpu usage of the frame.
     */
    internal var cpuDurationNanos = 0L

    override fun equals(other: Any?): Boolean {
        // super.equals also requires the exact same runtime class, so an instance of a further
        // subclass never matches.
        return other is CpuFrameData && super.equals(other) && cpuDurationNanos == other.cpuDurationNanos
    }

    override fun hashCode(): Int = super.hashCode() * 31 + cpuDurationNanos.hashCode()

    override fun toString(): String {
        return "FrameData(" +
                "frameStartNanos=$frameStartNanos, " +
                "frameDurationUiNanos=$frameDurationUiNanos, " +
                "frameDurationCpuNanos=$cpuDurationNanos, " +
                "isJank=$isJank, " +
                "states=$states)"
    }
}
