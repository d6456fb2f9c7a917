/*
 * Observer whose behaviour is fixed by kind at construction: kind 0 opens the feedback detail
 * screen for the item it receives, and any other kind ignores the value.
 */
package app.feedback.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alveno.portal.models.feedback.FeedbackItem;
import com.alveno.portal.ui.activity.MainActivity;

import java.util.Objects;

import ui.fragment.base.BindingViewModelFragment;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final BindingViewModelFragment host;

    public SwitchingObserver(BindingViewModelFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // FeedbackFragment branch: value is FeedbackItem
                FeedbackItem item = (FeedbackItem) value;
                FragmentActivity activity = ((FeedbackFragment) this.host).getActivity();
                // A null activity, as when the fragment is no longer attached, throws here rather
                // than failing on the cast below, and a host other than MainActivity fails on that
                // cast.
                Objects.requireNonNull(activity);
                MainActivity mainActivity = (MainActivity) activity;
                Bundle args = new Bundle();
                // The item travels to the new fragment in its arguments under this key.
                args.putParcelable("arg_feedback_item", item);
                Fragment detailFragment = new FeedbackDetailFragment();
                detailFragment.setArguments(args);
                mainActivity.showFragment(detailFragment, false);
                return;
            }
            default: {
                // MonthScheduleFragment branch: value is Boolean
                return;
            }
        }
    }
}
