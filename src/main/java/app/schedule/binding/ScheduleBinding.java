/*
 * Shows one MonthScheduleViewModel2 as seven text views, each filled from getDay with its own
 * index. setScheduleItem, also reached through setVariable, stores the item, observes it as local
 * field 0, marks bit 1 and requests a rebind. onFieldChange marks bit 1 again when the item
 * reports property 0, and invalidateAll marks bit 2. executeBindings rewrites all seven views
 * together when either bit is set.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2;

public final class ScheduleBinding extends ViewDataBinding {
    /**
     * Item read by the next pass; set it through setScheduleItem so its listener is registered.
     */
    public MonthScheduleViewModel2 scheduleItem;

    /**
     * Starts at -1 and is reset to bit 2 by the constructor's invalidateAll call.
     */
    public long dirtyFlags;

    public final TextView titleView;
    public final TextView roomView;
    public final TextView dateView;
    public final TextView endTimeView;
    public final TextView statusView;
    public final TextView teacherView;
    public final TextView subjectView;

    public ScheduleBinding(View view) {
        super((DataBindingComponent) null, view, 1);
        this.dirtyFlags = -1L;
        // Slot 0 is the root LinearLayout and slots 1 to 7 are the text views in the order
        // assigned below.
        Object[] view2 = mapBindings(null, view, 8, null, null);
        LinearLayout rootView = (LinearLayout)view2[0];
        rootView.setTag((Object)null);
        this.titleView = (TextView)view2[1];
        this.titleView.setTag((Object)null);
        this.roomView = (TextView)view2[2];
        this.roomView.setTag((Object)null);
        this.dateView = (TextView)view2[3];
        this.dateView.setTag((Object)null);
        this.endTimeView = (TextView)view2[4];
        this.endTimeView.setTag((Object)null);
        this.statusView = (TextView)view2[5];
        this.statusView.setTag((Object)null);
        this.teacherView = (TextView)view2[6];
        this.teacherView.setTag((Object)null);
        this.subjectView = (TextView)view2[7];
        this.subjectView.setTag((Object)null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleViewCharSeq = null;
        String roomViewCharSeq = null;
        String dateViewCharSeq = null;
        String endTimeViewCharSeq = null;
        String statusViewCharSeq = null;
        String teacherViewCharSeq = null;
        String subjectViewCharSeq = null;
        MonthScheduleViewModel2 scheduleItem = this.scheduleItem;
        long __dflagSet = dirtyFlags & 3L;
        // Index mapping: 1 subject, 2 title, 3 room, 4 date, 5 end time, 6 status, 7 teacher.
        // Changing a view's data means changing its index here.
        if(__dflagSet != 0L && scheduleItem != null) {
            titleViewCharSeq = scheduleItem.getDay(2);
            dateViewCharSeq = scheduleItem.getDay(4);
            teacherViewCharSeq = scheduleItem.getDay(7);
            subjectViewCharSeq = scheduleItem.getDay(1);
            roomViewCharSeq = scheduleItem.getDay(3);
            endTimeViewCharSeq = scheduleItem.getDay(5);
            statusViewCharSeq = scheduleItem.getDay(6);
        }

        // A null item leaves all seven strings null, so every view is cleared rather than keeping
        // old text.
        if(__dflagSet != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomView, roomViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, endTimeViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, teacherViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, subjectViewCharSeq);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside mask 3, so the next pass rewrites every view.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                MonthScheduleViewModel2 scheduleItem = (MonthScheduleViewModel2) object;
                // Only property 0 of the item is observed, so any reported change repaints all
                // seven views.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the schedule item, and other ids are rejected.
        if (6 == variableId) {
            setScheduleItem((MonthScheduleViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Registration comes before the field write and the flag update, so later changes on the new
     * item are caught and the old item's listener is replaced in the same slot.
     */
    public final void setScheduleItem(MonthScheduleViewModel2 scheduleItem) {
        this.updateRegistration(0, scheduleItem);
        this.scheduleItem = scheduleItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
