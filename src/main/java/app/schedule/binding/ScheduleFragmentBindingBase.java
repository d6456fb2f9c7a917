/*
 * Holds final references to the schedule fragment's views, handed in already found by a subclass's
 * constructor. Nothing here observes data or binds values, so all binding logic lives in the
 * subclass.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ScheduleFragmentBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view is annotated non-null and stored without checks, while the binding component may
     * be null.
     */
    public ScheduleFragmentBindingBase(@Nullable DataBindingComponent _bindingComponent,
                                          @NonNull View root, @NonNull Button actionButton,
                                          @NonNull FrameLayout container,
                                          @NonNull ImageButton previousButton,
                                          @NonNull ImageButton nextButton,
                                          @NonNull LinearLayout bottomBar,
                                          @NonNull RelativeLayout headerLayout,
                                          @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        // Zero observed slots, so no field change ever reaches onFieldChange.
        super(_bindingComponent,root, 0);
        // Stored by position: previousButton and nextButton share a type, so swapping those two
        // arguments still compiles but wires the wrong buttons.
        this.actionButton = actionButton;
        this.container = container;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
