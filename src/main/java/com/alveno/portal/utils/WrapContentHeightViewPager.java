/*
 * Lets a ViewPager wrap the height of its content. After the normal measure pass, it remeasures
 * the child at index 0 and uses that child's height as the pager's own, limited by the parent's
 * maximum when one is given. The width always comes from the normal pass.
 */
package com.alveno.portal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sizes the pager to the height of its first child unless the height is exact
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childHeight = 0;
        View childAt = getChildAt(0);
        if (childAt != null) {
            // The child is measured with the pager's own specs, so padding is not subtracted
            // first.
            childAt.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int measuredWidth = getMeasuredWidth();
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST 800, a 300-high child gives 300 and a 1000-high child gives 800.
        // UNSPECIFIED uses the child height as it is, and with no children the height becomes 0.
        if (mode != View.MeasureSpec.EXACTLY) {
            if (childAt != null) {
                childHeight = childAt.getMeasuredHeight();
            }
            if (mode == View.MeasureSpec.AT_MOST) {
                size = Math.min(childHeight, size);
            } else {
                size = childHeight;
            }
        }
        setMeasuredDimension(measuredWidth, size);
    }
}
