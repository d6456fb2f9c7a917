package app.schedule.binding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.e_2;
import androidx.databinding.m_2;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;

/**
 * Base for a month grid layout backed by a schedule view model, with four observable slots.
 */
public abstract class GridBinding extends m_2 {

    public final GridView gridView;
    public MonthScheduleViewModel viewModel;

    public GridBinding(e_2 component, View view, GridView gridview) {
        super(component, view, 4);
        gridView = gridview;
    }
}
