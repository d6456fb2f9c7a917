/*
 * Handles the reply to the return-reason request that onActivityResult sends, the first of two
 * steps in returning a request. When the parsed ItResponse reports a true result, it keeps the
 * loading dialog open and chains the Return request on SR_QUEUED for the same order id, answered
 * in ItReturnCallback. Any other reply while the fragment is resumed dismisses the dialog.
 * Failures also show a message dialog.
 */
package app.itservice;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.models.itsm.ItResponse;
import com.alveno.portal.models.itsm.ItUpdate;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItSetReturnReasonCallback implements Callback<String> {
    public final ItServiceFragment fragment;

    public ItSetReturnReasonCallback(ItServiceFragment fragment) {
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
            // handleResponseErrors may already have acted on a 400 or 502 before the success
            // check.
            ItServiceFragment.handleResponseErrors(itServiceFragment, response);
            if (response.isSuccessful()) {
                String str = response.body();
                if (str != null) {
                    ItResponse itResponse = (ItResponse) new Gson().fromJson(str, ItResponse.class);
                    if (itResponse != null && itResponse.getRoot() != null && itResponse.getRoot().isResult()) {
                        itServiceFragment.loadingDialog.show();
                        ItUpdate itUpdate = new ItUpdate();
                        ItUpdate.Root itUpdateRoot = new ItUpdate.Root();
                        // The second request carries only the order id, since the first one
                        // already sent the reason.
                        itUpdateRoot.setIdOrder(itServiceFragment.detail.getRoot().getIdOrder());
                        itUpdate.setRoot(itUpdateRoot);
                        String json = new Gson().toJson(itUpdate);
                        itServiceFragment.apiService.sendItOrder(ItServiceFragment.buildOrderParams("meaweb/wf/SR_QUEUED", "Return", "ReturnResp"), json).enqueue(new ItReturnCallback(itServiceFragment));
                        // Returning skips the dismiss calls below, so the dialog stays open across
                        // both requests.
                        return;
                    }
                    // A null root or a false result stops before the Return step.
                    itServiceFragment.loadingDialog.dismiss();
                    return;
                }
            }
            // Reached when the reply was unsuccessful or its body was null.
            itServiceFragment.loadingDialog.dismiss();
        }
    }
}
