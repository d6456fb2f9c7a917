/*
 * Binds a FeedbackListViewModel to a swipe-to-refresh list with an empty-state text, a progress
 * bar and the inherited action button. The empty flag, the model and the loading flag are observed
 * in slots 0, 1 and 2, and onFieldChange turns them into bits 1, 2 and 4 of mDirtyFlags;
 * invalidateAll sets bit 8. executeBindings then reads the snapshot through three masks: 0xa
 * reinstalls the refresh listener and adapter, 0xb shows or hides the empty text, and 0xe the
 * progress bar.
 */
package app.schedule.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doctor.RefreshListener;
import app.feedback.ui.FeedbackListViewModel;
import ui.adapter.MultiTypeAdapter;

public final class RefreshListBinding extends ActionButtonBinding {

    /**
     * Its one entry places one more view at slot 5, the button passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 empty flag, 2 model, 4 loading flag, 8 full rebind.
     */
    public long mDirtyFlags;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131361927, 5);
    }

    public RefreshListBinding(View view) {
        // Six slots, indexes 0 to 5.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private RefreshListBinding(View view, Object[] bindings) {
        // Slot 5 is the button handed to ActionButtonBinding, which reserves three observer slots.
        super(null, view, (Button) bindings[5]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[1];
        refreshLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        emptyText = (TextView) bindings[3];
        emptyText.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        setRootTag(view);
        // Sets bit 8, so the first pass installs the listener and adapter and both visibilities.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change during this pass lands in the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackListViewModel viewModel = this.viewModel;
        ObservableBoolean loading = null;
        MultiTypeAdapter adapter = null;
        int emptyVisibility = 0;
        int progressVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0L) {
            // The adapter is read only when the model or a full rebind is dirty (0xa = 2|8); with
            // no model it stays null, which clears the list's adapter.
            adapter = (dirtyFlags & 0xaL) != 0L && viewModel != null ? viewModel.adapter : null;
            long emptyDirty = dirtyFlags & 0xbL;
            if (emptyDirty != 0L) {
                ObservableBoolean empty;
                if (viewModel != null) {
                    empty = viewModel.empty;
                } else {
                    empty = null;
                }
                // Moves the slot 0 listener to the current model's empty flag, or clears it when
                // there is no model.
                updateRegistration(0, empty);
                boolean isEmpty;
                if (empty != null) {
                    isEmpty = empty.get();
                } else {
                    isEmpty = false;
                }
                if (emptyDirty != 0L) {
                    dirtyFlags |= isEmpty ? 128L : 64L;
                }
                // The empty text shows (0, View.VISIBLE) only when the flag is true; false or a
                // missing flag gives 8, View.GONE.
                if (!isEmpty) {
                    emptyVisibility = 8;
                }
            }
            long loadingDirty = dirtyFlags & 0xeL;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                updateRegistration(2, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 32L : 16L;
                }
                // Same rule for the progress bar: loading true gives 0, otherwise 8. Example:
                // empty true and loading false shows the empty text and hides the progress bar.
                if (!isLoading) {
                    progressVisibility = 8;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            // A new RefreshListener holding the current model replaces the old one whenever the
            // model changes, so refreshes reach the model now bound.
            refreshLayout.setOnRefreshListener(new RefreshListener(viewModel, 3, refreshLayout));
            recyclerView.setAdapter(adapter);
        }
        // Each view is touched only when its own mask is dirty; a loading change alone (bit 4)
        // updates just the progress bar.
        if ((dirtyFlags & 0xbL) != 0L)
            emptyText.setVisibility(emptyVisibility);
        if ((dirtyFlags & 0xeL) != 0L)
            progressBar.setVisibility(progressVisibility);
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
     * Bit 8 is in all three masks, so the next pass refreshes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Maps slots 0, 1 and 2 to bits 1, 2 and 4 for property id 0; other ids return false and
     * schedule nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean flag = (ObservableBoolean) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                FeedbackListViewModel model = (FeedbackListViewModel) observable;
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
        }
        return false;
    }

    /**
     * Variable 13 must be a FeedbackListViewModel or null, as another type throws
     * ClassCastException; it is observed in slot 1 and sets bit 2, which feeds all three masks.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            FeedbackListViewModel model = (FeedbackListViewModel) obj;
            updateRegistration(1, model);
            viewModel = model;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
