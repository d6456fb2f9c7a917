/*
 * Shows the progress bar while the scheduleState model's isLoading flag is true and hides it
 * otherwise. setVariable swaps the model and registers it in observable slot 1. executeBindings
 * reads isLoading and registers it in slot 0. onFieldChange turns notifications from either slot
 * into dirty bits, which the next executeBindings clears and acts on.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ScheduleLoadingBinding extends ViewDataBinding {
    public com.alveno.portal.ui.fragment.schedule.UserInfoViewModel scheduleState;
    // bit 1: isLoading changed, bit 2: scheduleState changed, bit 4: full rebind
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ScheduleLoadingBinding(View view) {
        super((DataBindingComponent) null, view, 2);
        // Index 0 of the mapped array is the root layout and index 1 is the progress bar; their
        // tags are cleared once they are mapped.
        Object[] bindings = mapBindings(null, view, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        // Starts with a full rebind, so the first pass sets visibility even before any model is
        // set; with no model, that pass hides the bar.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, because bit 4 alone passes the mask of 7 in
            // executeBindings and recomputes everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only fieldId 0 (a whole-object notification) marks the binding dirty; any other field id
        // from either slot returns false.
        if (localFieldId == 0) {
            ObservableBoolean isLoading = (ObservableBoolean) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        if (localFieldId == 1) {
            com.alveno.portal.ui.fragment.schedule.UserInfoViewModel viewModel = (com.alveno.portal.ui.fragment.schedule.UserInfoViewModel) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (13 != variableId) {
            return false;
        }
        com.alveno.portal.ui.fragment.schedule.UserInfoViewModel viewModel = (com.alveno.portal.ui.fragment.schedule.UserInfoViewModel) variable;
        // Moves the slot 1 listener from the previous model to this one, or drops it when
        // viewModel is null.
        updateRegistration(1, viewModel);
        this.scheduleState = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        boolean subscribed;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving mid-bind sets new
            // bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        com.alveno.portal.ui.fragment.schedule.UserInfoViewModel viewModel = this.scheduleState;
        int visibility = 0;
        long changed = 7 & flags;
        if (changed != 0) {
            subscribed = false;
            ObservableBoolean isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            // Re-registers slot 0 to the current model's isLoading on each pass, so a replaced
            // model's old flag stops triggering rebinds.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                subscribed = isLoading.get();
            }
            if (changed != 0) {
                flags |= subscribed ? 16L : 8L;
            }
            if (!subscribed) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, isLoading true leaves 0,
                // while isLoading false, a null flag or a null model gives 8.
                visibility = 8;
            }
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }
}
