/*
 * Replays a ValueAnimator from its end callback, up to a limit kept in an IntRef shared with other
 * code.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class RepeatAnimatorListener(
    private val counter: Ref.IntRef,
    private val animator: ValueAnimator,
    private val variant: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (variant) {
            0 -> {
                // Restart the animation until the shared counter reaches 3
                if (counter.element >= 3) return
                // With the counter at 0, the animation is restarted three times, counting 1, 2 and
                // 3, and stops at the fourth end.
                animator.start()
                counter.element++
            }
            else -> {
                // This branch only reads the counter, so the replays stop only once other code
                // sharing the IntRef raises it to 3.
                if (counter.element < 3) {
                    animator.start()
                }
            }
        }
    }

}
