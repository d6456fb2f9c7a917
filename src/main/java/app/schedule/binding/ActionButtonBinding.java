/*
 * Abstract base for bindings that expose an action button and a FeedbackListViewModel; the
 * constructor reserves three observer slots in ViewDataBinding, the slots 0 to 2 that
 * RefreshListBinding registers.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.ui.FeedbackListViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public FeedbackListViewModel viewModel;

    public ActionButtonBinding(DataBindingComponent component, View view, Button button) {
        super(component, view, 3);
        actionButton = button;
    }
}
