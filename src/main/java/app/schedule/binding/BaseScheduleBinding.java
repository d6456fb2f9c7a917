/*
 * Abstract binding that holds a direct reference to each view of a schedule screen: six buttons,
 * two constraint layouts, a list, seven texts and three dividers. The constructor only stores the
 * views it is given and declares no observed local fields, so any writing to the views is left to
 * subclasses.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScheduleBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final Button btnBack;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView locationText;
    @androidx.annotation.NonNull
    public final TextView noteText;
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    /**
     * Passed to ViewDataBinding as the local field count, so this binding registers no observable
     * fields and onFieldChange never has a field to report.
     */
    public final static int DEFAULT_TAG_INDEX = 0;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final Button btnSave;
    @androidx.annotation.NonNull
    public final Button btnDelete;
    @androidx.annotation.NonNull
    public final Button btnAdd;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final Button btnEdit;
    @androidx.annotation.NonNull
    public final Button btnClose;
    @androidx.annotation.NonNull
    public final TextView dateText;

    /**
     * Parameters come in a different order from the field declarations, so callers must match this
     * parameter order (buttons, layouts, recycler, texts, dividers) and not the field order.
     */
    public BaseScheduleBinding(androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root
            , Button saveButton, Button deleteButton, Button addButton
            , Button editButton, Button closeButton, Button backButton
            , ConstraintLayout content, ConstraintLayout rootView, RecyclerView recycler
            , TextView title, TextView subtitle, TextView date, TextView time
            , TextView status, TextView location, TextView note
            , View firstDivider, View secondDivider, View thirdDivider) {
        // The super call must come first, so the final view fields are assigned only after
        // ViewDataBinding has set up the root.
        super(component, root, DEFAULT_TAG_INDEX);

        // No argument is null-checked, so the @NonNull field annotations hold only if every caller
        // passes real views.
        this.btnSave = saveButton;

        this.btnDelete = deleteButton;

        this.btnAdd = addButton;

        this.btnEdit = editButton;

        this.btnClose = closeButton;

        this.btnBack = backButton;

        this.contentLayout = content;

        this.rootLayout = rootView;

        this.recyclerView = recycler;

        this.titleText = title;

        this.subtitleText = subtitle;

        this.dateText = date;

        this.timeText = time;

        this.statusText = status;

        this.locationText = location;

        this.noteText = note;

        this.divider1 = firstDivider;

        this.divider2 = secondDivider;

        this.divider3 = thirdDivider;
    }
}
