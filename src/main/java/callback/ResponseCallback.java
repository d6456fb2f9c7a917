package callback;

import app.dialog.MessageDialogFragment;
import app.adapters.TabPagerAdapter;
import app.trips.ui.BusinessTripFragment;
import app.trips.ui.BusinessTripListFragment;
import app.trips.ui.TripEditFragment;
import app.trips.ui.TripSpinnerListener;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTPreview;
import com.alveno.portal.models.business_trips.BTTripAim;
import com.alveno.portal.utils.CommonUtils;

import android.widget.ArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared nowhere; written from its callers (callback.ResponseCallback and, in TripEditFragment, callbacks.ResponseCallback):
 * kind 4 is the answer to TripEditFragment's trip aims (getTripAim): they fill the aim spinner, on the destination's aim
 * (findTripAimIndex), and a picked aim goes to the destination (TripSpinnerListener 1).
 * Kind 6 is the answer to BusinessTripFragment's list of the user's trips (getAllBT): the trips fill the screen's tabs,
 * all of them, the approved ones and the closed ones (CommonUtils' two filters); a failed answer shows the request failure.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResponseCallback implements Callback {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        RestManager.printResponseLog(response);
        if (kind == 4) {
            TripEditFragment edit = (TripEditFragment) target;
            edit.progressDialog.dismiss();
            if (!edit.isAdded() || !response.isSuccessful() || response.body() == null) return;
            edit.tripAimList.clear();
            edit.tripAimList.addAll((List<BTTripAim>) response.body());
            ArrayAdapter<BTTripAim> adapter = new ArrayAdapter<>(edit.requireContext(), R.layout.spinner_item, edit.tripAimList);
            edit.tripAimSpinner.setAdapter(adapter);
            edit.tripAimSpinner.setSelection(edit.findTripAimIndex());
            edit.tripAimSpinner.setOnItemSelectedListener(new TripSpinnerListener(edit, 1));
            return;
        }
        BusinessTripFragment fragment = (BusinessTripFragment) target;
        fragment.getHelper().dismiss();
        // The answer can come after the screen was left; its pager is gone then.
        if (!fragment.isAdded() || fragment.binding == null) return;
        if (!response.isSuccessful() || response.body() == null) {
            failed(fragment);
            return;
        }
        List<BTPreview> trips = (List<BTPreview>) response.body();
        TabPagerAdapter adapter = new TabPagerAdapter(fragment.getChildFragmentManager());
        adapter.addFragment(new BusinessTripListFragment(trips), fragment.getString(R.string.all));
        adapter.addFragment(new BusinessTripListFragment(CommonUtils.filterApprovedTrips(trips)), fragment.getString(R.string.my_repair_active));
        adapter.addFragment(new BusinessTripListFragment(CommonUtils.filterCancelledTrips(trips)), fragment.getString(R.string.my_repair_archive));
        fragment.binding.viewPager.setAdapter(adapter);
        fragment.setupTabs();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 4) {
            TripEditFragment edit = (TripEditFragment) target;
            edit.progressDialog.dismiss();
            if (edit.isAdded()) new MessageDialogFragment(edit.getString(R.string.connection_error), edit.getContext(), 1)
                    .show(edit.requireActivity().getSupportFragmentManager(), "fragmentDialog");
            return;
        }
        BusinessTripFragment fragment = (BusinessTripFragment) target;
        fragment.getHelper().dismiss();
        if (fragment.isAdded()) failed(fragment);
    }

    private void failed(BusinessTripFragment fragment) {
        new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
    }
}
