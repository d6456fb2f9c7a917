/*
 * Turns a window's FrameMetrics into one CPU frame record. The UI time is the sum of the pre-sync
 * stages, the CPU time is the total minus GPU work plus buffer swapping, and the jank flag
 * compares the UI time with the threshold passed in. One record object is reused, so each call
 * overwrites the previous result.
 */
package frame.metrics

import android.view.FrameMetrics
import android.view.View
import android.view.Window

internal class Api24FrameDataAggregator(
    jankStats: JankStats,
    view: View,
    window: Window
) : FrameDataAggregator(jankStats, view, window) {
    /**
     * Shared by every buildFrameData call; a caller that keeps a result past the next frame must
     * copy it.
     */
    val frameData = TimestampedCpuFrameData(states).apply {
        lastVsyncNanos = 0L
        deadlineDeltaNanos = 0L
    }

    override fun frameDurationNanos(rawFrameMetrics: FrameMetrics): Long =
        rawFrameMetrics.getMetric(FrameMetrics.DEADLINE)

    override fun buildFrameData(
        frameStartNanos: Long,
        jankThresholdNanos: Long,
        rawFrameMetrics: FrameMetrics
    ): CpuFrameData {
        // Running sum: unknown delay 1 ms, input 2, animation 3, layout 4, draw 5 and sync 6 give
        // a totalDurationNanos of 21 ms.
        val unknownDelayNanos = rawFrameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION)
        val inputNanos = rawFrameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) + unknownDelayNanos
        val animationNanos = rawFrameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) + inputNanos
        val layoutNanos = rawFrameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) + animationNanos
        val drawNanos = rawFrameMetrics.getMetric(FrameMetrics.DRAW_DURATION) + layoutNanos
        val totalDurationNanos = rawFrameMetrics.getMetric(FrameMetrics.SYNC_DURATION) + drawNanos
        // FrameMetricsListener uses this as the earliest start of the next frame.
        lastDispatchNanos = frameStartNanos + totalDurationNanos
        metricsStateHolder.state?.collectStates(states)

        val frameDurationUiNanos = totalDurationNanos
        // The test is strictly greater, so a frame exactly at the threshold is not jank.
        val isJank = frameDurationUiNanos > jankThresholdNanos

        val totalNanos = rawFrameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        val withoutGpuNanos = totalNanos - rawFrameMetrics.getMetric(FrameMetrics.GPU_DURATION)
        // For example, a total of 20 ms, GPU 5 ms and swap 2 ms gives 17 ms.
        val frameDurationCpuNanos = rawFrameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION) + withoutGpuNanos
        // Negative when the frame finished before its deadline.
        val lastFrameOffsetNanos = totalNanos - rawFrameMetrics.getMetric(FrameMetrics.DEADLINE)

        frameData.frameStartNanos = frameStartNanos
        frameData.frameDurationUiNanos = frameDurationUiNanos
        frameData.isJank = isJank
        frameData.cpuDurationNanos = frameDurationCpuNanos
        // Stores the total duration in the field named lastVsyncNanos.
        frameData.lastVsyncNanos = totalNanos
        frameData.deadlineDeltaNanos = lastFrameOffsetNanos
        return this.frameData
    }
}
