/*
 * Shows one IT service request and lets the user revoke, rate or close it. loadService fetches the
 * details using the ItService from the arguments. The buttons route through ItServiceClickListener
 * and, for revoke and close, through dialogs whose results arrive in onActivityResult. Each update
 * goes out as an ItUpdate JSON body through apiService.sendItOrder, with parameters from
 * buildOrderParams, and the package's callbacks read loadingDialog, host and detail from this
 * fragment. The loading dialog is shown before each request and closed by the reply's callback,
 * which may chain a second request first.
 */
package app.itservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.MessageDialogFragment;
import app.feedback.ui.HiltFragmentBase;

import com.alveno.portal.api.APIService;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.itsm.ItDetail;
import com.alveno.portal.models.itsm.ItService;
import com.alveno.portal.models.itsm.ItUpdate;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.CommonUtils;
import com.google.gson.Gson;

import factory.ApiClientFactory;
import loading.LoadingDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import limits.LimitsListCallback;
import security.prefs.EncryptedPreferenceStore;
import app.preferences.UserPreferences;

import java.util.HashMap;

import retrofit2.Response;

public class ItServiceFragment extends HiltFragmentBase implements AdapterView.OnItemSelectedListener {
    public APIService apiService;
    public Button closeButton;
    public EditText commentInput;
    public LinearLayout contentLayout;
    public TextView dateText;
    /**
     * Supplies the order id for every update. submitRate, onActivityResult and the chained
     * callbacks read detail.getRoot(), so it must be set before any of them run.
     */
    public ItDetail detail;
    public LinearLayout detailLayout;
    public TextView descriptionText;
    public TextView idText;
    /**
     * Set in onCreate from getContext() and used as the context for network checks, toasts,
     * dialogs and strings.
     */
    public FragmentContextWrapper host;
    public TextView locationText;
    public LoadingDialog loadingDialog;
    public Button rateButton;
    public TextView requesterText;
    public TextView roomText;
    public ItService service;
    public TextView statusLabel;
    public TextView statusText;
    public TextView titleText;
    public TextView typeText;
    public TextView urgencyText;
    public LinearLayout attachmentLayout;
    public TextView progressBar;
    public LinearLayout actionLayout;
    public Button revokeButton;
    public Spinner rateSpinner;
    public UserPreferences sessionProvider;

    public ItServiceFragment() {
        super(3);
    }

    /**
     * Builds the four request parameters for sendItOrder: the ITSM path, the request and response
     * XSLT names, and a fixed SOAP 1.2 content type with action urn:processDocument. For example,
     * ("meaweb/wf/SR_CLOSE", "CloseSR", "CloseSRResp") yields those three entries plus the content
     * type.
     */
    public static HashMap buildOrderParams(String str, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put("ItsmUrl", str);
        hashMap.put("XsltFileNameRequest", str2);
        hashMap.put("XsltFileNameResponse", str3);
        hashMap.put("ItsmContentType", "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\"");
        return hashMap;
    }

    /**
     * Shared first step of every callback in this package, and it acts only while the fragment is
     * resumed. It logs the reply and passes a 400 to MainActivity.handleBadRequest, which needs
     * the host activity to be a MainActivity. For a 502 it closes the loading dialog and shows a
     * message. Other codes, 2xx included, fall through untouched, so the caller's success check
     * decides what happens next.
     */
    public static void handleResponseErrors(ItServiceFragment itServiceFragment, Response response) {
        if (itServiceFragment.isResumed()) {
            RestManager.printResponseLog(response);
            int code = response.code();
            if (code == 400) {
                ((MainActivity) itServiceFragment.requireActivity()).handleBadRequest();
            } else if (code == 502) {
                itServiceFragment.loadingDialog.dismiss();
                new MessageDialogFragment(itServiceFragment.getString(2131887438), itServiceFragment.getContext(), 1).show(itServiceFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
            }
        }
    }

    public static ItServiceFragment newInstance(ItService itService) {
        Bundle bundle = new Bundle();
        // Stores the service under "it_service", the key loadService reads back.
        bundle.putParcelable("it_service", itService);
        ItServiceFragment itServiceFragment = new ItServiceFragment();
        itServiceFragment.setArguments(bundle);
        return itServiceFragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled or other results do nothing.
        if (resultCode == -1) {
            if (requestCode == 1) {
                String str = (String) intent.getSerializableExtra("com.alveno.portal.string");
                // A reason that trims to empty, such as "   ", shows a message and sends nothing.
                if (TextUtils.isEmpty(str.trim())) {
                    new MessageDialogFragment(getString(2131887453), this.host, 1).show(requireActivity().getSupportFragmentManager(), "fragmentDialog");
                } else if (CommonUtils.isNetworkAvailable(this.host)) {
                    this.loadingDialog.show();
                    ItUpdate itUpdate2 = new ItUpdate();
                    ItUpdate.Root itUpdateRoot = new ItUpdate.Root();
                    itUpdateRoot.setIdOrder(this.detail.getRoot().getIdOrder());
                    itUpdateRoot.setComment(str);
                    itUpdateRoot.setLoginId(((EncryptedPreferenceStore) this.sessionProvider).getUserEmailDomain());
                    itUpdate2.setRoot(itUpdateRoot);
                    String json = new Gson().toJson(itUpdate2);
                    // Only the reason is stored here; ItSetReturnReasonCallback sends the Return
                    // request after a true result.
                    this.apiService.sendItOrder(buildOrderParams("meaweb/services/MXSR", "SetReturnReason", "SetReturnReasonResp"), json).enqueue(new ItSetReturnReasonCallback(this));
                } else {
                    Toast.makeText(this.host, getString(2131886448), 0).show();
                }
            } else if (requestCode == 2) {
                // Revoke sends only the order id and runs without a network check here, because
                // ItServiceClickListener checks the network before opening the confirm dialog.
                this.loadingDialog.show();
                ItUpdate itUpdate = new ItUpdate();
                ItUpdate.Root itUpdateRoot2 = new ItUpdate.Root();
                itUpdateRoot2.setIdOrder(this.detail.getRoot().getIdOrder());
                itUpdate.setRoot(itUpdateRoot2);
                String json = new Gson().toJson(itUpdate);
                this.apiService.sendItOrder(buildOrderParams("meaweb/wf/SR_REVOKED", "Revoke", "RevokeResp"), json).enqueue(new ItRevokeCallback(this));
            } else if (requestCode == 100) {
                // Request code 100 reloads the details.
                loadService();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast needs the context to be a FragmentContextWrapper, and host stays null until
        // this runs.
        this.host = (FragmentContextWrapper) getContext();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558492, viewGroup, false);
        this.titleText = (TextView) inflate.findViewById(2131362808);
        this.dateText = (TextView) inflate.findViewById(2131362838);
        this.typeText = (TextView) inflate.findViewById(2131362786);
        this.urgencyText = (TextView) inflate.findViewById(2131362759);
        this.attachmentLayout = (LinearLayout) inflate.findViewById(2131362360);
        this.locationText = (TextView) inflate.findViewById(2131362758);
        this.detailLayout = (LinearLayout) inflate.findViewById(2131362359);
        this.requesterText = (TextView) inflate.findViewById(2131362756);
        this.descriptionText = (TextView) inflate.findViewById(2131362804);
        this.statusLabel = (TextView) inflate.findViewById(2131362732);
        this.idText = (TextView) inflate.findViewById(2131362857);
        this.progressBar = (TextView) inflate.findViewById(2131362841);
        this.roomText = (TextView) inflate.findViewById(2131362763);
        this.statusText = (TextView) inflate.findViewById(2131362834);
        this.actionLayout = (LinearLayout) inflate.findViewById(2131362375);
        this.revokeButton = (Button) inflate.findViewById(2131361960);
        this.rateButton = (Button) inflate.findViewById(2131361955);
        this.closeButton = (Button) inflate.findViewById(2131361959);
        this.rateSpinner = (Spinner) inflate.findViewById(2131362634);
        this.commentInput = (EditText) inflate.findViewById(2131362122);
        this.contentLayout = (LinearLayout) inflate.findViewById(2131362340);
        // Created before loadService, which shows this dialog when the network is up.
        this.loadingDialog = ApiClientFactory.createLoadingDialog(getContext());
        loadService();
        ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this.host, 2130903059, 2131558559);
        createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.rateSpinner.setAdapter(createFromResource);
        // Once this listener is set, both spinner selection and comment text toggle closeButton,
        // and whichever fires last wins. Selecting position 2 disables the button, yet typing and
        // then clearing the comment enables it again.
        this.rateSpinner.setOnItemSelectedListener(this);
        // The comment's watcher, moved here from the R8 bag SearchTextWatcher (its kind 7): the close button is
        // disabled while the comment has any text.
        this.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = s.length() > 0;
                closeButton.setEnabled(!hasText);
                closeButton.setClickable(!hasText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.revokeButton.setOnClickListener(new ItServiceClickListener(this, 0));
        this.rateButton.setOnClickListener(new ItServiceClickListener(this, 1));
        // Code 2 reaches the default branch of ItServiceClickListener, which opens the reason
        // dialog.
        this.closeButton.setOnClickListener(new ItServiceClickListener(this, 2));
        return inflate;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the first spinner position enables closing; any other choice disables it.
        if (position == 0) {
            this.closeButton.setEnabled(true);
            this.closeButton.setClickable(true);
            return;
        }
        this.closeButton.setEnabled(false);
        this.closeButton.setClickable(false);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public final void loadService() {
        // A placeholder built from an empty Parcel keeps service non-null, and it is replaced only
        // when arguments exist.
        this.service = new ItService(Parcel.obtain());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.service = (ItService) arguments.getParcelable("it_service");
            if (CommonUtils.isNetworkAvailable(this.host)) {
                this.loadingDialog.show();
                APIService aPIService = this.apiService;
                HashMap hashMap = new HashMap();
                // The ticket id is appended to the query, so id 42 gives
                // "maxrest/rest/os/MOBSR/?ticketid=~eq~42". This map has no request XSLT name and
                // no content type, unlike buildOrderParams.
                hashMap.put("ItsmUrl", "maxrest/rest/os/MOBSR/?ticketid=~eq~" + this.service.getIdOrder());
                hashMap.put("XsltFileNameResponse", "GetSR");
                // LimitsListCallback handles the reply, and the dialog opened above is left for it
                // to close.
                aPIService.loadItStringJson(hashMap).enqueue(new LimitsListCallback(this, 19));
                return;
            }
            // Without a network the loading dialog is never shown and no request is made.
            Toast.makeText(this.host, 2131886448, 0).show();
        }
    }

    public final void submitRate() {
        this.loadingDialog.show();
        ItUpdate itUpdate = new ItUpdate();
        ItUpdate.Root itUpdateRoot = new ItUpdate.Root();
        itUpdateRoot.setIdOrder(this.detail.getRoot().getIdOrder());
        // The rate is the first character of the selected item's text, so an item reading "5 -
        // ..." sends "5".
        itUpdateRoot.setRate(String.valueOf(this.rateSpinner.getSelectedItem().toString().charAt(0)));
        itUpdateRoot.setComment(this.commentInput.getText().toString());
        // The cast needs sessionProvider to be an EncryptedPreferenceStore, whose
        // getUserEmailDomain supplies the login id.
        itUpdateRoot.setLoginId(((EncryptedPreferenceStore) this.sessionProvider).getUserEmailDomain());
        itUpdate.setRoot(itUpdateRoot);
        String json = new Gson().toJson(itUpdate);
        // The reply goes to ItRateCallback, which on a true result chains the close request.
        this.apiService.sendItOrder(buildOrderParams("meaweb/services/MXSR", "Rate", "RateResp"), json).enqueue(new ItRateCallback(this));
    }
}
