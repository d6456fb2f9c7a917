package app.trips.ui;

import android.view.View;

import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTEmployee;

import java.util.List;

import zendavex.ui.LocationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared nowhere; written from its callers in TripEditFragment's search. Kind 0 is the answer to the location search
 * (getBSLocations): the found places become the city field's suggestions. Kind 1 is the answer to the companies whose
 * employees get a compensation (getCompensationNumbers): the compensation choice shows only for the trip's employee's
 * company. Kind 2 is the answer to the hotel form's place search (BusinessTripLocationFragment, app.task.DelayedTextUpdate
 * kind 4): the found places become its city field's suggestions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TripLocationCallback implements Callback {
    public final TripEditFragment fragment;
    public final int kind;
    public BusinessTripLocationFragment hotelForm;

    public TripLocationCallback(BusinessTripLocationFragment hotelForm) {
        this(null, 2);
        this.hotelForm = hotelForm;
    }

    public TripLocationCallback(TripEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        RestManager.printResponseLog(response);
        if (kind == 2) {
            hotelForm.setCityLoading(false);
            if (response.isSuccessful() && response.body() != null && hotelForm.isResumed()) {
                hotelForm.setCityList((List) response.body());
                hotelForm.getHotelCityInput().setThreshold(1);
                hotelForm.getHotelCityInput().setAdapter(new LocationAdapter(hotelForm.getViewContext(), (List) response.body()));
                hotelForm.getHotelCityInput().showDropDown();
            }
        } else if (kind == 0) {
            fragment.setCityLoading(false);
            if (response.isSuccessful() && response.body() != null) {
                fragment.locations = (List) response.body();
                fragment.updateCitySuggestions(fragment.locations);
            }
        } else {
            fragment.progressDialog.dismiss();
            if (response.isSuccessful() && response.body() != null && fragment.compensationLayout != null) {
                BTEmployee employee = fragment.trip.getEmployee();
                boolean shown = employee != null && ((List<String>) response.body()).contains(employee.getCompanyId());
                fragment.compensationLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 2) hotelForm.setCityLoading(false);
        else if (kind == 0) fragment.setCityLoading(false);
        else fragment.progressDialog.dismiss();
    }
}
