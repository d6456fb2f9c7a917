package androidx.compose.runtime;

import android.widget.ArrayAdapter;

import app.ui.doc.DocSpinnerListener;

import com.alveno.portal.R;
import com.alveno.portal.models.doc.OrgUnit;
import com.alveno.portal.repos.doc.DocRepository;
import com.alveno.portal.ui.activity.doc.SendingDocActivity;

import java.util.ArrayList;
import java.util.List;

import listeners.OnFinishedListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The scanned-document sending screen's controller, which R8 put into this library package (the
 * app's own class; declared nowhere, written from its callers SendingDocActivity, FileReadCallback,
 * DocSpinnerListener, DocCompaniesCallback, DocTypesCallback, DocRepository and UploadCallback):
 * b the screen as a Context, c the organisational units, d the screen while it is shown (null once
 * destroyed), e the DocRepository, f the companies, g the document types, h the UploadFileData;
 * balanceUnitCode the chosen company's code, whose organisational units j() loads.
 */
public final class r implements OnFinishedListener {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public String balanceUnitCode;

    /** Loads the organisational units (of balanceUnitCode, all while none is chosen) into c and the screen's unit spinner (kind 0 of DocSpinnerListener). */
    public void j() {
        ((DocRepository) e).getDocNewApiService().getOrgUnits(balanceUnitCode).enqueue(new Callback<List<OrgUnit>>() {
            @Override
            public void onResponse(Call<List<OrgUnit>> call, Response<List<OrgUnit>> response) {
                SendingDocActivity activity = (SendingDocActivity) d;
                if (!response.isSuccessful() || response.body() == null) {
                    g();
                } else if (activity != null) {
                    ArrayList<OrgUnit> units = new ArrayList<>(response.body());
                    c = units;
                    ArrayList<String> names = new ArrayList<>();
                    for (OrgUnit unit : units) names.add(unit.getCaption());
                    activity.binding.orgUnitSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.text_list_item, names));
                    activity.binding.orgUnitSpinner.setOnItemSelectedListener(new DocSpinnerListener(activity, 0));
                }
            }

            @Override
            public void onFailure(Call<List<OrgUnit>> call, Throwable t) {
                g();
            }
        });
    }

    /** A company was chosen (PickerItemClickListener): its organisational units are loaded. */
    public void updateState() {
        j();
    }

    /** A request failed: the screen, if still shown, leaves its loading state and says so. */
    public void g() {
        SendingDocActivity activity = (SendingDocActivity) d;
        if (activity == null) return;
        if (activity.getProgressDialog() != null) activity.getProgressDialog().dismiss();
        activity.setUploadState(false);
        activity.showErrorDialog(activity.getString(R.string.api_error));
    }
}
