/*
 * Handles the answer to the request form's send call, touching nothing unless the form is resumed.
 * A failure dismisses the loader and shows a failure dialog. A response is first passed to the
 * form's handleResponse; a successful one with a body and an attached activity closes the form by
 * a back press, and the loader is dismissed in every resumed case.
 */
package app.itservice;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The request form's send answer, moved here from the R8 bag CallbackDispatcher (its kind 18, the default case).
 * Nothing is touched unless the form is resumed.
 */
public final class ItOrderCallback implements Callback<String> {
    public final ItRequestFragment fragment;

    public ItOrderCallback(ItRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<String> call, Throwable error) {
        ItRequestFragment itRequestFragment = this.fragment;
        if (itRequestFragment.isResumed()) {
            itRequestFragment.loadingDialog.dismiss();
            new MessageDialogFragment(itRequestFragment.getContext().getString(R.string.request_fail), itRequestFragment.getContext(), 1).show(itRequestFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        ItRequestFragment itRequestFragment = this.fragment;
        if (itRequestFragment.isResumed()) {
            itRequestFragment.handleResponse(response);
            // Leaving the form needs all three: a 2xx status, a non-null body and an attached
            // activity.
            if (response.isSuccessful() && response.body() != null && (MainActivity) itRequestFragment.getActivity() != null) {
                itRequestFragment.getActivity().onBackPressed();
            }
            // Dismissal comes after handleResponse and the back press, and runs whether or not the
            // answer succeeded.
            itRequestFragment.loadingDialog.dismiss();
        }
    }
}
