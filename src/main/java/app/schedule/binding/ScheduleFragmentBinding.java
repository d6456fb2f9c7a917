/*
 * Binds the schedule fragment layout, which has no variables or expressions: the views come
 * ready-made through the constructor and are held by ScheduleFragmentBindingBase, so the only
 * state here is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ScheduleFragmentBinding extends ScheduleFragmentBindingBase {
    /**
     * Pairs eleven view ids with slots 2 through 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362667, 2);
        sViewsWithIds.put(2131362668, 3);
        sViewsWithIds.put(2131362083, 4);
        sViewsWithIds.put(2131362013, 5);
        sViewsWithIds.put(2131362380, 6);
        sViewsWithIds.put(2131362671, 7);
        sViewsWithIds.put(2131362556, 8);
        sViewsWithIds.put(2131362281, 9);
        sViewsWithIds.put(2131362280, 10);
        sViewsWithIds.put(2131362891, 11);
        sViewsWithIds.put(2131361927, 12);
    }

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll runs; the constructor never calls it.
     */
    public long mDirtyFlags;

    public ScheduleFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root, @NonNull Button actionButton,
                                   @NonNull FrameLayout container,
                                   @NonNull ImageButton previousButton,
                                   @NonNull ImageButton nextButton,
                                   @NonNull LinearLayout bottomBar,
                                   @NonNull RelativeLayout headerLayout,
                                   @NonNull TabLayout tabLayout,
                                   @NonNull ViewPager viewPager) {

        super(bindingComponent, root, actionButton, container, previousButton, nextButton, bottomBar,
                headerLayout, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the bit left by invalidateAll.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers no observed slots, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, as there is no variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }
}
