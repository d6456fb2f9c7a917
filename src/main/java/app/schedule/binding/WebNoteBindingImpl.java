/*
 * Binds a web view and a progress bar to a WorkTimeViewModel. The model's workTime string is
 * loaded into the web view as HTML, and its loaded flag shows or hides the progress bar.
 * setVariable stores the model as observed field 1. executeBindings registers loaded as field 0
 * and workTime as field 2, so their changes set dirty bits for the next pass.
 */
package app.schedule.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.doctor.WorkTimeViewModel;

public final class WebNoteBindingImpl extends androidx.databinding.ViewDataBinding {
    /**
     * 0x1 means loaded changed, 0x2 the model changed, 0x4 workTime changed and 0x8 a full rebind;
     * 0x10 and 0x20 are set only on the local copy. A value of -1 keeps a rebind pending until the
     * constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final WebView webView;

    public WorkTimeViewModel viewModel;

    public WebNoteBindingImpl(@androidx.annotation.NonNull View root) {
        // No id map is passed, so only the three tagged views fill slots 0 to 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private WebNoteBindingImpl(View root, Object[] bindings) {
        super(null, root, 3);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch (variableId) {
            case 13: {
                final WorkTimeViewModel viewModel = (WorkTimeViewModel) variable;
                // A null model is accepted and drops registration 1. The next pass then loads a
                // null string and hides the progress bar.
                updateRegistration(1, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = 0x8L;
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
                final WorkTimeViewModel viewModel = (WorkTimeViewModel) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                final ObservableField<String> view = (ObservableField<String>) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        String addresses = null;
        int visibilityProgressBar = 0;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final WorkTimeViewModel viewModel = this.viewModel;

        if (((currentFlags & 0xfL) != 0)) {
            // Mask 0xb covers loaded, the model and a full rebind but not workTime (0x4), so a
            // text change leaves the progress bar alone.
            if ((currentFlags & 0xbL) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loaded;
                }
                updateRegistration(0, viewModelLoading);
                boolean viewModelLoadingGet = false;

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((currentFlags & 0xbL) != 0) {
                    currentFlags |= viewModelLoadingGet ? 0x20L : 0x10L;
                }
                // The progress bar is VISIBLE while loaded is true and GONE otherwise, including
                // when there is no model or no flag.
                visibilityProgressBar = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A workTime change sets 0x4. Since 0x4 & 0xe is nonzero and 0x4 & 0xb is zero, only
            // the web view reloads.
            if ((currentFlags & 0xeL) != 0) {
                ObservableField<String> viewModelWorkTime = null;
                if (viewModel != null) {
                    viewModelWorkTime = viewModel.workTime;
                }
                updateRegistration(2, viewModelWorkTime);

                if (viewModelWorkTime != null) {
                    addresses = viewModelWorkTime.get();
                }
            }
        }
        if ((currentFlags & 0xeL) != 0) {
            // Loads the string as text/html in UTF-8 with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, addresses, "text/html", "utf-8", null);
        }
        if ((currentFlags & 0xbL) != 0) {
            progressBar.setVisibility(visibilityProgressBar);
        }
    }
}
