/*
 * Abstract base for bindings that expose a GridView and a MonthScheduleViewModel; the constructor
 * reserves four observer slots in ViewDataBinding, matching slots 0 to 3 used by
 * ScheduleGridBinding.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;

public abstract class GridBinding extends ViewDataBinding {

    public final GridView gridView;
    public MonthScheduleViewModel viewModel;

    public GridBinding(DataBindingComponent component, View view, GridView gridview) {
        super(component, view, 4);
        gridView = gridview;
    }
}
