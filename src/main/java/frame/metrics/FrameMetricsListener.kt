/*
 * Handles each window frame-metrics callback. It fixes the frame's start, skips frames from before
 * collection or already seen, and has the collector build frame data against a scaled jank
 * threshold. It then turns the UI duration into a rate normalized to 60 for each entry in the
 * vitals monitor's list. lastFrameNanos is updated last, so a repeat start is ignored.
 */
package frame.metrics

import android.view.FrameMetrics
import android.view.Window
import device.SdkVersionInfo
import kotlin.math.max

internal class FrameMetricsListener(
    private val frameMetricsCollector: FrameMetricsCollector,
    private val jankStats: JankStats,
) : Window.OnFrameMetricsAvailableListener {

    override fun onFrameMetricsAvailable(
        window: Window?,
        rawFrameMetrics: FrameMetrics,
        dropCountSinceLastInvocation: Int,
    ) {
        // A frame reported as starting before the previous one was dispatched is moved to that
        // dispatch time.
        val frameStartNanos = max(
            frameMetricsCollector.frameStartNanos(rawFrameMetrics),
            frameMetricsCollector.lastDispatchNanos
        )
        if (frameStartNanos < frameMetricsCollector.collectionStartNanos) {
            return
        } else if (frameStartNanos == frameMetricsCollector.lastFrameNanos) {
            return
        }
        // The threshold is the collector's duration times jankHeuristicMultiplier; toLong drops
        // any fraction.
        val frameDurationNanos = frameMetricsCollector.frameDurationNanos(rawFrameMetrics) *
                jankStats.jankHeuristicMultiplier
        val frameData = frameMetricsCollector.buildFrameData(
            frameStartNanos,
            frameDurationNanos.toLong(),
            rawFrameMetrics
        )

        val frameListeners = jankStats.vitalsMonitor.a
        val size = frameListeners.size
        for (i in 0 until size) {
            val listener = frameListeners[i] as com.datadog.android.rum.internal.vitals.d_2
                    as com.datadog.android.rum.internal.vitals.c_2
            val frameDurationUiNanos = frameData.frameDurationUiNanos.toDouble()
            // A zero or negative UI duration is skipped, so the rate never divides by zero.
            if (frameDurationUiNanos > 0.0) {
                val oneSecondNanos = com.datadog.android.rum.internal.vitals.c_2.f
                val frameRate = oneSecondNanos / frameDurationUiNanos
                val sdkVersionProvider: com.datadog.android.core.internal.system.e_2 = listener.b
                // Below SDK 30, listener.c keeps whatever it held before.
                if ((sdkVersionProvider as SdkVersionInfo).sdkVersion >= 31) {
                    listener.c = oneSecondNanos / listener.d
                } else if ((sdkVersionProvider as SdkVersionInfo).sdkVersion == 30) {
                    listener.c = listener.e
                }
                val refreshRate = listener.c
                var normalizedRate = 60.0
                // Scale the measured rate to a 60 Hz reference, capped at 60.
                val scaledRate = 60.0 / refreshRate * frameRate
                // Example: refresh 120 and frame rate 100 give 50; refresh 60 and rate 90 give 90,
                // which is capped to 60. A NaN scale passes this test but then fails the
                // greater-than-1 check, so it is never reported.
                if (!(scaledRate > 60.0)) {
                    normalizedRate = scaledRate
                }
                if (normalizedRate > 1.0) {
                    listener.a.b(normalizedRate)
                }
            }
        }
        // Recorded even when the list is empty, so duplicates stay filtered.
        frameMetricsCollector.lastFrameNanos = frameStartNanos
    }
}
