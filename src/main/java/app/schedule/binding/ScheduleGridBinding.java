/*
 * Binds a MonthScheduleViewModel to a month grid inside a NestedScrollView, with a container shown
 * while loading and a status label shown once loaded. Observers on the status text, the loading
 * and loaded flags and the model sit in slots 0 to 3 and set bits 1, 2, 4 and 8 of mDirtyFlags;
 * invalidateAll sets 16. executeBindings reads each value only when its mask is dirty, then
 * applies four updates: grid adapter (0x18), container visibility (0x1a), label text (0x19) and
 * label visibility (0x1c).
 */
package app.schedule.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;

public final class ScheduleGridBinding extends GridBinding {

    /**
     * Its single entry puts one more view at slot 4, read as a FrameLayout by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 status text, 2 loading, 4 loaded, 8 model, 16 full rebind.
     */
    public long mDirtyFlags;
    public final FrameLayout container;
    public final TextView labelView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362250, 4);
    }

    public ScheduleGridBinding(View view) {
        // Five slots, indexes 0 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ScheduleGridBinding(View view, Object[] bindings) {
        // bindings[1] is the grid handed to GridBinding; the NestedScrollView root is at index 0.
        super(null, view, (GridView) bindings[1]);
        mDirtyFlags = -1L;
        FrameLayout framelayout = (FrameLayout) bindings[4];
        gridView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        container = (FrameLayout) bindings[2];
        container.setTag(null);
        labelView = (TextView) bindings[3];
        labelView.setTag(null);
        setRootTag(view);
        // Sets bit 16, which every mask below includes, so the first pass binds all four targets
        // with whatever model is set, at first none.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during the pass are bound next
        // time.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MonthScheduleViewModel viewModel = this.viewModel;
        ObservableBoolean loaded = null;
        String label = null;
        int containerVisibility = 0;
        int labelVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 = 1|8|16: the status text, the model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField statusText;
                if (viewModel != null) {
                    statusText = viewModel.statusText;
                } else {
                    statusText = null;
                }
                updateRegistration(0, statusText);
                String status = statusText != null ? (String) statusText.get() : null;
                // The label is a string resource read from labelView's resources followed by the
                // status; a null status, as when there is no model, is appended as the text "null"
                // by string concatenation.
                label = labelView.getResources().getString(2131887294) + status;
            } else {
                label = null;
            }
            // 0x1a = 2|8|16 for the loading flag.
            long loadingDirty = dirtyFlags & 0x1aL;
            if (loadingDirty != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 64L : 32L;
                }
                // The container shows (0) while loading and is gone (8) otherwise, including with
                // no model.
                if (!isLoading) {
                    containerVisibility = 8;
                }
            }
            // 0x1c = 4|8|16 for the loaded flag.
            long loadedDirty = dirtyFlags & 0x1cL;
            if (loadedDirty != 0L) {
                if (viewModel != null) {
                    loaded = viewModel.loaded;
                }
                updateRegistration(2, loaded);
                boolean isLoaded;
                if (loaded != null) {
                    isLoaded = loaded.get();
                } else {
                    isLoaded = false;
                }
                if (loadedDirty != 0L) {
                    dirtyFlags |= isLoaded ? 256L : 128L;
                }
                // The label is visible only once loaded; example: loading true and loaded false
                // shows the container and hides the label.
                if (!isLoaded) {
                    labelVisibility = 8;
                }
            }
        }
        // Runs when the model or a full rebind changed (0x18); with no model the adapter is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0L)
            gridView.setAdapter(viewModel != null ? viewModel.adapter : null);
        if ((dirtyFlags & 0x1aL) != 0L)
            container.setVisibility(containerVisibility);
        // A status change alone (bit 1) rewrites the label text but leaves both visibilities and
        // the adapter untouched.
        if ((dirtyFlags & 0x19L) != 0L)
            TextViewBindingAdapter.setText(labelView, label);
        if ((dirtyFlags & 0x1cL) != 0L)
            labelView.setVisibility(labelVisibility);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * Bit 16 is in all four masks, so the requested pass rebinds every target.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 3 map to bits 1, 2, 4 and 8 for property id 0; other ids return false and cause
     * no rebind.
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
                ObservableBoolean flag = (ObservableBoolean) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                ObservableBoolean flag = (ObservableBoolean) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                MonthScheduleViewModel model = (MonthScheduleViewModel) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 8L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Variable 13 must be a MonthScheduleViewModel or null, or the cast throws; it is observed in
     * slot 3 and sets bit 8, which is in every mask, so the grid, container and label are all
     * rebound.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            MonthScheduleViewModel model = (MonthScheduleViewModel) obj;
            updateRegistration(3, model);
            viewModel = model;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
