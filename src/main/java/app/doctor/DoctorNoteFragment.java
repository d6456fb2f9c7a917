/*
 * Keeps the form's state in public fields that its listener and callback classes read and write:
 * the note being edited, the three calls, the loading dialog and the inputs. onCreate takes the
 * API service and preferences from the App instance before any view exists. onCreateView binds the
 * inputs and attaches the listeners, so no click can reach a listener before the fields it uses
 * are set.
 */
package app.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.preferences.UserPreferences;

import com.alveno.portal.App;
import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.doctor.DoctorNote;
import com.alveno.portal.models.doctor.ResponseApi;

import java.util.Date;

import factory.ApiClientFactory;
import loading.LoadingDialog;
import retrofit2.Call;

/**
 * The form that books a doctor's appointment, opened by AppointmentFragment's create button (ClickDispatcher kind 7).
 * Written from its callers: ButtonClickListener (kind 0 the date picker, kind 1 the create request) and
 * ResponseCallback (kind 0 the create answer, kind 1 the personal data that fills the form). A booked note's row
 * (DayClickListener kind 3) opens it on that note ("doctor_note"), to revoke it (kind 2) or update it (kind 3).
 */
public class DoctorNoteFragment extends Fragment {
    public APIService apiService;
    public UserPreferences preferences;
    /**
     * Starts as an empty note, so the date picker's answer has a note to write into on a fresh
     * form. A booked note from the arguments replaces it.
     */
    public DoctorNote note = new DoctorNote();
    public Call<ResponseApi> createCall;
    public Call<ResponseApi> deleteCall;
    public Call<ResponseApi> updateCall;
    /**
     * Rebuilt on each onCreateView, tied to the context current at that time.
     */
    public LoadingDialog progressDialog;
    public EditText dateInput;
    public EditText nameInput;
    public EditText policyInput;
    public EditText phoneInput;
    public View addressLayout;
    public View insuranceLayout;
    public TextView insuranceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = App.instance.apiService;
        preferences = App.instance.preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_note, container, false);
        dateInput = view.findViewById(R.id.doctor_note_date);
        nameInput = view.findViewById(R.id.doctor_note_name);
        policyInput = view.findViewById(R.id.doctor_note_policy);
        phoneInput = view.findViewById(R.id.doctor_note_phone);
        addressLayout = view.findViewById(R.id.doctor_note_address_layout);
        insuranceLayout = view.findViewById(R.id.doctor_note_insurance_layout);
        insuranceText = view.findViewById(R.id.doctor_note_insurance_text);
        progressDialog = ApiClientFactory.createLoadingDialog(requireContext());
        // Tapping the date field opens the picker instead of typing, and the answer comes back
        // through onActivityResult.
        dateInput.setOnClickListener(new ButtonClickListener(this, 0));
        view.findViewById(R.id.doctor_note_create).setOnClickListener(new ButtonClickListener(this, 1));
        // A fragment opened without arguments, or without a "doctor_note" entry, gets null here
        // and stays a create form.
        DoctorNote booked = getArguments() == null ? null : getArguments().getParcelable("doctor_note");
        if (booked != null) {
            note = booked;
            // Only the date, name, policy and phone inputs are filled. The address and insurance
            // views are left as inflated.
            dateInput.setText(note.getDateStr());
            nameInput.setText(note.getPersonName());
            policyInput.setText(note.getPolicyNumber());
            phoneInput.setText(note.getPhone());
            // The create button keeps its listener but is hidden, and revoke and update take its
            // place for a booked note.
            view.findViewById(R.id.doctor_note_create).setVisibility(View.GONE);
            view.findViewById(R.id.doctor_note_revoke).setVisibility(View.VISIBLE);
            view.findViewById(R.id.doctor_note_update).setVisibility(View.VISIBLE);
            view.findViewById(R.id.doctor_note_revoke).setOnClickListener(new ButtonClickListener(this, 2));
            view.findViewById(R.id.doctor_note_update).setOnClickListener(new ButtonClickListener(this, 3));
        }
        return view;
    }

    /** The date picker (request 123, ButtonClickListener kind 0) answers with the chosen day. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker or another request code leaves the note
        // and the field unchanged.
        if (requestCode == 123 && resultCode == -1) {
            note.setDate((Date) data.getSerializableExtra("com.alveno.portal.date"));
            // The field is redrawn from the note, so it shows getDateStr's format and not the
            // picker's own text.
            dateInput.setText(note.getDateStr());
        }
    }
}
