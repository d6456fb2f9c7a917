package rum.interactiontonextview

import java.util.concurrent.TimeUnit

internal class TimeBasedInteractionIdentifier : InteractionIdentifier {

    /**
     * Fixed three-second window, 3,000,000,000 ns, shared by every instance.
     */
    private val thresholdNanos = TimeUnit.MILLISECONDS.toNanos(3_000L)

    override fun isWithinThreshold(context: PreviousViewLastInteractionContext): Boolean {
        // Subtraction runs in nanoseconds; a gap of 2,999 ms converts to 2,999,000,000 ns, under
        // the 3,000,000,000 ns limit, so true. A null view creation timestamp yields false.
        return context.currentViewCreationTimestamp?.let { it - context.eventCreatedAtNanos < thresholdNanos } ?: false
    }

    /**
     * Equality rests only on the threshold, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimeBasedInteractionIdentifier
        return thresholdNanos == other.thresholdNanos
    }

    override fun hashCode(): Int {
        return thresholdNanos.hashCode()
    }
}
