/*
 * Hands each answer of a String-bodied Retrofit call to the vacation screen given as target,
 * casting it to the class its kind names, so a kind paired with another screen throws
 * ClassCastException. Every branch first hides the screen's loading indicator, then either updates
 * the screen or shows a message dialog. Error dialogs appear only while the screen is resumed. A
 * kind other than 12, 13 or 15 is only logged on response and ignored on failure.
 */
package responses;

import app.dialog.MessageDialogFragment;
import app.vacation.BossVacationFragment;
import app.vacation.OldVacationFragment;
import app.vacation.VacationOrderFragment;

import android.view.View;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.models.hr_vacation.ResponseChief;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of the old (HR) vacation service, declared nowhere under this name and written from its callers; kind picks
 * the screen: 13 OldVacationFragment's IsManager answer (the body is "true" or "false"; the tabs are then built), 15
 * BossVacationFragment's approval answer (a ResponseChief, as its decline's; the list then reloads), 12
 * VacationOrderFragment's order answer (a ResponseChief; then the old vacations open again, the order button having
 * opened the form in their place). The IsManager answer also shows the order button that setupListeners hid.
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
        // Runs for every kind, whether the call succeeded or not, before any branching.
        RestManager.printResponseLog(response);
        switch (kind) {
            case 13: {
                OldVacationFragment fragment = (OldVacationFragment) target;
                fragment.getHelper().dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // Boolean.valueOf is true only for "true" in any letter case, so "True\n"
                    // becomes true after trimming, and any other text, such as an error message,
                    // becomes false.
                    fragment.isManager = Boolean.valueOf(response.body().trim());
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    // Runs after isManager is assigned, so it sees this answer.
                    fragment.setupViews();
                } else if (fragment.isResumed()) {
                    // Reached on a non-success status or a null body; if the screen is no longer
                    // resumed, nothing is shown beyond the dismissal.
                    new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
            case 12: {
                VacationOrderFragment fragment = (VacationOrderFragment) target;
                fragment.loadingDialog.dismiss();
                // Called with every response, successful or not, before the body is parsed.
                fragment.handleErrorResponse(response);
                // Chief stays null for an unsuccessful status or a null body, and then neither
                // dialog below appears. A body that is not valid JSON makes Gson throw here
                // instead.
                ResponseChief chief = response.isSuccessful() && response.body() != null ? new Gson().fromJson(response.body(), ResponseChief.class) : null;
                // On success the thanks dialog is shown first, and then the old vacations screen
                // replaces the form through MainActivity.
                if (chief != null && chief.isSuccess()) {
                    new MessageDialogFragment(fragment.getString(R.string.appreciate_consideration), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                    ((MainActivity) fragment.requireActivity()).showFragment(new OldVacationFragment(), false);
                } else if (chief != null) {
                    // The server's own message is shown unchanged.
                    new MessageDialogFragment(chief.getMessage(), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
            case 15: {
                BossVacationFragment fragment = (BossVacationFragment) target;
                fragment.loadingDialog.dismiss();
                fragment.handleErrorResponse(response);
                ResponseChief chief = response.isSuccessful() && response.body() != null ? new Gson().fromJson(response.body(), ResponseChief.class) : null;
                if (chief != null && chief.isSuccess()) {
                    // Success shows no dialog, and the reloaded list is the only feedback.
                    fragment.loadBossRequests();
                } else if (chief != null) {
                    new MessageDialogFragment(chief.getMessage(), fragment.getContext(), 1)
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
                // A network or conversion failure has no response to log or parse, so only the
                // dismissal and the dialog remain.
                fragment.getHelper().dismiss();
                if (fragment.isResumed()) {
                    new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
            case 12:
            case 15: {
                // Both kinds share this branch through a cast to HiltBaseFragment, so either
                // target must be one, and loadingDialog is read through that type.
                app.vacation.HiltBaseFragment fragment = (app.vacation.HiltBaseFragment) target;
                fragment.loadingDialog.dismiss();
                if (fragment.isResumed()) {
                    new MessageDialogFragment(fragment.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
                break;
            }
        }
    }
}
