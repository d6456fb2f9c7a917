/*
 * Handles horizontal drag gestures for a view governed by a SwipeDismissBehavior. Capturing a
 * pointer records the view's starting left edge, and every later step measures from that edge.
 * Horizontal positions are clamped to one view width on the sides allowed by the behavior's d
 * value, and vertical positions are pinned to the current top. While the view is dragged its alpha
 * fades with distance. On release, the view either settles back to its start or moves a full width
 * away, and a dismissal may be reported to the listener.
 */
package app.ui.swipe;

import E8.f_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends f_2 {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer is captured. P accepts any pointer in that state, and K resets the field
     * to -1 on release.
     */
    public int activePointerId = -1;
    /**
     * The view's left edge at capture. J, K and l all measure against it.
     */
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public int C(View view) {
        // The horizontal drag range equals the child's full width.
        return view.getWidth();
    }

    @Override
    public void H(View child, int activePointerId) {
        // Stores the pointer and the starting edge before anything else, so that the clamping and
        // fading that follow use this capture's baseline. The behavior's c flag is set to true
        // only while requestDisallowInterceptTouchEvent runs.
        this.activePointerId = activePointerId;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            this.swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.swipeBehavior.c = false;
        }
    }

    @Override
    public void I(int state) {
    }

    @Override
    public void J(View child, int left, int top) {
        // For example, with width 400, e = 0.1 and f = 0.6, the fade runs from 40 to 240 pixels. A
        // distance of 140 gives alpha 1 - (100 / 200) = 0.5.
        float startAlphaSwipeDistance = child.getWidth() * this.swipeBehavior.e;
        float endAlphaSwipeDistance = child.getWidth() * this.swipeBehavior.f;
        float distance = Math.abs(left - this.startLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance)), 1.0f));
        }
    }

    @Override
    public void K(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // Decide whether the release dismisses the view or lets it settle back.
        boolean dismiss;
        // For a fling, a d value of 2 always dismisses. A value of 0 dismisses when the fling
        // heads toward the end side (right in left-to-right layout, left in right-to-left), a
        // value of 1 dismisses in the opposite direction, and any other value never dismisses.
        if (xvel != 0.0f) {
            boolean rtl = child.getLayoutDirection() == 1;
            int direction = this.swipeBehavior.d;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = rtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction == 1) {
                dismiss = rtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // Without velocity, the view is dismissed once it has moved at least half its width.
            // With width 400 the threshold is 200, so a move of -210 dismisses and a move of 150
            // does not.
            int distance = child.getLeft() - this.startLeft;
            int thresholdDistance = Math.round(child.getWidth() * 0.5f);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }
        int targetLeft;
        if (!dismiss) {
            targetLeft = this.startLeft;
        } else if (xvel < 0.0f || child.getLeft() < this.startLeft) {
            targetLeft = this.startLeft - childWidth;
        } else {
            targetLeft = this.startLeft + childWidth;
        }
        // The settle runnable is posted only when o(...) returns true; a view already at its target
        // is reported dismissed at once.
        if (this.swipeBehavior.a.o(targetLeft, child.getTop())) {
            J9.a_2 settle = new J9.a_2(this.swipeBehavior, child, dismiss);
            child.postOnAnimation(settle);
        } else if (dismiss && this.swipeBehavior.getListener() != null) {
            this.swipeBehavior.getListener().onDismiss(child);
        }
    }

    @Override
    public boolean P(View child, int pointerId) {
        int i = this.activePointerId;
        // A new capture is refused while a different pointer is active. The behavior's s(child)
        // must also agree.
        return (i == -1 || i == pointerId) && this.swipeBehavior.s(child);
    }

    @Override
    public int l(View child, int left) {
        boolean rtl = child.getLayoutDirection() == 1;
        int direction = this.swipeBehavior.d;
        int minLeft;
        int maxLeft;
        // For example, with d = 0, left-to-right layout, start 0 and width 400, left is clamped to
        // the range [0, 400], so a requested -50 becomes 0.
        if (direction == 0) {
            if (rtl) {
                minLeft = this.startLeft - child.getWidth();
                maxLeft = this.startLeft;
            } else {
                minLeft = this.startLeft;
                maxLeft = minLeft + child.getWidth();
            }
        } else if (direction != 1) {
            minLeft = this.startLeft - child.getWidth();
            maxLeft = this.startLeft + child.getWidth();
        } else if (!rtl) {
            minLeft = this.startLeft - child.getWidth();
            maxLeft = this.startLeft;
        } else {
            minLeft = this.startLeft;
            maxLeft = minLeft + child.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public int m(View child, int top) {
        // Returns the current top, so vertical drag input never moves the view.
        return child.getTop();
    }
}
