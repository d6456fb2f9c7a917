/*
 * Handles Retrofit answers for DoctorNoteFragment. Kind 0 is the answer to creating a note, and
 * any other kind is a personal-info answer used to prefill the form. Every branch acts only while
 * the fragment is resumed, so an answer that arrives after the user has left changes no UI.
 */
package app.doctor;

import com.alveno.portal.models.doctor.PersonalInfo;
import com.alveno.portal.models.doctor.ResponseApi;
import com.alveno.portal.ui.activity.MainActivity;

import app.dialog.MessageDialogFragment;
import com.alveno.portal.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final DoctorNoteFragment fragment;
    /**
     * 0 means the create-note answer; any other value means personal info.
     */
    public final int kind;

    public ResponseCallback(DoctorNoteFragment doctorNoteFragment, int i) {
        this.kind = i;
        this.fragment = doctorNoteFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // Both failure branches do the same thing: an error dialog, then the progress dialog is
        // dismissed.
        switch (this.kind) {
            case 0:
                DoctorNoteFragment doctorNoteFragment = this.fragment;
                if (doctorNoteFragment.isResumed()) {
                    CommonUtils.showErrorDialog(error, doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
                    doctorNoteFragment.progressDialog.dismiss();
                    return;
                }
                return;
            default:
                DoctorNoteFragment doctorNoteFragment2 = this.fragment;
                if (doctorNoteFragment2.isResumed()) {
                    CommonUtils.showErrorDialog(error, doctorNoteFragment2.getActivity().getSupportFragmentManager(), doctorNoteFragment2.getContext());
                    doctorNoteFragment2.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                DoctorNoteFragment doctorNoteFragment = this.fragment;
                if (doctorNoteFragment.isResumed()) {
                    okhttp3.Response rawResponse = response.raw();
                    // Success needs both an HTTP 2xx code and a non-null body; otherwise the raw
                    // status message is shown.
                    if (rawResponse.isSuccessful() && response.body() != null) {
                        ResponseApi responseApi = (ResponseApi) response.body();
                        // A true status opens the appointments screen on its second tab; a false
                        // one shows the server's message.
                        if (responseApi.getStatus()) {
                            ((MainActivity) doctorNoteFragment.requireActivity()).showFragment(AppointmentFragment.newInstance(), true);
                        } else {
                            new MessageDialogFragment(responseApi.getMessage(), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                        }
                    } else {
                        CommonUtils.showMessageDialog(rawResponse.message(), doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
                    }
                    doctorNoteFragment.progressDialog.dismiss();
                    return;
                }
                return;
            default:
                DoctorNoteFragment doctorNoteFragment2 = this.fragment;
                if (doctorNoteFragment2.isResumed()) {
                    okhttp3.Response rawResponse2 = response.raw();
                    if (rawResponse2.isSuccessful() && response.body() != null) {
                        PersonalInfo personalInfo = (PersonalInfo) response.body();
                        // The name is filled only when the field is empty, so a name the user has
                        // typed is kept.
                        if (doctorNoteFragment2.nameInput.getText().toString().isEmpty() && personalInfo.getFullName() != null) {
                            doctorNoteFragment2.nameInput.setText(personalInfo.getFullName());
                        }
                        // 0 is View.VISIBLE; the insurance block is shown only for non-empty text
                        // and is never hidden here.
                        if (personalInfo.getInsuranceInfo() != null && !personalInfo.getInsuranceInfo().isEmpty()) {
                            doctorNoteFragment2.insuranceLayout.setVisibility(0);
                            doctorNoteFragment2.insuranceText.setText(personalInfo.getInsuranceInfo());
                        }
                        // Unlike the name, the policy number overwrites whatever the field holds
                        // whenever the server sends one.
                        if (personalInfo.getInsuranceNum() != null) {
                            doctorNoteFragment2.policyInput.setText(personalInfo.getInsuranceNum());
                        }
                        doctorNoteFragment2.progressDialog.dismiss();
                    } else {
                        CommonUtils.showMessageDialog(rawResponse2.message(), doctorNoteFragment2.getActivity().getSupportFragmentManager(), doctorNoteFragment2.getContext());
                    }
                    doctorNoteFragment2.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
