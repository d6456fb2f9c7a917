/*
 * Binds a FeedbackDetailViewModel to a scrolling detail screen: thirteen text views show fields of
 * the FeedbackDetail root, and a progress bar swaps places with the scroll view while loading.
 * Observers on the detail field, the loading flag, the FeedbackDetail itself and the model sit in
 * slots 0 to 3 and set bits 1, 2, 4 and 8 of mDirtyFlags through onFieldChange, while
 * invalidateAll sets bit 16. ViewDataBinding then calls executeBindings, which snapshots and
 * clears the bits and redraws only the views whose mask matches: 0x1d for the texts and 0x1a for
 * the two visibilities. Before setVariable supplies a model, a pass resolves every text to null
 * and the id to "0".
 */
package app.schedule.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.feedback.ui.FeedbackDetailViewModel;
import com.alveno.portal.models.feedback.FeedbackDetail;

public final class FeedbackDetailBinding extends ScrollInfoBinding {

    /**
     * Its one entry places one more view at slot 16 of the bindings array, which the constructor
     * reads as the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 detail field, 2 loading flag, 4 the FeedbackDetail object, 8 the
     * model, 16 full rebind; read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView subjectView;
    public final TextView detailsView;
    public final ProgressBar progressBar;
    public final TextView userView;
    public final TextView addressView;
    public final TextView idView;
    public final TextView statusView;
    public final TextView authorView;
    public final TextView createDateView;
    public final TextView endDateView;
    public final TextView urgencyView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362360, 16);
    }

    public FeedbackDetailBinding(View view) {
        // mapBindings fills a 17-entry array, indexes 0 to 16, from the view tree, and the private
        // constructor unpacks it by index.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private FeedbackDetailBinding(View view, Object[] bindings) {
        // Slots 1, 14, 12 and 13 go to the ScrollInfoBinding constructor; the scrollView,
        // titleText, contentText and footerText used below are inherited from it.
        super(null, view, (ScrollView) bindings[1], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13]);
        // Starts with every bit set, but the invalidateAll call at the end replaces this with 16.
        mDirtyFlags = -1L;
        LinearLayout linearlayout = (LinearLayout) bindings[16];
        // Tags are cleared once mapBindings has collected the views.
        scrollView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subjectView = (TextView) bindings[10];
        subjectView.setTag(null);
        detailsView = (TextView) bindings[11];
        detailsView.setTag(null);
        progressBar = (ProgressBar) bindings[15];
        progressBar.setTag(null);
        userView = (TextView) bindings[2];
        userView.setTag(null);
        addressView = (TextView) bindings[3];
        addressView.setTag(null);
        idView = (TextView) bindings[4];
        idView.setTag(null);
        statusView = (TextView) bindings[5];
        statusView.setTag(null);
        authorView = (TextView) bindings[6];
        authorView.setTag(null);
        createDateView = (TextView) bindings[7];
        createDateView.setTag(null);
        endDateView = (TextView) bindings[8];
        endDateView.setTag(null);
        urgencyView = (TextView) bindings[9];
        urgencyView.setTag(null);
        titleText.setTag(null);
        contentText.setTag(null);
        footerText.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets bit 16 and
        // requests the first rebind, which runs with a null model.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock lets changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackDetailViewModel viewModel = this.viewModel;
        int scrollVisibility = 0;
        ObservableBoolean loading = null;
        String subject = null;
        int progressVisibility;
        String address;
        String details;
        String createDate;
        String user;
        String endDate;
        String qualityService;
        String urgency;
        String author;
        String status;
        String availableService;
        String idText;
        String fastService;
        // 0x1f is any of bits 1 to 16; with none set every value stays null and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1d = 1|4|8|16: the detail field, the detail object, the model or a full rebind.
            if ((dirtyFlags & 0x1dL) != 0L) {
                ObservableField detailField;
                if (viewModel != null) {
                    detailField = viewModel.detail;
                } else {
                    detailField = null;
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // field, or clears it when there is no model.
                updateRegistration(0, detailField);
                FeedbackDetail detail;
                if (detailField != null) {
                    detail = (FeedbackDetail) detailField.get();
                } else {
                    detail = null;
                }
                // Slot 2 observes the FeedbackDetail itself, so a change notified on it sets bit 4
                // and refreshes the texts.
                updateRegistration(2, detail);
                FeedbackDetail.Root root;
                if (detail != null) {
                    root = detail.getRoot();
                } else {
                    root = null;
                }
                long id;
                if (root != null) {
                    createDate = root.getCreateDate();
                    author = root.getAuthor();
                    availableService = root.getAvailableService();
                    details = root.getDetails();
                    qualityService = root.getQualityService();
                    user = root.getUser();
                    id = root.getId();
                    endDate = root.getEndDateP();
                    fastService = root.getFastService();
                    status = root.getStatus();
                    urgency = root.getUrgency();
                    subject = root.getSubject();
                    address = root.getAddress();
                } else {
                    // With no model, field or root, id becomes 0, so idView shows "0" while the
                    // other views get null.
                    id = 0L;
                    address = null;
                    createDate = null;
                    author = null;
                    availableService = null;
                    details = null;
                    qualityService = null;
                    user = null;
                    endDate = null;
                    fastService = null;
                    status = null;
                    urgency = null;
                    subject = null;
                }
                // String.valueOf turns the long id into text, e.g. 42 becomes "42".
                idText = String.valueOf(id);
            } else {
                address = null;
                createDate = null;
                author = null;
                availableService = null;
                details = null;
                qualityService = null;
                user = null;
                idText = null;
                endDate = null;
                fastService = null;
                status = null;
                urgency = null;
                subject = null;
            }
            // 0x1a = 2|8|16: the loading flag, the model or a full rebind.
            long loadingDirty = dirtyFlags & 0x1aL;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                // Registers slot 1 on the current loading flag, or clears it when the model is
                // null.
                updateRegistration(1, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 320L : 160L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: while loading the progress bar shows and
                // the scroll view hides; when idle or with no flag, the reverse.
                progressVisibility = isLoading ? 0 : 8;
                if (isLoading) {
                    scrollVisibility = 8;
                }
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            availableService = null;
            fastService = null;
            status = null;
            author = null;
            details = null;
            createDate = null;
            endDate = null;
            urgency = null;
            qualityService = null;
            user = null;
            address = null;
            idText = null;
        }
        // Visibility is applied only when its own bits are dirty, so a detail change alone leaves
        // both views as they were.
        if ((dirtyFlags & 0x1aL) != 0L) {
            scrollView.setVisibility(scrollVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            TextViewBindingAdapter.setText(subjectView, subject);
            TextViewBindingAdapter.setText(detailsView, details);
            TextViewBindingAdapter.setText(userView, user);
            TextViewBindingAdapter.setText(addressView, address);
            TextViewBindingAdapter.setText(idView, idText);
            TextViewBindingAdapter.setText(statusView, status);
            TextViewBindingAdapter.setText(authorView, author);
            TextViewBindingAdapter.setText(createDateView, createDate);
            TextViewBindingAdapter.setText(endDateView, endDate);
            TextViewBindingAdapter.setText(urgencyView, urgency);
            // The three inherited text views show the quality, available and fast service values.
            TextViewBindingAdapter.setText(titleText, qualityService);
            TextViewBindingAdapter.setText(contentText, availableService);
            TextViewBindingAdapter.setText(footerText, fastService);
        }
    }

    /**
     * Reports true while any bit remains from a change not yet bound.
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
     * Bit 16 is in both the 0x1d and 0x1a masks, so the requested pass rebinds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Maps the observer slot that fired to its dirty bit; only property id 0 counts, and a true
     * return makes ViewDataBinding schedule a rebind, while other ids and slots return false.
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
                FeedbackDetail detail = (FeedbackDetail) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                FeedbackDetailViewModel model = (FeedbackDetailViewModel) observable;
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
     * Accepts only variable id 13, cast to FeedbackDetailViewModel so another type throws
     * ClassCastException; it observes the model in slot 3, sets bit 8 and requests a rebind. Other
     * ids return false, telling the caller this layout lacks them.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (13 == i) {
            FeedbackDetailViewModel model = (FeedbackDetailViewModel) obj;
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
