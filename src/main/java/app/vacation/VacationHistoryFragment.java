package app.vacation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doctor.RefreshListener;
import app.dispatch.CallbackDispatcher;

import contracts.VacationHistoryContract;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.utils.CommonUtils;

import listing.LimitsListCallback;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * History tab; lists the user's requests and lets the user withdraw one.
 */
public class VacationHistoryFragment extends HiltTypedFragment implements VacationHistoryContract {

    /**
     * Set before the confirm dialog opens; onActivityResult uses it as the request to withdraw.
     */
    public int selectedRequestId;
    public APIService apiService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public List vacationHistory;
    public Call historyCall;
    public ProgressBar progressBar;
    public TextView emptyView;

    public VacationHistoryFragment() {
        super(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the confirm dialog's request code; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            int requestId = this.selectedRequestId;
            String userLogin = this.userLogin;
            this.loadingDialog.show();
            this.apiService.loadHrStringJson("UserDenyVacation/" + userLogin + "/" + requestId)
                    .enqueue(new LimitsListCallback(this, 16));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.vacationHistory = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vacation_history, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        // Without network, no load runs and the list stays empty until a swipe refresh.
        if (CommonUtils.isNetworkAvailable(this.appContext)) {
            loadHistory();
        } else {
            Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
        }
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 5, rootView));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cancels the pending request so its callback can't touch views after detach.
        Call call = this.historyCall;
        if (call != null) {
            call.cancel();
        }
    }

    public final void loadHistory() {
        this.progressBar.setVisibility(0);
        this.emptyView.setVisibility(8);
        this.historyCall = this.apiService.loadHrStringJson("GetVacationHistory/" + this.userLogin);
        this.historyCall.enqueue(new CallbackDispatcher(this, 15));
    }
}
