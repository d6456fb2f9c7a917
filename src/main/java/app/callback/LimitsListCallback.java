package app.callback;

import app.dialog.MessageDialogFragment;
import app.doctor.AppointmentFragment;
import app.doctor.DoctorNoteFragment;

import com.alveno.portal.models.doctor.ResponseApi;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared nowhere; written from its caller, the note form's buttons (ButtonClickListener): kind 9 answers the
 * update of a booked note, and kind 7 its revoke, moved here from the R8 bag CallbackDispatcher (its kind 7). Both
 * answer alike: the service's yes opens the appointments again, its no shows its message.
 */
public final class LimitsListCallback implements Callback<ResponseApi> {
    public final DoctorNoteFragment fragment;
    public final int kind;

    public LimitsListCallback(DoctorNoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call<ResponseApi> call, Throwable error) {
        DoctorNoteFragment doctorNoteFragment = this.fragment;
        // The UI is touched only while resumed, which avoids showing a dialog from a
        // fragment that is no longer in front.
        if (doctorNoteFragment.isResumed()) {
            CommonUtils.showErrorDialog(error, doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
            doctorNoteFragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
        DoctorNoteFragment doctorNoteFragment = this.fragment;
        if (doctorNoteFragment.isResumed()) {
            okhttp3.Response rawResponse = response.raw();
            ResponseApi responseApi = response.body();
            if (rawResponse.isSuccessful() && responseApi != null) {
                if (responseApi.getStatus()) {
                    ((MainActivity) doctorNoteFragment.requireActivity()).showFragment(AppointmentFragment.newInstance(), true);
                } else {
                    new MessageDialogFragment(responseApi.getMessage(), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                }
            } else {
                // When the call is unsuccessful or the body is null, the raw response's message is
                // shown in the error dialog.
                CommonUtils.showMessageDialog(rawResponse.message(), doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
            }
            // The progress dialog is dismissed after either outcome, but only while the
            // fragment is resumed.
            doctorNoteFragment.progressDialog.dismiss();
        }
    }
}
