/*
 * Processes the result of the call that ArchiveSrFragment.loadServices enqueues, and acts only
 * while that fragment is resumed. A failed call shows a generic error dialog and a 502 shows a
 * server-down dialog. A successful body is parsed with Gson into ItServiceList; its orders are
 * stored on the fragment and bound to the RecyclerView through a MultiTypeAdapter, or the empty
 * view is shown instead.
 */
package app.itservice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.itsm.ItServiceList;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.adapter.MultiTypeAdapter;

public final class ArchiveSrCallback implements Callback<String> {
    public final ArchiveSrFragment fragment;

    public ArchiveSrCallback(ArchiveSrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        ArchiveSrFragment f = fragment;
        // Late results for a fragment that is not resumed are ignored, since requireActivity()
        // would throw after detach.
        if (!f.isResumed()) return;
        f.progressBar.setVisibility(View.GONE);
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.getContext().getString(R.string.something_went_wrong), f.getContext(), 1);
        messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        ArchiveSrFragment f = fragment;
        if (!f.isResumed()) return;

        RestManager.printResponseLog(response);

        // Only 502 is handled specially. Other failing statuses fall through to the progress bar
        // being hidden.
        int httpStatus = response.code();
        if (httpStatus == 502) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.getString(R.string.server_down), f.getContext(), 1);
            messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }

        if (response.isSuccessful()) {
            String body = response.body();
            // Gson returns null for an empty string, so both a null body and an empty one leave
            // the list as it was.
            if (body != null) {
                ItServiceList itServiceList = new Gson().fromJson(body, ItServiceList.class);

                if (itServiceList != null && itServiceList.getRoot() != null) {
                    // The adapter is built on this very list, which replaces the ArrayList from
                    // onCreate.
                    f.orders = itServiceList.getRoot().getOrdersList();
                    int count = f.orders.size();

                    if (count > 2) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(f.getContext());
                        MultiTypeAdapter adapter = new MultiTypeAdapter(f.orders);
                        // The fragment goes in as payload; it implements ServiceItemListener.
                        adapter.payload = f;
                        f.recyclerView.setLayoutManager(layoutManager);
                        // Keeps up to 100 off-screen item views attached before recycling.
                        f.recyclerView.setItemViewCacheSize(100);
                        f.recyclerView.setAdapter(adapter);
                    } else {
                        f.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs for every resumed response, after any dialog has been shown.
        f.progressBar.setVisibility(View.GONE);
    }
}
