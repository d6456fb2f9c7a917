/*
 * Handles the response of the call enqueued by AllSrFragment.loadServices, writing into that
 * fragment's public fields and views, and only while it is resumed. A failure shows a generic
 * error dialog and a 502 shows a server-down dialog. A successful body is parsed with Gson into
 * ItServiceList, whose orders replace the fragment's list and go into a MultiTypeAdapter, or else
 * the empty view is made visible.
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

public final class AllSrCallback implements Callback<String> {
    public final AllSrFragment fragment;

    public AllSrCallback(AllSrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        AllSrFragment f = fragment;
        // A fragment that is not resumed is left untouched, including its progress bar;
        // requireActivity() would throw once it is detached.
        if (!f.isResumed()) return;
        f.progressBar.setVisibility(View.GONE);
        // getContext() here returns the fragment's Hilt wrapper, which is non-null while the
        // fragment is attached.
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.getContext().getString(R.string.something_went_wrong), f.getContext(), 1);
        messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        AllSrFragment f = fragment;
        if (!f.isResumed()) return;

        RestManager.printResponseLog(response);

        // Only 502 gets its own reaction here. Every other unsuccessful status just skips the
        // success block and hides the progress bar.
        int httpStatus = response.code();
        if (httpStatus == 502) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(f.getString(R.string.server_down), f.getContext(), 1);
            messageDialogFragment.show(f.requireActivity().getSupportFragmentManager(), "fragmentDialog");
        }

        if (response.isSuccessful()) {
            String body = response.body();
            // A null or empty body skips the list update; Gson yields null for an empty string.
            if (body != null) {
                ItServiceList itServiceList = new Gson().fromJson(body, ItServiceList.class);

                if (itServiceList != null && itServiceList.getRoot() != null) {
                    // The adapter below wraps this same list instance, replacing the ArrayList
                    // from onCreate.
                    f.orders = itServiceList.getRoot().getOrdersList();

                    int count = f.orders.size();
                    if (count > 2) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(f.getContext());
                        MultiTypeAdapter adapter = new MultiTypeAdapter(f.orders);
                        // The fragment is passed in as payload and implements ServiceItemListener.
                        adapter.payload = f;
                        f.recyclerView.setLayoutManager(layoutManager);
                        // Keeps up to 100 off-screen item views before they are recycled.
                        f.recyclerView.setItemViewCacheSize(100);
                        f.recyclerView.setAdapter(adapter);
                    } else {
                        f.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        f.progressBar.setVisibility(View.GONE);
    }
}
