package app.callbacks;

import app.dialog.MessageDialogFragment;
import app.feedback.ui.FeedbackFragment;
import app.feedback.ui.ReferenceDetailFragment;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A request's answer, by kind. Declared nowhere; written from its caller: kind 14 is the answer to
 * ReferenceDetailFragment's new desk request (SRSPRAVNEW): sent, the feedback list opens anew, where it is listed;
 * refused or failed, the user is told the request was not sent.
 */
public final class Callback implements retrofit2.Callback<String> {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        ReferenceDetailFragment fragment = (ReferenceDetailFragment) target;
        if (!fragment.isResumed()) return;
        fragment.loader.dismiss();
        if (response.isSuccessful() && response.body() != null) {
            ((MainActivity) fragment.requireActivity()).showFragment(new FeedbackFragment(), true);
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable error) {
        ReferenceDetailFragment fragment = (ReferenceDetailFragment) target;
        if (!fragment.isResumed()) return;
        fragment.loader.dismiss();
        new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1).show(fragment.requireFragmentManager(), "fragmentDialog");
    }
}
