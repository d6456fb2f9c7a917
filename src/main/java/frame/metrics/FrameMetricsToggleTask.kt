/*
 * Runs a one-off switch on whatever thread it is posted to. In collector mode it either attaches
 * the collector's listener or detaches it. Attaching uses one delegator per decor view, created on
 * first use along with a single static handler thread. Detaching unregisters that delegator once
 * no listener remains. collectionStartNanos marks whether collection is on. In settings mode it
 * pushes a changed flag to the player reached through the settings listener.
 */
package frame.metrics

import android.os.Handler
import android.os.HandlerThread
import android.view.Window
import androidx.media3.exoplayer.C_2
import androidx.media3.exoplayer.t_2
import androidx.media3.exoplayer.z
import com.alveno.portal.utils.AppSettings

/**
 * Either starts or stops frame metrics collection for a window, or forwards a flag change
 * to the player, depending on which constructor created the task.
 *
 * @param targetState the state the task switches to.
 */
internal class FrameMetricsToggleTask private constructor(
    private val mode: Int,
    private val targetState: Boolean,
    private val target: Any,
) : Runnable {

    /**
     * Settings mode: run forwards targetState to the player.
     */
    constructor(settings: AppSettings, targetState: Boolean) : this(1, targetState, settings)

    /**
     * Collector mode: run attaches or detaches the collector's frame listener.
     */
    constructor(targetState: Boolean, frameMetricsCollector: FrameMetricsCollector) :
        this(0, targetState, frameMetricsCollector)

    override fun run() {
        when (mode) {
            0 -> {
                val frameMetricsCollector = target as FrameMetricsCollector
                if (targetState) {
                    // Zero means the collector is not collecting, so enabling twice does not add
                    // the listener twice.
                    if (frameMetricsCollector.collectionStartNanos == 0L) {
                        val window = frameMetricsCollector.window
                        val listener = frameMetricsCollector.frameMetricsListener
                        val delegator = window.decorView.getTag(DELEGATOR_TAG_ID) as FrameMetricsDelegator?
                        if (delegator == null) {
                            val listeners = arrayListOf<Window.OnFrameMetricsAvailableListener>(listener)
                            val newDelegator = FrameMetricsDelegator(listeners)
                            // The handler thread is created once and then shared by all delegators
                            // in the process.
                            if (FrameMetricsDelegator.handler == null) {
                                val thread = HandlerThread("FrameMetricsAggregator")
                                thread.start()
                                FrameMetricsDelegator.handler = Handler(thread.looper)
                            }
                            window.decorView.setTag(DELEGATOR_TAG_ID, newDelegator)
                            window.addOnFrameMetricsAvailableListener(newDelegator, FrameMetricsDelegator.handler)
                        } else {
                            // Removal below also locks the delegator while it changes the listener
                            // list.
                            synchronized(delegator) {
                                delegator.listeners.add(listener)
                            }
                        }
                        // FrameMetricsListener drops frames that start before this time.
                        frameMetricsCollector.collectionStartNanos = System.nanoTime()
                    }
                } else {
                    val window = frameMetricsCollector.window
                    val listener = frameMetricsCollector.frameMetricsListener
                    val delegator = window.decorView.getTag(DELEGATOR_TAG_ID) as FrameMetricsDelegator?
                    if (delegator != null) {
                        synchronized(delegator) {
                            delegator.listeners.remove(listener)
                        }
                        // When the last listener leaves, the delegator is unregistered and the tag
                        // is cleared, so the next enable builds a new one.
                        if (delegator.listeners.isEmpty()) {
                            window.removeOnFrameMetricsAvailableListener(delegator)
                            window.decorView.setTag(DELEGATOR_TAG_ID, null)
                        }
                    }
                    // Reset even when no delegator was found, so a later enable registers again.
                    frameMetricsCollector.collectionStartNanos = 0L
                }
            }

            else -> {
                val settings = target as AppSettings
                val player: C_2 = (settings.listener as z).a
                // Only a change is forwarded: s0 is updated and t_2(1, targetState) is passed to
                // player.m.e with 23. Repeating the current value does nothing.
                if (player.s0 != targetState) {
                    player.s0 = targetState
                    val event = t_2(1, targetState)
                    player.m.e(23, event)
                }
            }
        }
    }

    companion object {
        // View tag under which the shared frame metrics delegator is stored on the decor view.
        private const val DELEGATOR_TAG_ID = 2131362421
    }
}
