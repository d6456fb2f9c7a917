/*
 * Sets a button's background color to the Int value an animator produces on each frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.Button

class BackgroundColorUpdateListener(
    private val button: Button,
    private val variant: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            0 -> {
                // The cast needs an Int-valued animator, such as one built by ofArgb or ofInt; any
                // other value type throws ClassCastException.
                val value = animator.animatedValue as Int
                button.setBackgroundColor(value)
            }
            else -> {
                val value = animator.animatedValue as Int
                button.setBackgroundColor(value)
            }
        }
    }
}
