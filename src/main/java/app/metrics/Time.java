/*
 * Pairs a wall-clock millisecond reading with a System.nanoTime reading. The no-argument
 * constructor samples both, and the other stores any two values as given. Equality and hashing use
 * both fields.
 */
package app.metrics;

public final class Time {
    public final long timestamp;
    public final long nanoTime;

    public Time(final long timestamp, final long nanoTime) {
        this.timestamp = timestamp;
        this.nanoTime = nanoTime;
    }

    /**
     * Takes two separate readings, currentTimeMillis first, so the pair is close in time but not
     * simultaneous.
     */
    public Time() {
        this(System.currentTimeMillis(), System.nanoTime());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Time)) {
            return false;
        } else {
            Time other = (Time)obj;
            if (this.timestamp != other.timestamp) {
                return false;
            } else {
                return this.nanoTime == other.nanoTime;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, Time(1, 2) hashes to 1 * 31 + 2 = 33.
        return Long.hashCode(this.timestamp) * 31 + Long.hashCode(this.nanoTime);
    }

    @Override
    public final String toString() {
        return "Time(timestamp=" + this.timestamp + ", nanoTime=" + this.nanoTime + ")";
    }
}
