package app.vacation;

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

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.utils.CommonUtils;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Limits tab; loads the per-type leave limits for the user.
 */
public class VacationLimitsFragment extends HiltTypedFragment {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List limitsItems;
    public Call limitsCall;
    public ProgressBar progressBar;
    public ArrayList limitsList;
    public TextView emptyView;
    public APIService apiService;

    public VacationLimitsFragment() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.limitsList = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vacation_limits, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // Reuses the vacationHistory view id from its own layout.
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        // Unlike history and boss, this checks the network inside loadLimits, so swipe refresh
        // gets the same check.
        loadLimits();
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 6, rootView));
        return rootView;
    }

    public final void loadLimits() {
        if (CommonUtils.isNetworkAvailable(this.appContext)) {
            this.progressBar.setVisibility(0);
            this.emptyView.setVisibility(8);
            this.limitsCall = this.apiService.loadHrStringJson("GetVacationLimitsList/" + this.userLogin);
            this.limitsCall.enqueue(new CallbackDispatcher(this, 16));
            return;
        }
        Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled in onDestroy, not in onDetach like the sibling tabs.
        Call call = this.limitsCall;
        if (call != null) {
            call.cancel();
        }
    }
}
