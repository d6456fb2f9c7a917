/*
 * Binds a note list screen to a DoctorNotesViewModel. The progress bar follows the model's loading
 * flag, the empty text follows showEmpty, the list shows notesAdapter, and pull-to-refresh gets a
 * RefreshListener built from the model. setVariable stores the model as observed field 2.
 * executeBindings then registers the two ObservableBooleans as fields 0 and 1, so onFieldChange
 * can set the matching dirty bit and the next pass refreshes only the affected views.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doctor.DoctorNotesViewModel;
import app.doctor.RefreshListener;
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2;

public final class ScheduleListBindingImpl extends androidx.databinding.ViewDataBinding {
    /**
     * 0x1 means showEmpty changed, 0x2 loading changed, 0x4 the model was replaced or fully
     * changed, 0x8 model property 3 changed, and 0x10 a full rebind. 0x20 to 0x100 are set only on
     * the local copy.
     */
    public long dirtyFlags;

    public ScheduleListBindingImpl(@androidx.annotation.NonNull View root) {
        // No id map is passed, so only the five tagged views fill slots 0 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private ScheduleListBindingImpl(@androidx.annotation.NonNull View root
            , @androidx.annotation.NonNull Object[] bindings) {
        // Declares three observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        super(null, root, 3);
        this.refreshLayout = ((SwipeRefreshLayout) bindings[2]);
        // A value of -1 keeps hasPendingBindings true until invalidateAll at the end sets 0x10.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar = ((ProgressBar) bindings[1]);
        this.loadingBar.setTag(null);
        this.listView = ((RecyclerView) bindings[3]);
        this.listView.setTag(null);
        this.emptyText = ((TextView) bindings[4]);
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Set only through variable 13 and may be null. A null model hides the progress bar and the
     * empty text and gives the list a null adapter.
     */
    public DoctorNotesViewModel viewModel;

    @androidx.annotation.NonNull
    public final RecyclerView listView;
    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final ProgressBar loadingBar;

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        switch (variableId) {
            case 13: {
                // The cast throws for a value of the wrong type. Null is accepted and drops
                // registration 2.
                final DoctorNotesViewModel viewModel = (DoctorNotesViewModel) value;
                updateRegistration(2, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    // 0x4 lies in every mask used below (0x15, 0x16, 0x1c and 0x14), so replacing
                    // the model refreshes every view.
                    dirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0: {
                final ObservableBoolean view = (ObservableBoolean) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                final ObservableBoolean view = (ObservableBoolean) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                final DoctorNotesViewModel viewModel = (DoctorNotesViewModel) object;

                // fieldId 0 marks the whole model. Property 3 only reaches the adapter block,
                // because 0x8 is in 0x1c but not in 0x15, 0x16 or 0x14. Other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 3) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        int errorVisibility = 0;
        ScheduleAdapter2 viewModelAdapter = null;
        int loadingVisibility = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a new one.
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final DoctorNotesViewModel viewModel = this.viewModel;

        if (((currentFlags & 0x1fL) != 0)) {
            // If only showEmpty fires (0x1), only 0x15 matches among the masks, so just
            // emptyText's visibility is recomputed and set.
            if ((currentFlags & 0x15L) != 0) {
                ObservableBoolean viewModelShowErrorNoNotes = null;
                if (viewModel != null) {
                    viewModelShowErrorNoNotes = viewModel.showEmpty;
                }
                // Moves the field 0 observation onto the current model's flag, or drops it when
                // that flag is null, so a replaced model's flag no longer reaches this binding.
                updateRegistration(0, viewModelShowErrorNoNotes);
                boolean viewModelShowErrorNoNotesGet = false;

                if (viewModelShowErrorNoNotes != null) {
                    viewModelShowErrorNoNotesGet = viewModelShowErrorNoNotes.get();
                }
                if ((currentFlags & 0x15L) != 0) {
                    // 0x40 and 0x20 only record the branch taken on the local copy; no later mask
                    // tests them.
                    currentFlags |= viewModelShowErrorNoNotesGet ? 0x40L : 0x20L;
                }
                errorVisibility = ((viewModelShowErrorNoNotesGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((currentFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.notesAdapter;
                }
            }
            if ((currentFlags & 0x16L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);
                boolean viewModelLoadingGet = false;

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((currentFlags & 0x16L) != 0) {
                    currentFlags |= viewModelLoadingGet ? 0x100L : 0x80L;
                }
                loadingVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((currentFlags & 0x16L) != 0) {
            loadingBar.setVisibility(loadingVisibility);
        }
        if ((currentFlags & 0x1cL) != 0) {
            // A null model or a null notesAdapter leaves the list with a null adapter.
            listView.setAdapter(viewModelAdapter);
        }
        if ((currentFlags & 0x15L) != 0) {
            emptyText.setVisibility(errorVisibility);
        }
        // The refresh listener is rebuilt only when the model changes or on a full rebind, not
        // when loading or showEmpty change, and it is built even when viewModel is null.
        if ((currentFlags & 0x14L) != 0) {
            final SwipeRefreshLayout refreshLayout = this.refreshLayout;
            refreshLayout.setOnRefreshListener(new RefreshListener(viewModel, 0, refreshLayout));
        }
    }
}
