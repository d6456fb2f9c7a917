/*
 * Receives the result of the Retrofit call that ActiveSrFragment.loadServices enqueues, and writes
 * it straight into that fragment's public fields and views. Nothing happens unless the fragment is
 * resumed. A transport failure shows a generic error dialog, a 400 goes to MainActivity and a 502
 * shows a server-down dialog. A successful body is parsed with Gson into ItServiceList, and its
 * orders are either bound to the RecyclerView or the empty view is shown.
 */
package app.itservice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.itsm.ItServiceList;
import com.alveno.portal.ui.activity.MainActivity;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.adapter.MultiTypeAdapter;

public final class ActiveSrCallback implements Callback<String> {
    public final ActiveSrFragment fragment;

    public ActiveSrCallback(ActiveSrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        ActiveSrFragment f = fragment;
        // Results that arrive while the fragment is not resumed are dropped and the progress bar
        // is left as it was; requireActivity() would throw on a detached fragment.
        if (!f.isResumed()) return;
        f.progressBar.setVisibility(View.GONE);
        // Uses the context cached in the fragment's onCreate, not getContext().
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.context.getString(R.string.something_went_wrong), f.getContext(), 1);
        messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        ActiveSrFragment f = fragment;
        if (!f.isResumed()) return;

        RestManager.printResponseLog(response);

        // Status reactions run before the success check and then fall through to hide the progress
        // bar. Any other unsuccessful code, for example 404, only hides it.
        int httpStatus = response.code();
        if (httpStatus == 400)
            ((MainActivity) f.requireActivity()).handleBadRequest();
        else if (httpStatus == 502) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.getString(R.string.server_down), f.getContext(), 1);
            messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }

        if (response.isSuccessful()) {
            String body = response.body();
            // Gson returns null for an empty string, which is why the parsed result is
            // null-checked again below.
            if (body != null) {
                ItServiceList itServiceList = new Gson().fromJson(body, ItServiceList.class);

                if (itServiceList != null && itServiceList.getRoot() != null) {
                    // Replaces the ArrayList made in onCreate. The adapter below is built on this
                    // same list object.
                    f.orders = itServiceList.getRoot().getOrdersList();
                    int count = f.orders.size();
                    if (count > 2) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(f.context);
                        MultiTypeAdapter adapter = new MultiTypeAdapter(f.orders);
                        // The adapter receives the fragment, which implements ServiceItemListener,
                        // as its payload.
                        adapter.payload = f;
                        f.recyclerView.setLayoutManager(layoutManager);
                        f.recyclerView.setItemViewCacheSize(50);
                        f.recyclerView.setAdapter(adapter);
                    } else {
                        f.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Reached on every resumed response, so a 400 or 502 still clears the spinner.
        f.progressBar.setVisibility(View.GONE);
    }
}
