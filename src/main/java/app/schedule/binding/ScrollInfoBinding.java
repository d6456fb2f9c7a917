/*
 * Abstract binding for a scrolling text screen that holds a scroll view, three text views and a
 * FeedbackDetailViewModel reference. It declares four observed local fields to ViewDataBinding and
 * writes nothing to the views itself.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.feedback.ui.FeedbackDetailViewModel;

public abstract class ScrollInfoBinding extends androidx.databinding.ViewDataBinding {
    public ScrollInfoBinding(androidx.databinding.DataBindingComponent component, View root
            , ScrollView layout, TextView txt, TextView content, TextView txtView) {
        super(component, root, 4);
        this.scrollView = layout;

        this.titleText = txt;

        this.contentText = content;

        this.footerText = txtView;
    }

    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    /**
     * Not assigned by this class, so it stays null until a subclass or caller sets it.
     */
    public FeedbackDetailViewModel viewModel;
    @androidx.annotation.NonNull
    public final TextView contentText;
}
