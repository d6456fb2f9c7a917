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
import app.dispatch.CallbackDispatcher;

import contracts.BossVacationContract;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.hr_vacation.BoosDenyRequest;
import com.alveno.portal.utils.CommonUtils;

import responses.ResponseCallback;

import listing.LimitsListCallback;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager tab; lists requests waiting for this user's approval and sends approve or deny.
 */
public class BossVacationFragment extends HiltTypedFragment implements BossVacationContract {

    /**
     * Id of the request the open dialog acts on; set before the dialog is shown.
     */
    public int selectedRequestId;
    public APIService apiService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public List bossRequests;
    public Call bossCall;
    public ProgressBar progressBar;
    public TextView emptyView;

    public BossVacationFragment() {
        super(3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 2 approve, 3 deny with a reason, 4 acknowledge the empty-comment warning.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 2) {
                if (requestCode != 3) {
                    if (requestCode == 4) {
                        MessageDialogFragment warningDialog = new MessageDialogFragment(getString(R.string.appreciate_consideration), getString(R.string.payments_done), 0);
                        warningDialog.setTargetFragment(this, 3);
                        warningDialog.show(requireFragmentManager(), null);
                    }
                } else {
                    // Assumes the deny dialog always returns a non-null string; a missing extra
                    // throws here.
                    String reason = (String) data.getSerializableExtra("com.alveno.portal.string");
                    // A blank or whitespace-only reason opens the empty-comment dialog instead of
                    // sending a deny.
                    if (TextUtils.isEmpty(reason.trim())) {
                        ConfirmDialogFragment warningDialog2 = new ConfirmDialogFragment(getString(R.string.empty_comment));
                        warningDialog2.setTargetFragment(this, 4);
                        warningDialog2.show(requireFragmentManager(), null);
                    } else if (CommonUtils.isNetworkAvailable(this.appContext)) {
                        int requestId = this.selectedRequestId;
                        this.loadingDialog.show();
                        BoosDenyRequest request = new BoosDenyRequest();
                        request.setUserLogin(this.userLogin);
                        request.setId(requestId);
                        request.setComments(reason);
                        this.apiService.sendBossDeny(request).enqueue(new CallbackDispatcher(this, 17));
                    } else {
                        Toast.makeText(this.appContext, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                int requestId2 = this.selectedRequestId;
                String userLogin = this.userLogin;
                this.loadingDialog.show();
                // Approval is sent without a network check, unlike a deny.
                this.apiService.loadHrStringJson("BossAgreeVacation/" + userLogin + "/" + requestId2).enqueue(new ResponseCallback(this, 15));
            }
        }
        // Cancelling the approve dialog shows the same message as code 4 and targets code 3, which
        // opens the deny flow.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2) {
            MessageDialogFragment warningDialog3 = new MessageDialogFragment(getString(R.string.appreciate_consideration), getString(R.string.payments_done), 0);
            warningDialog3.setTargetFragment(this, 3);
            warningDialog3.show(requireFragmentManager(), null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bossRequests = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vacation_history, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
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
        // Stops the pending list call so it can't update views after detach.
        Call call = this.bossCall;
        if (call != null) {
            call.cancel();
        }
    }

    public final void loadBossRequests() {
        this.progressBar.setVisibility(0);
        this.emptyView.setVisibility(8);
        this.bossCall = this.apiService.loadHrStringJson("GetVacationOnBossSigne/" + this.userLogin);
        this.bossCall.enqueue(new LimitsListCallback(this, 17));
    }
}
