/*
 * Shows one TestRoomReservationModel as a room name and a GridView whose adapter comes from the
 * model. setVariable stores the model and observes it as local field 0. onFieldChange separates a
 * general change (property 0, bit 1) from a change to property 12 (bit 2). executeBindings then
 * resets the grid adapter on any of the three bits but rewrites the name only for bit 1 or the
 * invalidate bit 4.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.models.room_reservation.TestRoomReservationModel;
import com.alveno.portal.ui.activity.HourReservationAdapter;

public final class TestRoomBinding extends ViewDataBinding {
    public TestRoomReservationModel testRoom;

    public final TextView nameView;
    public final GridView gridView;
    /**
     * Bit 1 is a new model or its property 0, bit 2 its property 12, and bit 4 a full invalidate.
     */
    public long dirtyFlags;

    public TestRoomBinding(View view) {
        super((DataBindingComponent) null, view, 1);
        this.dirtyFlags = -1L;
        // Slot 0 is the root LinearLayout, slot 1 the name view and slot 2 the grid.
        Object[] view2 = mapBindings(null, view, 3, null, null);
        LinearLayout rootView = (LinearLayout)view2[0];
        rootView.setTag((Object)null);
        this.nameView = (TextView)view2[1];
        this.nameView.setTag((Object)null);
        this.gridView = (GridView)view2[2];
        this.gridView.setTag((Object)null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String nameViewCharSeq = null;
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HourReservationAdapter adapter = null;
        TestRoomReservationModel testRoom = this.testRoom;
        // Mask 7 accepts any bit, so every reported change fetches the adapter again.
        long dflagS = dirtyFlags & 7L;
        if(dflagS != 0L) {
            if(testRoom != null) {
                adapter = testRoom.getTestAdapter();
            }

            // Mask 5 is bits 1 and 4. A property-12 change sets only bit 2, which gives 2 & 5 = 0,
            // so the name is left as it was while the grid still gets its adapter.
            if((dirtyFlags & 5L) != 0L && testRoom != null) {
                String nameViewString = testRoom.getRoomName();
                nameViewCharSeq = nameViewString;
            }
        }

        if((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewCharSeq);
        }

        if(dflagS != 0L) {
            // A null model passes a null adapter, which empties the grid.
            this.gridView.setAdapter(adapter);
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
            // Bit 4 passes both mask 7 and mask 5, so the next pass sets both the name and the
            // adapter.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                TestRoomReservationModel testRoom = (TestRoomReservationModel) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                } else if(fieldId == 12) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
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
        // Variable id 4 is the room model; setting it marks bit 1, which refreshes both views.
        if (4 == variableId) {
            TestRoomReservationModel testRoom = (TestRoomReservationModel) variable;
            this.updateRegistration(0, testRoom);
            this.testRoom = testRoom;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
