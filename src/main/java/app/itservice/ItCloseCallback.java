package app.itservice;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.models.itsm.ItResponse;
import com.google.gson.Gson;

import retrofit2.K_2;

/**
 * Handles the close reply sent after a rating; a positive result leaves the screen by going back.
 */
public final class ItCloseCallback implements retrofit2.f_2 {
    public final ItServiceFragment fragment;

    public ItCloseCallback(ItServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(retrofit2.c_2 call, Throwable th) {
        ItServiceFragment itServiceFragment = this.fragment;
        if (itServiceFragment.isResumed()) {
            itServiceFragment.loadingDialog.dismiss();
            new MessageDialogFragment(itServiceFragment.host.getString(2131887455), itServiceFragment.host, 1).o(itServiceFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }
    }

    @Override
    public final void onResponse(retrofit2.c_2 call, K_2 response) {
        ItServiceFragment itServiceFragment = this.fragment;
        // Work is skipped when the fragment is not resumed, so the loading dialog is then left as
        // it is.
        if (itServiceFragment.isResumed()) {
            ItServiceFragment.handleResponseErrors(itServiceFragment, response);
            if (response.a.a()) {
                String str = (String) response.b;
                if (str != null) {
                    ItResponse itResponse = (ItResponse) new Gson().fromJson(str, ItResponse.class);
                    // Going back needs a root with a true result and an attached activity;
                    // otherwise the screen stays.
                    if (itResponse.getRoot() != null && itResponse.getRoot().isResult() && itServiceFragment.getActivity() != null) {
                        itServiceFragment.getActivity().onBackPressed();
                    }
                }
            }
            // The loading dialog is dismissed on every resumed path, success or not.
            itServiceFragment.loadingDialog.dismiss();
        }
    }
}
