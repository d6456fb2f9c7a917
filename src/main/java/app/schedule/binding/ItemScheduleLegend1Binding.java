/*
 * Declares the legend row's item variable: mItem holds the bound MonthScheduleViewModel2 or null,
 * and a concrete subclass implements setItem to store it and schedule a rebind.
 */
package app.schedule.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2;

public abstract class ItemScheduleLegend1Binding extends ViewDataBinding {
    @Nullable
    public MonthScheduleViewModel2 mItem;

    public ItemScheduleLegend1Binding(@Nullable Object bindingComponent,
          @NonNull View root, int localFieldCount) {
        super(bindingComponent,root, localFieldCount);
    }

    public abstract void setItem(@Nullable MonthScheduleViewModel2 Item);
}
