/*
 * Handles the answer to the request for the signed-in user's record, then sends a second request
 * that saves the form's reference request. onFailure only shows a failure dialog. onResponse first
 * reports 400 and 502 to the user if the fragment is resumed. Then, on any 2xx answer with a body,
 * it parses the body into the fragment's defaultInfo, builds a ReferenceForSave from that record,
 * the comment and the reference, and queues createReference. The loader stays shown for that
 * second call, whose answer goes to a Callback of kind 14.
 */
package app.feedback.ui;

import app.callbacks.Callback;
import app.dialog.MessageDialogFragment;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.itsm.ItDefaultInfo;
import com.alveno.portal.models.reference.ReferenceForSave;
import com.alveno.portal.ui.activity.MainActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The answer to ReferenceDetailFragment's desk-record request (MOBPERSON), moved here from the R8 bag
 * CallbackDispatcher (its kind 13): with the user's record the request of the form's class is sent (SRSPRAVNEW).
 */
public final class ReferencePersonCallback implements retrofit2.Callback<String> {
    public final ReferenceDetailFragment target;

    public ReferencePersonCallback(ReferenceDetailFragment target) {
        this.target = target;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable error) {
                ReferenceDetailFragment referenceDetailFragment = (ReferenceDetailFragment) this.target;
                // A paused or stopped fragment gets no dialog and keeps its loader.
                if (referenceDetailFragment.isResumed()) {
                    referenceDetailFragment.loader.dismiss();
                    new MessageDialogFragment(referenceDetailFragment.getContext().getString(R.string.request_fail), referenceDetailFragment.getContext(), 1).show(referenceDetailFragment.requireFragmentManager(), "fragmentDialog");
                }
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
                ReferenceDetailFragment referenceDetailFragment = (ReferenceDetailFragment) this.target;
                boolean resumed = referenceDetailFragment.isResumed();
                // Status checks below read the underlying OkHttp response, not the Retrofit
                // wrapper.
                okhttp3.Response rawResponse = response.raw();
                if (resumed) {
                    RestManager.printResponseLog(response);
                    int code = rawResponse.code();
                    // Codes other than 400 and 502, including success, leave the loader shown
                    // here.
                    if (code != 400) {
                        if (code == 502) {
                            referenceDetailFragment.loader.dismiss();
                            new MessageDialogFragment(referenceDetailFragment.getString(R.string.api_not_available), referenceDetailFragment.getContext(), 1).show(referenceDetailFragment.requireFragmentManager(), "fragmentDialog");
                        }
                    } else {
                        referenceDetailFragment.loader.dismiss();
                        ((MainActivity) referenceDetailFragment.requireActivity()).handleBadRequest();
                    }
                }
                // This check is outside the resumed test, so the save request is built and sent on
                // any 2xx answer with a body, whether or not the fragment is resumed.
                if (rawResponse.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        // The parsed record is kept on the fragment; its root supplies the
                        // address, room, person id and phone used below.
                        referenceDetailFragment.defaultInfo = (ItDefaultInfo) new Gson().fromJson((String) body, ItDefaultInfo.class);
                        // The loader is shown again so it covers the second call; it was not
                        // dismissed on the success path.
                        referenceDetailFragment.loader.show();
                        // The map names the service path, the request and response transform files
                        // and the SOAP content type, and is passed to createReference alongside
                        // the JSON body.
                        HashMap map = new HashMap();
                        map.put("ItsmUrl", "meaweb/services/SRSPRAVNEW");
                        map.put("XsltFileNameRequest", "CreateSRSprav");
                        map.put("XsltFileNameResponse", "CreateSRSpravResponse");
                        map.put("ItsmContentType", "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\"");
                        APIService apiService = referenceDetailFragment.apiService;
                        ReferenceForSave referenceForSave = new ReferenceForSave();
                        ReferenceForSave.Root root = new ReferenceForSave.Root();
                        root.setAddress(referenceDetailFragment.defaultInfo.getRoot().getAddresscode());
                        root.setRoom(referenceDetailFragment.defaultInfo.getRoot().getRoom());
                        root.setUrgency("3");
                        root.setSubject("-");
                        String string = referenceDetailFragment.commentInput.getText().toString();
                        // An empty comment is sent as "-", so details are never blank; typed "ok"
                        // stays "ok".
                        if (string.isEmpty()) {
                            string = "-";
                        }
                        root.setDetails(string);
                        root.setPersonId(referenceDetailFragment.defaultInfo.getRoot().getPersonid());
                        // The class number is the reference's numeric id as text, for example id
                        // 42 gives "42".
                        root.setClassNumber(String.valueOf(referenceDetailFragment.reference.getId()));
                        // The same person id is used both as the requester and as the affected
                        // person.
                        root.setAffectedid(referenceDetailFragment.defaultInfo.getRoot().getPersonid());
                        root.setAffectedPhone(referenceDetailFragment.defaultInfo.getRoot().getPhoneNumber());
                        referenceForSave.setRoot(root);
                        root.setParams(referenceDetailFragment.reference.getParamList());
                        apiService.createReference(map, new Gson().toJson(referenceForSave)).enqueue(new Callback(referenceDetailFragment, 14));
                    }
                }
    }
}
