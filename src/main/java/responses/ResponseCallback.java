package responses;

import app.dialog.MessageDialogFragment;
import app.vacation.OldVacationFragment;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of the old (HR) vacation service, declared nowhere under this name and written from its callers; kind picks
 * the screen: 13 OldVacationFragment's IsManager answer (the body is "true" or "false"; the tabs are then built).
 */
public final class ResponseCallback implements Callback<String> {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        RestManager.printResponseLog(response);
        switch (kind) {
            case 13: {
                OldVacationFragment fragment = (OldVacationFragment) target;
                fragment.getHelper().dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    fragment.isManager = Boolean.valueOf(response.body().trim());
                    fragment.setupViews();
                } else if (fragment.isResumed()) {
                    new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable error) {
        switch (kind) {
            case 13: {
                OldVacationFragment fragment = (OldVacationFragment) target;
                fragment.getHelper().dismiss();
                if (fragment.isResumed()) {
                    new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
        }
    }
}
