/*
 * A mutable holder for one frame's timing figures, with equality, hashing and text output over all
 * sixteen fields. Every field is public and writable, so callers fill it directly. Because
 * hashCode reads those same fields, an instance must not be changed while it serves as a key in a
 * hash-based collection. Units are not enforced here; each long is stored as given.
 */
package app.metrics;

public final class FrameMetricsData {
    /**
     * A count rather than a duration, compared and hashed as an int.
     */
    public int droppedFrames;
    public long unknownDelayDuration;
    public long inputHandlingDuration;
    public long animationDuration;
    public long layoutMeasureDuration;
    public long drawDuration;
    public long syncDuration;
    public long commandIssueDuration;
    public long swapBuffersDuration;
    public long totalDuration;
    public boolean firstDrawFrame;
    public long intendedVsyncTimestamp;
    public long vsyncTimestamp;
    public long gpuDuration;
    public long deadline;
    /**
     * The only floating-point field, so equals and hashCode treat it differently from the integral
     * ones.
     */
    public double displayRefreshRate;

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so the
     * cheapest difference ends the check early.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FrameMetricsData)) {
            return false;
        } else {
            FrameMetricsData frameMetricsData = (FrameMetricsData)obj;
            if (this.droppedFrames != frameMetricsData.droppedFrames) {
                return false;
            } else if (this.unknownDelayDuration != frameMetricsData.unknownDelayDuration) {
                return false;
            } else if (this.inputHandlingDuration != frameMetricsData.inputHandlingDuration) {
                return false;
            } else if (this.animationDuration != frameMetricsData.animationDuration) {
                return false;
            } else if (this.layoutMeasureDuration != frameMetricsData.layoutMeasureDuration) {
                return false;
            } else if (this.drawDuration != frameMetricsData.drawDuration) {
                return false;
            } else if (this.syncDuration != frameMetricsData.syncDuration) {
                return false;
            } else if (this.commandIssueDuration != frameMetricsData.commandIssueDuration) {
                return false;
            } else if (this.swapBuffersDuration != frameMetricsData.swapBuffersDuration) {
                return false;
            } else if (this.totalDuration != frameMetricsData.totalDuration) {
                return false;
            } else if (this.firstDrawFrame != frameMetricsData.firstDrawFrame) {
                return false;
            } else if (this.intendedVsyncTimestamp != frameMetricsData.intendedVsyncTimestamp) {
                return false;
            } else if (this.vsyncTimestamp != frameMetricsData.vsyncTimestamp) {
                return false;
            } else if (this.gpuDuration != frameMetricsData.gpuDuration) {
                return false;
            } else if (this.deadline != frameMetricsData.deadline) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with Double.hashCode.
                return Double.compare(this.displayRefreshRate, frameMetricsData.displayRefreshRate) == 0;
            }
        }
    }

    /**
     * Folds each field as result = (result + hash) * 31, then adds the final field's hash without
     * multiplying. It uses the same fields as equals, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        // For example, droppedFrames 2 starts result at 62 before the first long is added.
        int result = Integer.hashCode(this.droppedFrames) * 31;
        result = (result + Long.hashCode(this.unknownDelayDuration)) * 31;
        result = (result + Long.hashCode(this.inputHandlingDuration)) * 31;
        result = (result + Long.hashCode(this.animationDuration)) * 31;
        result = (result + Long.hashCode(this.layoutMeasureDuration)) * 31;
        result = (result + Long.hashCode(this.drawDuration)) * 31;
        result = (result + Long.hashCode(this.syncDuration)) * 31;
        result = (result + Long.hashCode(this.commandIssueDuration)) * 31;
        result = (result + Long.hashCode(this.swapBuffersDuration)) * 31;
        result = (result + Long.hashCode(this.totalDuration)) * 31;
        result = (result + Boolean.hashCode(this.firstDrawFrame)) * 31;
        result = (result + Long.hashCode(this.intendedVsyncTimestamp)) * 31;
        result = (result + Long.hashCode(this.vsyncTimestamp)) * 31;
        result = (result + Long.hashCode(this.gpuDuration)) * 31;
        result = (result + Long.hashCode(this.deadline)) * 31;
        return Double.hashCode(this.displayRefreshRate) + result;
    }

    /**
     * Lists every field in declaration order as Name(field=value, ...), matching the fields that
     * equals compares.
     */
    @Override
    public final String toString() {
        return "FrameMetricsData(droppedFrames=" + this.droppedFrames + ", unknownDelayDuration=" + this.unknownDelayDuration + ", "  +
                "inputHandlingDuration=" + this.inputHandlingDuration + ", " +
                "animationDuration=" + this.animationDuration + ", " +
                "layoutMeasureDuration=" + this.layoutMeasureDuration + ", "  +
                "drawDuration=" + this.drawDuration + ", "  +
                "syncDuration=" + this.syncDuration + ", "+
                "commandIssueDuration=" + this.commandIssueDuration + ", " +
                "swapBuffersDuration=" + this.swapBuffersDuration + ", " +
                "totalDuration=" + this.totalDuration + ", " +
                "firstDrawFrame=" + this.firstDrawFrame + ", "  +
                "intendedVsyncTimestamp=" + this.intendedVsyncTimestamp + ", " +
                "vsyncTimestamp=" + this.vsyncTimestamp + ", " +
                "gpuDuration=" + this.gpuDuration + ", " +
                "deadline=" + this.deadline + ", " +
                "displayRefreshRate=" + this.displayRefreshRate + ")";
    }
}
