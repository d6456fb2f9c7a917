/*
 * Abstract base for form bindings that keeps a container view and, in the second constructor, an
 * EditText as boundData. The first constructor declares one observed local field to
 * ViewDataBinding and the second declares four.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final View container;

    /**
     * Assigned only by the four-field constructor, so it stays null after the LinearLayout
     * constructor and holds an EditText otherwise.
     */
    public Object boundData;

    public AbstractFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 1);
        this.container = container;
    }

    public AbstractFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button container, EditText boundData) {
        super(bindingComponent, root, 4);
        this.container = container;
        this.boundData = boundData;
    }
}
