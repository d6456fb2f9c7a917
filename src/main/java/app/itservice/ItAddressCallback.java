/*
 * Receives the reply to an address lookup for ItRequestFragment, turns the JSON body into that
 * fragment's suggestion list and hides its progress bar. Both methods do nothing unless the
 * fragment is resumed. A failure shows a message dialog. A successful body is parsed with Gson
 * into ItAddress, trimmed, and passed to showSuggestions.
 */
package app.itservice;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.models.itsm.ItAddress;
import com.alveno.portal.models.itsm.ItAddressInfo;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItAddressCallback implements Callback<String> {
    public final ItRequestFragment fragment;

    public ItAddressCallback(ItRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override // retrofit2.f_2
    public final void onFailure(Call<String> call, Throwable th) {
        ItRequestFragment itRequestFragment = this.fragment;
        // Replies that land after the fragment has left the resumed state are dropped, so no view
        // or fragment manager is touched then.
        if (itRequestFragment.isResumed()) {
            // 8 is View.GONE.
            itRequestFragment.progressBar.setVisibility(8);
            new MessageDialogFragment(itRequestFragment.hostActivity.getString(2131887455), itRequestFragment.getContext(), 1).show(itRequestFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }
    }

    @Override // retrofit2.f_2
    public final void onResponse(Call<String> call, Response<String> httpResponse) {
        ItRequestFragment itRequestFragment = this.fragment;
        if (itRequestFragment.isResumed()) {
            // handleResponse sees every reply, error codes included, before the success and
            // null-body checks.
            itRequestFragment.handleResponse(httpResponse);
            if (httpResponse.isSuccessful()) {
                Object body = httpResponse.body();
                if (body != null) {
                    String str = (String) body;
                    List<ItAddressInfo> itAddressInfo = ((ItAddress) new Gson().fromJson(str, ItAddress.class)).getRoot().getItAddressInfo();
                    // Choices and the parsed list are the same object, so the two removals below
                    // drop the last two entries; a shorter list ends empty.
                    itRequestFragment.choices = itAddressInfo;
                    if (!itAddressInfo.isEmpty()) {
                        itAddressInfo.remove(itAddressInfo.size() - 1);
                    }
                    List choices = itRequestFragment.choices;
                    if (!choices.isEmpty()) {
                        choices.remove(choices.size() - 1);
                    }
                    itRequestFragment.showSuggestions(itRequestFragment.choices);
                }
            }
            // Runs for every reply while the fragment is resumed, successful or not, and after any
            // suggestions are shown.
            itRequestFragment.progressBar.setVisibility(8);
        }
    }
}
