/*
 * Concrete schedule screen binding that hands its twenty views to BaseScheduleBinding and keeps a
 * single pendingFlags word. It binds no variables or observables, so executeBindings only clears
 * the flags. invalidateAll sets a flag and requests a rebind, and hasPendingBindings reports true
 * until the next executeBindings.
 */
package app.schedule.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleBindingImpl extends BaseScheduleBinding {
    /**
     * Maps twenty view ids to slots 1 to 20. This class's constructor takes its views directly and
     * does not read the map.
     */
    public static final SparseIntArray viewIdToIndex;

    public long pendingFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362109, 1);
        viewIdToIndex.put(2131362543, 2);
        viewIdToIndex.put(2131361929, 3);
        viewIdToIndex.put(2131362056, 4);
        viewIdToIndex.put(2131362848, 5);
        viewIdToIndex.put(2131362887, 6);
        viewIdToIndex.put(2131361972, 7);
        viewIdToIndex.put(2131362888, 8);
        viewIdToIndex.put(2131361947, 9);
        viewIdToIndex.put(2131361958, 10);
        viewIdToIndex.put(2131362800, 11);
        viewIdToIndex.put(2131362853, 12);
        viewIdToIndex.put(2131362864, 13);
        viewIdToIndex.put(2131362845, 14);
        viewIdToIndex.put(2131362783, 15);
        viewIdToIndex.put(2131362832, 16);
        viewIdToIndex.put(2131362843, 17);
        viewIdToIndex.put(2131362889, 18);
        viewIdToIndex.put(2131361928, 19);
        viewIdToIndex.put(2131361934, 20);
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and value without storing anything, so each variable set here
        // is reported as accepted but has no effect.
        return true;
    }

    /**
     * Nothing here tags views or requests a rebind, so pendingFlags stays 0 until invalidateAll is
     * called.
     */
    public ScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root
            , Button saveButton, Button deleteButton, Button addButton
            , Button editButton, Button closeButton, Button backButton
            , ConstraintLayout content, ConstraintLayout rootView, RecyclerView recycler
            , TextView title, TextView subtitle, TextView date, TextView time
            , TextView status, TextView location, TextView note
            , View firstDivider, View secondDivider, View thirdDivider) {
        super(bindingComponent, root, saveButton, deleteButton, addButton, editButton, closeButton, backButton,
                content, rootView, recycler, title, subtitle, date, time, status, location, note,
                firstDivider, secondDivider, thirdDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this returns false in
        // every case.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
