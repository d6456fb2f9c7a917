/*
 * Paints two half-hour markers for one TestHourReservationModel. The left view reflects
 * isFirstHalfHour() and the right view isSecondHalfHour(), each choosing one of the same two
 * drawables. setVariable stores the model, observes it as local field 0 and requests a rebind.
 * onFieldChange marks bit 1 on the model's property 0, and executeBindings sets both backgrounds
 * when bit 1 or the invalidate bit 2 is set.
 */
package app.schedule.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.alveno.portal.models.room_reservation.TestHourReservationModel;

import resources.DrawableLoader;

public final class TestHourBinding extends ViewDataBinding {
    public TestHourReservationModel testHour;

    public final View leftView;
    public final View rightView;
    /**
     * Starts at 0 and the constructor does not invalidate, so both backgrounds stay untouched
     * until setVariable or invalidateAll is called.
     */
    public long dirtyFlags;

    /**
     * Both marker views are supplied by the caller, and the count of 1 gives one listener slot for
     * the model.
     */
    public TestHourBinding(DataBindingComponent component, View view, View leftView, View rightView) {
        super(component, view, 1);
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    public final void executeBindings() {
        Drawable rightViewDrawable = null;
        Drawable leftViewDrawable = null;
        boolean testHournull = false;
        boolean secondHalfHour = false;
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Snapshot of the model for this pass; a later setVariable only affects the next pass.
        TestHourReservationModel secondHalsha1 = this.testHour;
        long j = dirtyFlags & 3L;
        if(j != 0L) {
            if(secondHalsha1 != null) {
                secondHalfHour = secondHalsha1.isSecondHalfHour();
                // The local named testHournull holds isFirstHalfHour(), not a null check.
                testHournull = secondHalsha1.isFirstHalfHour();
            }

            if(j != 0L) {
                if(secondHalfHour) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(testHournull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // A null model leaves both flags false, so both views get the second drawable of the
            // pair.
            if(secondHalfHour) {
                rightViewDrawable = DrawableLoader.getDrawable(this.rightView.getContext(), 2131230864);
            } else {
                rightViewDrawable = DrawableLoader.getDrawable(this.rightView.getContext(), 2131230865);
            }

            // Left and right are chosen independently, so both halves can be marked at once.
            if(testHournull) {
                leftViewDrawable = DrawableLoader.getDrawable(this.leftView.getContext(), 2131230864);
            } else {
                leftViewDrawable = DrawableLoader.getDrawable(this.leftView.getContext(), 2131230865);
            }
        }

        j = dirtyFlags & 3L;
        if(j != 0L) {
            // Both backgrounds are replaced on every refresh, even if only one flag changed.
            this.leftView.setBackground(leftViewDrawable);
            this.rightView.setBackground(rightViewDrawable);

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
            // Bit 2 is inside mask 3, so the next pass sets both backgrounds.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                TestHourReservationModel testHournull = (TestHourReservationModel) object;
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
        // Variable id 8 is the hour model, and other ids return false.
        if (8 == variableId) {
            TestHourReservationModel testHour = (TestHourReservationModel) variable;
            this.updateRegistration(0, testHour);
            this.testHour = testHour;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
