/*
 * Gives pre-draw listener subclasses reflective access to Choreographer's private
 * mLastFrameTimeNanos. The field is resolved once, when the companion is first used, and a missing
 * field throws at that point.
 */
package frame.metrics

import android.view.Choreographer
import android.view.ViewTreeObserver
import java.lang.reflect.Field

internal abstract class FrameTimeFieldHolder : ViewTreeObserver.OnPreDrawListener {
    companion object {
        val lastFrameTimeField: Field = Choreographer::class.java
            .getDeclaredField("mLastFrameTimeNanos")
            .apply {
                isAccessible = true
            }
    }
}
