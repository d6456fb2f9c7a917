/*
 * Fills four text views with the id, subject, creation date and status of a FeedbackItem held in
 * the inherited boundData field. setVariable stores the item, observes it as local field 0 and
 * requests a rebind. onFieldChange marks bit 1 when the item reports property 0, and invalidateAll
 * marks bit 2. executeBindings refreshes all four views when either bit is set.
 */
package app.schedule.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.alveno.portal.models.feedback.FeedbackItem;

public final class FeedbackItemBinding extends AbstractFormBinding {
    public final TextView idView;
    public final TextView subjectView;
    public final TextView dateView;
    public final TextView statusView;
    public long dirtyFlags = -1L;
    /**
     * Maps a view id to slot 5 of the binding array, so mapBindings also finds that untagged view
     * by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362379, 5);
    }

    public FeedbackItemBinding(View view) {
        // Six slots cover the five tagged views plus the id-mapped one.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private FeedbackItemBinding(View view, Object[] view2) {
        // Slot 0 is the layout's outer LinearLayout, passed to the superclass constructor.
        super((DataBindingComponent) null, view, (LinearLayout) view2[0]);
        LinearLayout contentLayout = (LinearLayout) view2[5];
        this.dirtyFlags = -1L;
        ((LinearLayout) this.container).setTag((Object) null);
        this.idView = (TextView) view2[1];
        this.idView.setTag((Object) null);
        this.subjectView = (TextView) view2[2];
        this.subjectView.setTag((Object) null);
        this.dateView = (TextView) view2[3];
        this.dateView.setTag((Object) null);
        this.statusView = (TextView) view2[4];
        this.statusView.setTag((Object) null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String dateViewCharSeq = null;
        String statusViewCharSeq = null;
        String idViewCharSeq = null;
        String subjectViewCharSeq = null;
        long feedbackItemlong = 0L;
        // The cast is valid only because setVariable is shown storing a FeedbackItem in boundData.
        FeedbackItem feedbackItem = (FeedbackItem) this.boundData;
        // Mask 3 is bit 1 (item set or changed) or bit 2 (invalidate); either refreshes all four
        // views together.
        long j = dirtyFlags & 3L;
        if (j != 0L) {
            if (feedbackItem != null) {
                subjectViewCharSeq = feedbackItem.getSubject();
                feedbackItemlong = feedbackItem.getId();
                statusViewCharSeq = feedbackItem.getStatus();
                dateViewCharSeq = feedbackItem.getCreationDate();
            }

            // The id is a long turned into text, so a null item yields feedbackItemlong 0 and the
            // id view shows "0" while the other three views are cleared.
            idViewCharSeq = String.valueOf(feedbackItemlong);
        }

        if (j != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, idViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, subjectViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewCharSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewCharSeq);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from construction with bit 2 and schedules the first pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                FeedbackItem feedbackItem = (FeedbackItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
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
        // Variable id 4 is the feedback item; the property-changed notice uses the same id.
        if (4 == variableId) {
            FeedbackItem feedback = (FeedbackItem) variable;
            this.updateRegistration(0, feedback);
            this.boundData = feedback;
            synchronized (this) {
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
