package app.limits;

import app.trips.ui.TripEditFragment;

import com.alveno.portal.api.RestManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared nowhere; written from its caller (kind 5, the only one the built code creates): the answer to
 * TripEditFragment's organization search (getBSOrganization): the found organizations become the organization field's
 * suggestions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LimitsListCallback implements Callback {
    public final TripEditFragment fragment;
    public final int kind;

    public LimitsListCallback(TripEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        RestManager.printResponseLog(response);
        fragment.setOrgLoading(false);
        if (response.isSuccessful() && response.body() != null) {
            fragment.organizations = (List) response.body();
            fragment.updateOrgSuggestions(fragment.organizations);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        fragment.setOrgLoading(false);
    }
}
