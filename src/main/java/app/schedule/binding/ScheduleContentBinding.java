/*
 * Holds typed references to a button, a constraint container, an icon, a frame and two
 * RecyclerViews, plus a public MonthScheduleUserByManagerViewModel slot, for a data-binding
 * subclass to fill in and update.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel;

public abstract class ScheduleContentBinding extends ViewDataBinding {
    /**
     * Non-final and not set by the constructor, so it stays null until something assigns it after
     * construction.
     */
    public MonthScheduleUserByManagerViewModel manager;
    public final Button icon;
    public final ConstraintLayout container;
    public final ImageView statusIcon;
    public final FrameLayout frame;
    public final RecyclerView daysRecycler;
    public final RecyclerView timeRecycler;

    public ScheduleContentBinding(DataBindingComponent component, View view, Button icon, ConstraintLayout container, ImageView statusIcon, FrameLayout frame, RecyclerView daysRecycler, RecyclerView timeRecycler) {
        // 6 is the number of observer slots ViewDataBinding reserves; a subclass must register
        // only indices 0 to 5.
        super(component, view, 6);
        this.icon = icon;
        this.container = container;
        this.statusIcon = statusIcon;
        this.frame = frame;
        this.daysRecycler = daysRecycler;
        this.timeRecycler = timeRecycler;
    }
}
