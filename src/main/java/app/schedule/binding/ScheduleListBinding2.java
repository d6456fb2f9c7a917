/*
 * Holds the list screen's RecyclerView and a settable listModel for data binding; the constructor
 * only stores the view it is given.
 */
package app.schedule.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScheduleListBinding2 extends ViewDataBinding {
    public com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel listModel;
    public final RecyclerView recyclerView;

    public ScheduleListBinding2(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        // Reserves 4 observable field slots in ViewDataBinding.
        super(bindingComponent, view, 4);
        this.recyclerView = recyclerView;
    }
}
