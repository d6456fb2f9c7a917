/*
 * Retrofit callback for the request that loads the kinds of additional service. On success it
 * fills the fragment's spinner, preselects the entry whose id matches the service already on the
 * fragment, and only then attaches the selection listener. On failure it shows an error dialog if
 * the fragment is resumed. The progress dialog is dismissed on both success and failure.
 */
package app.trips.ui;

import android.widget.ArrayAdapter;

import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTAdditionalService;
import com.alveno.portal.ui.activity.MainActivity;

import java.util.List;

import app.dialog.MessageDialogFragment;

public final class AdditionalServicesCallback implements retrofit2.Callback {
    public final AdditionalServiceFragment fragment;

    public AdditionalServicesCallback(AdditionalServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable throwable) {
        AdditionalServiceFragment fragment = this.fragment;
        // Dismissed before the resumed check, so it closes even when no error dialog can be shown.
        fragment.progressDialog.dismiss();
        if (fragment.isResumed()) {
            new MessageDialogFragment(fragment.getContext().getString(R.string.api_error), fragment.getContext(), 1).show(fragment.requireFragmentManager(), "fragmentDialog");
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        RestManager.printResponseLog(response);
        okhttp3.Response rawResponse = response.raw();
        AdditionalServiceFragment fragment = this.fragment;
        int code = rawResponse.code();
        // A 400 goes to the activity's bad-request handler; any other non-200 code only closes the
        // progress dialog below.
        if (code != 200) {
            if (code == 400) {
                ((MainActivity) fragment.requireActivity()).handleBadRequest();
            }
        } else if (rawResponse.isSuccessful()) {
            Object body = response.body();
            // A null body or a detached fragment leaves the spinner untouched.
            if (body != null && fragment.isAdded()) {
                List list = (List) body;
                ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.spinner_text_view, list);
                adapter.setDropDownViewResource(R.layout.spinner_text_view);

                fragment.servicesSpinner.setAdapter(adapter);
                BTAdditionalService.AdditionalService current = fragment.additionalService.getAdditionalService();
                // Stays at the first entry when no service is set or no id matches; e.g. ids [5,
                // 8, 9] with a current id of 8 select index 1.
                int selection = 0;
                if (current != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (((BTAdditionalService.AdditionalService) list.get(i)).getId()
                                .equals(fragment.additionalService.getAdditionalService().getId())) {
                            selection = i;
                            break;
                        }
                    }
                }
                fragment.servicesSpinner.setSelection(selection);

                // Attached after setSelection and given the same list the adapter holds, so
                // spinner positions map to the same entries.
                fragment.servicesSpinner.setOnItemSelectedListener(new AdditionalServiceSelectedListener(fragment, list));
            }
        }

        fragment.progressDialog.dismiss();
    }
}
