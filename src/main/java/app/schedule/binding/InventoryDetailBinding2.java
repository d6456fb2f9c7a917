/*
 * Holds nine text views inside a root ScrollView and fills them with fixed values, as no model is
 * ever kept. setVariable accepts only null for id 13, and the ClassCastException checks in
 * setVariable and onFieldChange enforce that. Any of bits 1, 2, 4 or 8 in mDirtyFlags makes
 * executeBindings drop the registrations of slots 0 and 1 and rewrite all nine views.
 */
package app.schedule.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.models.inventory.InventoryDetail;

public final class InventoryDetailBinding2 extends ViewDataBinding {

    /**
     * Bits: 1 slot 0 field, 2 slot 1 InventoryDetail, 4 variable 13 set, 8 full rebind.
     */
    public long mDirtyFlags;
    public final TextView nameView;
    public final TextView typeView;
    public final TextView numberView;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView noteView;
    public final TextView statusView;
    public final TextView priorityView;

    public InventoryDetailBinding2(View view) {
        // No id map is passed; the 10-entry array holds the views read below at indexes 0 to 9.
        this(view, mapBindings(null, view, 10, null, null));
    }

    private InventoryDetailBinding2(View view, Object[] bindings) {
        // Reserves three observer slots, matching cases 0 to 2 in onFieldChange.
        super(null, view, 3);
        mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        typeView = (TextView) bindings[2];
        typeView.setTag(null);
        numberView = (TextView) bindings[3];
        numberView.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        dateView = (TextView) bindings[5];
        dateView.setTag(null);
        countView = (TextView) bindings[6];
        countView.setTag(null);
        noteView = (TextView) bindings[7];
        noteView.setTag(null);
        statusView = (TextView) bindings[8];
        statusView.setTag(null);
        priorityView = (TextView) bindings[9];
        priorityView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xf covers every bit this class sets, so any pending change redoes the whole pass.
        long bindingDirty = dirtyFlags & 0xfL;
        String titleText;
        String numberText;
        String countText;
        String dateText;
        if (bindingDirty != 0L) {
            // Registering null detaches any listener left in slots 0 and 1.
            updateRegistration(0, (androidx.databinding.Observable) null);
            updateRegistration(1, (androidx.databinding.Observable) null);
            // The values do not depend on which bit was dirty: number, title and date get the
            // literal text "null", count gets "0" from String.valueOf(0), and the other five views
            // get null.
            titleText = "null";
            numberText = "null";
            countText = String.valueOf(0);
            dateText = "null";
        } else {
            countText = null;
            titleText = null;
            numberText = null;
            dateText = null;
        }
        if (bindingDirty != 0L) {
            TextViewBindingAdapter.setText(nameView, null);
            TextViewBindingAdapter.setText(typeView, null);
            TextViewBindingAdapter.setText(numberView, numberText);
            TextViewBindingAdapter.setText(titleView, titleText);
            TextViewBindingAdapter.setText(dateView, dateText);
            TextViewBindingAdapter.setText(countView, countText);
            TextViewBindingAdapter.setText(noteView, null);
            TextViewBindingAdapter.setText(statusView, null);
            TextViewBindingAdapter.setText(priorityView, null);
        }
    }

    /**
     * True while any bit awaits a rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * Bit 8 lies in the 0xf mask, so the requested pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slots 0 and 1 set bits 1 and 2 on property id 0; slot 2 expects a null observable and throws
     * ClassCastException otherwise, then sets bit 4. Any other case returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                InventoryDetail detail = (InventoryDetail) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                if (observable != null) {
                    throw new ClassCastException();
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 4L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Variable 13 must be null, as a non-null value throws ClassCastException; null clears slot 2,
     * sets bit 4 and requests a rebind. Other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            if (obj != null) {
                throw new ClassCastException();
            }
            updateRegistration(2, (androidx.databinding.Observable) null);
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        return false;
    }
}
