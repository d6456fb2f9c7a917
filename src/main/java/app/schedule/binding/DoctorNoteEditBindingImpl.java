/*
 * Binds a note editing form made of a root scroll view, three text inputs, the inherited EditText,
 * a button, a details layout and a status text. The constructor collects the views with
 * mapBindings, builds two click listeners and three watcher objects, then calls invalidateAll so
 * that the first executeBindings attaches them. setVariable and onFieldChange OR bits into
 * dirtyFlags. executeBindings takes and clears those bits under the lock and updates only the
 * views whose masks match. onSelect is the ClickHandler callback and does nothing here.
 */
package app.schedule.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alveno.portal.models.doctor.DoctorNote;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.dispatch.CallbackDispatcher;
import app.limits.LimitsListCallback;
import app.response.ResponseCallback;

public final class DoctorNoteEditBindingImpl extends AbstractFormBinding implements ClickHandler {
    /**
     * Only slots 8 to 15 are looked up by id; the constructor itself reads just slots 0 to 7.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * clickListener1 is built with 2 and attached to the button, and clickListener2 is built with
     * 1 and attached to subjectInput.
     */
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    /**
     * Each watcher is built with this binding and a number (20, 18 and 20) and is paired with one
     * EditText in the 0x10 block of executeBindings.
     */
    public final LimitsListCallback commentWatcher;
    public final ResponseCallback subjectWatcher;
    public final CallbackDispatcher statusWatcher;
    /**
     * 0x1 to 0x8 mark observed fields 0 to 3 and 0x10 marks a full rebind; 0x20 is set only on the
     * local copy in executeBindings.
     */
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final EditText dateInput;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final EditText commentInput;
    @androidx.annotation.NonNull
    public final EditText subjectInput;
    @androidx.annotation.NonNull
    public final LinearLayout detailsLayout;

    static {
        viewIdToIndex.put(2131362818, 8);
        viewIdToIndex.put(2131362633, 9);
        viewIdToIndex.put(2131362776, 10);
        viewIdToIndex.put(2131362847, 11);
        viewIdToIndex.put(2131362638, 12);
        viewIdToIndex.put(2131362355, 13);
        viewIdToIndex.put(2131361971, 14);
        viewIdToIndex.put(2131361941, 15);
    }

    @Override
    public final void onSelect(int index) { }

    public DoctorNoteEditBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 16, null, viewIdToIndex));
    }

    private DoctorNoteEditBindingImpl(@androidx.annotation.NonNull View root
            , @androidx.annotation.NonNull Object[] bindings) {
        // Slot 7 becomes the inherited container and slot 4 the inherited boundData. The
        // four-field super constructor matches local field ids 0 to 3 in onFieldChange.
        super(null, root, (Button) bindings[7], (EditText) bindings[4]);
        this.commentWatcher = new LimitsListCallback(this, 20);
        this.subjectWatcher = new ResponseCallback(this, 18);
        this.statusWatcher = new CallbackDispatcher(this, 20);
        // A value of -1 keeps a rebind pending until invalidateAll at the end replaces it with
        // 0x10.
        this.dirtyFlags = -1;
        ((Button) this.container).setTag(null);
        ((EditText) this.boundData).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Each view taken from the array has its tag cleared, because mapBindings has already used
        // the binding tags.
        this.subjectInput = ((EditText) bindings[1]);
        this.subjectInput.setTag(null);
        this.commentInput = ((EditText) bindings[2]);
        this.commentInput.setTag(null);
        this.dateInput = ((EditText) bindings[3]);
        this.dateInput.setTag(null);
        this.detailsLayout = ((LinearLayout) bindings[5]);
        this.detailsLayout.setTag(null);
        this.statusText = ((TextView) bindings[6]);
        this.statusText.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll because the rebind it requests attaches
        // them.
        this.clickListener1 = new ClickListener(this, 2);
        this.clickListener2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch (variableId) {
            // Variable 13 accepts only null. It drops registration 3, sets 0x8 so the details
            // visibility and texts are recomputed, and notifies listeners of property 13.
            case 13: {
                // only a null value is accepted for this variable
                if (variable != null) {
                    throw new ClassCastException();
                }
                updateRegistration(3, null);
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(13);
                requestRebind();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 by itself meets every mask in executeBindings (0x18, 0x1b and 0x1c), so each
            // view is refreshed and the listeners are reattached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 2 each set their own bit when fieldId is 0 and ignore other property ids.
        // The casts throw for a wrong type but let null through.
        switch (localFieldId) {
            case 0: {
                final DoctorNote view = (DoctorNote) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                final ObservableField view = (ObservableField) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                final ObservableField view = (ObservableField) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                // only a null observable is accepted for this field
                if (object != null) {
                    throw new ClassCastException();
                }

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during binding set
            // fresh bits and schedule another pass instead of being lost.
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        int detailsVisibility = 0;
        // After invalidateAll the flags are 0x10, which meets 0x18, 0x1b and 0x1c, so every view
        // is written. If only field 2 changes (0x4), only the 0x1c blocks run: registration 2 is
        // dropped and statusText is reset.
        if (((currentFlags & 0x1fL) != 0)) {
            if ((currentFlags & 0x18L) != 0) {
                // 0x20 goes only into the local copy, and no later mask tests it.
                currentFlags |= 0x20L;
                // The 0x18 block below uses the same mask, so whenever it writes visibility the
                // value is GONE.
                detailsVisibility = View.GONE;
            }
            if ((currentFlags & 0x1bL) != 0) {
                // Setting the registrations to null stops fields 1 and 0 from delivering further
                // onFieldChange calls.
                updateRegistration(1, null);
                updateRegistration(0, null);
            }
            if ((currentFlags & 0x1cL) != 0) {
                updateRegistration(2, null);
            }
        }
        // Listeners and watchers are attached only on a full rebind, not on field changes.
        if ((currentFlags & 0x10L) != 0) {
            ((Button) this.container).setOnClickListener(clickListener1);
            android.support.v4.media.session.a_2.x((EditText) this.boundData, commentWatcher);
            this.subjectInput.setOnClickListener(clickListener2);
            android.support.v4.media.session.a_2.x(this.commentInput, subjectWatcher);
            android.support.v4.media.session.a_2.x(this.dateInput, statusWatcher);
        }
        if ((currentFlags & 0x1bL) != 0) {
            // Each of the three texts is set to null whenever any of bits 0x1, 0x2, 0x8 or 0x10 is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((EditText) this.boundData, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, null);
        }
        if ((currentFlags & 0x18L) != 0) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        if ((currentFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, null);
        }
    }
}
