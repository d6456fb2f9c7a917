/*
 * Exposes the views of a manager schedule item as final fields for data binding, plus a settable
 * managerItem model that the binding reads when it binds. The constructor only stores the views it
 * is given and inflates nothing itself.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ManagerItemBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final Button btnRead;
    public final ImageView ivAdd;
    public final ImageView ivHint;
    public final ImageView ivRead;
    public final FrameLayout llHint;
    public com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2 managerItem;
    public final TextView tvText;

    public ManagerItemBinding(DataBindingComponent bindingComponent, View view, Button btnAdd, Button btnRead, ImageView ivAdd, ImageView ivHint, ImageView ivRead, FrameLayout llHint, TextView tvText) {
        // The 9 is the local observable field count passed to ViewDataBinding, which is how many
        // observable slots a subclass may register.
        super(bindingComponent, view, 9);
        this.btnAdd = btnAdd;
        this.btnRead = btnRead;
        this.ivAdd = ivAdd;
        this.ivHint = ivHint;
        this.ivRead = ivRead;
        this.llHint = llHint;
        this.tvText = tvText;
    }
}
