package app.schedule.binding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.i_2;
import androidx.databinding.m_2;

import com.alveno.portal.models.inventory.InventoryDetail;

/**
 * Binds an inventory detail layout that has no view model variable; every value written is fixed.
 */
public final class InventoryDetailBinding2 extends m_2 {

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
        // No id map is passed, so each of the 10 views is found by its binding tag alone.
        this(view, m_2.i(view, 10, null, null));
    }

    private InventoryDetailBinding2(View view, Object[] bindings) {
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
        l(view);
        g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long bindingDirty = dirtyFlags & 0xfL;
        String titleText;
        String numberText;
        String countText;
        String dateText;
        if (bindingDirty != 0L) {
            // Clears listeners on slots 0 and 1 because there is never an object to observe.
            n(0, null);
            n(1, null);
            // These are literal "null" strings, not null references, so the views show that text;
            // the count is always "0".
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
            a_2.w(nameView, null);
            a_2.w(typeView, null);
            a_2.w(numberView, numberText);
            a_2.w(titleView, titleText);
            a_2.w(dateView, dateText);
            a_2.w(countView, countText);
            a_2.w(noteView, null);
            a_2.w(statusView, null);
            a_2.w(priorityView, null);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, i_2 observable, int fieldId) {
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
                    // Slot 2 only accepts null; a non-null value throws here instead of failing
                    // with a cast later.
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

    @Override
    public final boolean m(int i, Object obj) {
        if (13 == i) {
            // Only null is accepted for variable 13; a non-null value throws ClassCastException.
            if (obj != null) {
                throw new ClassCastException();
            }
            n(2, null);
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            notifyPropertyChanged(13);
            k();
            return true;
        }
        return false;
    }
}
