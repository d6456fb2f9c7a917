/*
 * Runs the manager's tab of pending vacation requests. It fetches the requests as a JSON string,
 * binds them to a SubordinateAdapter, and turns dialog results into agree or decline calls.
 * onCreateView starts loadBossRequests, and the fragment itself is the Retrofit callback for that
 * list. Dialog results come back through onActivityResult under request codes 2, 3 and 4, which
 * chain the prompts into one another. A decline goes out as a BoosDenyRequest, and its answer is
 * handled by the inner DenyAnswer, which reloads the list on success. The list call is kept in
 * bossCall so onDetach can cancel it.
 */
package app.vacation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.ConfirmDialogFragment;
import app.dialog.MessageDialogFragment;
import app.doctor.RefreshListener;

import contracts.BossVacationContract;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.hr_vacation.BoosDenyRequest;
import com.alveno.portal.models.hr_vacation.ResponseChief;
import com.alveno.portal.models.hr_vacation.SubordinateList;
import com.alveno.portal.utils.CommonUtils;

import responses.ResponseCallback;

import recycler.SubordinateAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class BossVacationFragment extends HiltTypedFragment implements BossVacationContract, Callback<String> {

    /**
     * Id of the request that the agree path (code 2) and the decline path (code 3) send;
     * onActivityResult only reads it.
     */
    public int selectedRequestId;
    public APIService apiService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Raw list of the server's subordinate entries; onResponse replaces it with each successful
     * answer, and it starts as an empty ArrayList from onCreate.
     */
    public List bossRequests;
    /**
     * In-flight list request, kept only so onDetach can cancel it; each loadBossRequests
     * overwrites it.
     */
    public Call bossCall;
    public ProgressBar progressBar;
    public TextView emptyView;

    public BossVacationFragment() {
        // Variant 3 sends HiltTypedFragment.inject and the other variant switches to their default
        // branch, which casts this to BossVacationFragment and fills apiService and
        // preferenceStore.
        super(3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers act on the codes here, and any other code passes through
        // silently. Codes 3 and 4 call each other's dialogs: code 4 opens the dialog targeted at
        // 3, and a blank comment under 3 opens the confirm dialog targeted at 4.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 2) {
                if (requestCode != 3) {
                    if (requestCode == 4) {
                        // A confirmed code 4 opens this message dialog with target code 3, so its
                        // OK result lands in the comment branch below.
                        MessageDialogFragment warningDialog = new MessageDialogFragment(getString(R.string.appreciate_consideration), getString(R.string.payments_done), 0);
                        warningDialog.setTargetFragment(this, 3);
                        warningDialog.show(requireFragmentManager(), null);
                    }
                } else {
                    // The returned comment text travels as a serializable extra under this key.
                    String reason = (String) data.getSerializableExtra("com.alveno.portal.string");
                    // Whitespace-only text counts as empty: "  " trims to "" and gets the
                    // empty_comment confirm dialog instead of a network call.
                    if (TextUtils.isEmpty(reason.trim())) {
                        ConfirmDialogFragment warningDialog2 = new ConfirmDialogFragment(getString(R.string.empty_comment));
                        warningDialog2.setTargetFragment(this, 4);
                        warningDialog2.show(requireFragmentManager(), null);
                    } else if (CommonUtils.isNetworkAvailable(this.appContext)) {
                        // The decline carries the login, the selected request id and the untrimmed
                        // comment. The loading dialog shown here is dismissed by DenyAnswer on
                        // success or failure.
                        int requestId = this.selectedRequestId;
                        this.loadingDialog.show();
                        BoosDenyRequest request = new BoosDenyRequest();
                        request.setUserLogin(this.userLogin);
                        request.setId(requestId);
                        request.setComments(reason);
                        this.apiService.sendBossDeny(request).enqueue(new DenyAnswer());
                    } else {
                        Toast.makeText(this.appContext, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A code 2 OK sends the agree call as a path "BossAgreeVacation/<login>/<id>", and
                // ResponseCallback kind 15 handles the answer.
                int requestId2 = this.selectedRequestId;
                String userLogin = this.userLogin;
                this.loadingDialog.show();
                this.apiService.loadHrStringJson("BossAgreeVacation/" + userLogin + "/" + requestId2).enqueue(new ResponseCallback(this, 15));
            }
        }
        // A cancelled code 2 dialog opens the same message dialog that code 4 opens, targeted at
        // code 3, so turning down that prompt leads into comment entry.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2) {
            MessageDialogFragment warningDialog3 = new MessageDialogFragment(getString(R.string.appreciate_consideration), getString(R.string.payments_done), 0);
            warningDialog3.setTargetFragment(this, 3);
            warningDialog3.show(requireFragmentManager(), null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the list out empty so it is never null before the first answer arrives.
        this.bossRequests = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the history layout, so the view ids are the history screen's ids.
        View rootView = inflater.inflate(R.layout.fragment_vacation_history, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        // The first load runs only when a network is available, and otherwise only a toast
        // appears. The refresh listener is still registered below, so a later swipe can retry.
        if (CommonUtils.isNetworkAvailable(this.appContext)) {
            loadBossRequests();
        } else {
            Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
        }
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 7, rootView));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cancelling stops the list request from reaching onResponse after the fragment has left
        // its activity.
        Call call = this.bossCall;
        if (call != null) {
            call.cancel();
        }
    }

    public final void loadBossRequests() {
        // Needs onCreateView to have run, because it touches progressBar and emptyView. 0 is
        // View.VISIBLE and 8 is View.GONE, so the spinner shows and any old empty message hides
        // while loading.
        this.progressBar.setVisibility(0);
        this.emptyView.setVisibility(8);
        this.bossCall = this.apiService.loadHrStringJson("GetVacationOnBossSigne/" + this.userLogin);
        this.bossCall.enqueue(this);
    }

    /**
     * The list's answer, moved here from the R8 bag LimitsListCallback (its kind 17, written there for another
     * version's SubordinatesFragment): its `subordinates` is bossRequests, `progressView` progressBar, `messageView`
     * emptyView, `appContext` the same; its empty text's id (2131887762) belongs to another version's resources, the
     * other tabs' R.string.data_empty stands for it.
     */
    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
                BossVacationFragment fragment = this;
                // The spinner hides before any parsing, so every outcome, including an
                // unsuccessful HTTP status or a null body, ends with it gone.
                fragment.progressBar.setVisibility(View.GONE);
                RestManager.printResponseLog(response);
                // Non-2xx statuses and null bodies are only logged here, with no dialog and no
                // handleErrorResponse.
                if (response.raw().isSuccessful()) {
                    String body = response.body();
                    if (body != null) {
                        SubordinateList list = new Gson().fromJson(body, SubordinateList.class);
                        if (list != null) {
                            if (list.isSuccess()) {
                                fragment.bossRequests = list.getSubordinateList();
                                LinearLayoutManager manager = new LinearLayoutManager(fragment.appContext, LinearLayoutManager.VERTICAL, false);
                                List items = fragment.bossRequests;
                                SubordinateAdapter adapter = new SubordinateAdapter();
                                // The adapter gets its own copy of the list, so replacing
                                // bossRequests later does not change the rows already shown.
                                adapter.items = new ArrayList();
                                adapter.items.addAll(items);
                                // Row actions are reported back to this fragment through the
                                // BossVacationContract it implements.
                                adapter.listener = fragment;
                                fragment.recyclerView.setLayoutManager(manager);
                                fragment.recyclerView.setAdapter(adapter);
                                // An empty but successful answer still installs an empty adapter,
                                // and it also shows the data_empty text.
                                if (fragment.bossRequests.isEmpty()) {
                                    fragment.emptyView.setVisibility(View.VISIBLE);
                                    fragment.emptyView.setText(fragment.getString(R.string.data_empty));
                                }
                            } else if (fragment.isResumed()) {
                                new MessageDialogFragment(list.getMessage(), fragment.getContext(), 1)
                                        .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                            } else {
                                fragment.emptyView.setVisibility(View.VISIBLE);
                                fragment.emptyView.setText(list.getMessage());
                            }
                        }
                    }
                }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable error) {
                BossVacationFragment fragment = this;
                // Hides the spinner; the failure dialog appears only when the fragment is resumed.
                fragment.progressBar.setVisibility(View.GONE);
                if (fragment.isResumed()) {
                    new MessageDialogFragment(fragment.appContext.getString(R.string.request_fail), fragment.getContext(), 1)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
    }

    /**
     * The decline's answer, moved here from the R8 bag CallbackDispatcher (its kind 17): its `progressDialog` is
     * loadingDialog, handleResponse handleErrorResponse, `context` getContext(), CommonUtils.isOnline
     * isNetworkAvailable, reloadData() loadBossRequests().
     */
    final class DenyAnswer implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
                BossVacationFragment bossVacationFragment = BossVacationFragment.this;
                // The loading dialog is dismissed before the isAdded check, so it never stays on
                // screen after the fragment is gone.
                bossVacationFragment.loadingDialog.dismiss();
                // Everything after this needs a host activity, for the dialogs, getString and the
                // reload.
                if (!bossVacationFragment.isAdded()) {
                    return;
                }
                // Shows the shared dialogs for 400, 403 and 500 before the success check, so an
                // error status gets that handling and nothing else.
                bossVacationFragment.handleErrorResponse(response);
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ResponseChief responseChief = (ResponseChief) new Gson().fromJson((String) body, ResponseChief.class);
                        if (responseChief != null) {
                            // A successful decline reloads the list so the handled request
                            // disappears. Without a network the user only gets the item_updated
                            // toast, and the list stays stale until a swipe.
                            if (responseChief.isSuccess()) {
                                if (CommonUtils.isNetworkAvailable(bossVacationFragment.getContext())) {
                                    bossVacationFragment.loadBossRequests();
                                } else {
                                    Toast.makeText(bossVacationFragment.getContext(), bossVacationFragment.getString(R.string.item_updated), 0).show();
                                }
                            } else {
                                new MessageDialogFragment(responseChief.getMessage(), bossVacationFragment.getContext(), 1).show(bossVacationFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                            }
                        }
                    }
                }
        }

        @Override
        public void onFailure(Call<String> call, Throwable error) {
                BossVacationFragment bossVacationFragment = BossVacationFragment.this;
                // A transport failure shows the request_fail dialog only while resumed.
                bossVacationFragment.loadingDialog.dismiss();
                if (bossVacationFragment.isResumed()) {
                    new MessageDialogFragment(bossVacationFragment.getString(R.string.request_fail), bossVacationFragment.getContext(), 1).show(bossVacationFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
        }
    }
}
