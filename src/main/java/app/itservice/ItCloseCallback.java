/*
 * Handles the reply to the close request that ItRateCallback chains after a successful rating.
 * While the fragment is resumed, it passes the reply to handleResponseErrors. It leaves the screen
 * through onBackPressed when the parsed ItResponse reports a true result. It dismisses the loading
 * dialog whatever the outcome. A failure dismisses the dialog and shows a message dialog.
 */
package app.itservice;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.models.itsm.ItResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItCloseCallback implements Callback<String> {
    public final ItServiceFragment fragment;

    public ItCloseCallback(ItServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable th) {
        ItServiceFragment itServiceFragment = this.fragment;
        if (itServiceFragment.isResumed()) {
            itServiceFragment.loadingDialog.dismiss();
            new MessageDialogFragment(itServiceFragment.host.getString(2131887455), itServiceFragment.host, 1).show(itServiceFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        ItServiceFragment itServiceFragment = this.fragment;
        if (itServiceFragment.isResumed()) {
            ItServiceFragment.handleResponseErrors(itServiceFragment, response);
            if (response.isSuccessful()) {
                String str = response.body();
                if (str != null) {
                    ItResponse itResponse = (ItResponse) new Gson().fromJson(str, ItResponse.class);
                    // A missing root, a false result or a detached activity keeps the screen open;
                    // the loading dialog still closes below.
                    if (itResponse != null && itResponse.getRoot() != null && itResponse.getRoot().isResult() && itServiceFragment.getActivity() != null) {
                        itServiceFragment.getActivity().onBackPressed();
                    }
                }
            }
            itServiceFragment.loadingDialog.dismiss();
        }
    }
}
