package app.schedule.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.m_2;

import app.feedback.ui.FeedbackListViewModel;

/**
 * Base for a layout with one action button and a list view model; it declares three observable
 * slots.
 */
public abstract class ActionButtonBinding extends m_2 {

    public final Button actionButton;
    public FeedbackListViewModel viewModel;

    public ActionButtonBinding(e_2 component, View view, Button button) {
        super(component, view, 3);
        actionButton = button;
    }
}
