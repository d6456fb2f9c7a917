package callback;

import app.dialog.MessageDialogFragment;
import app.adapters.TabPagerAdapter;
import app.trips.ui.BusinessTripFragment;
import app.trips.ui.BusinessTripListFragment;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTPreview;
import com.alveno.portal.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to BusinessTripFragment's list of the user's trips (getAllBT), declared nowhere and written from its caller
 * (kind 6, the only one created): the trips fill the screen's tabs, all of them, the approved ones and the closed
 * ones (CommonUtils' two filters); a failed answer shows the request failure.
 */
public final class ResponseCallback implements Callback<List<BTPreview>> {
    public final BusinessTripFragment fragment;
    public final int kind;

    public ResponseCallback(BusinessTripFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<List<BTPreview>> call, Response<List<BTPreview>> response) {
        RestManager.printResponseLog(response);
        fragment.getHelper().dismiss();
        // The answer can come after the screen was left; its pager is gone then.
        if (!fragment.isAdded() || fragment.binding == null) return;
        if (!response.isSuccessful() || response.body() == null) {
            failed();
            return;
        }
        List<BTPreview> trips = response.body();
        TabPagerAdapter adapter = new TabPagerAdapter(fragment.getChildFragmentManager());
        adapter.addFragment(new BusinessTripListFragment(trips), fragment.getString(R.string.all));
        adapter.addFragment(new BusinessTripListFragment(CommonUtils.filterApprovedTrips(trips)), fragment.getString(R.string.my_repair_active));
        adapter.addFragment(new BusinessTripListFragment(CommonUtils.filterCancelledTrips(trips)), fragment.getString(R.string.my_repair_archive));
        fragment.binding.viewPager.setAdapter(adapter);
        fragment.setupTabs();
    }

    @Override
    public void onFailure(Call<List<BTPreview>> call, Throwable t) {
        fragment.getHelper().dismiss();
        if (fragment.isAdded()) failed();
    }

    private void failed() {
        new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
    }
}
