/*
 * Lists the user's vacation limits, one row for each type that has a day count. loadLimits checks
 * the network and requests "GetVacationLimitsList", with the fragment as the Retrofit callback.
 * onResponse runs the shared HTTP error handling and parses a VacationList. It passes the full
 * list to SessionStorage, then binds a LimitsAdapter to only the entries whose days are set. The
 * call is cancelled in onDestroy.
 */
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
import app.dialog.MessageDialogFragment;
import app.lists.LimitsAdapter;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.hr_vacation.VacationList;
import com.alveno.portal.utils.CommonUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import storage.SessionStorage;

import java.util.ArrayList;
import java.util.List;

public class VacationLimitsFragment extends HiltTypedFragment implements Callback<String> {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Unfiltered list from the last successful answer, including entries without a day count.
     */
    public List limitsItems;
    public Call limitsCall;
    public ProgressBar progressBar;
    /**
     * Filtered copy holding only entries with a non-null day count; onCreate creates it, and
     * onResponse clears and refills it for each answer.
     */
    public ArrayList limitsList;
    public TextView emptyView;
    public APIService apiService;

    public VacationLimitsFragment() {
        // Variant 2 sends HiltTypedFragment.inject into its VacationLimitsFragment branch.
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
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        // Loads on every view creation; loadLimits handles the offline case with a toast.
        loadLimits();
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 6, rootView));
        return rootView;
    }

    public final void loadLimits() {
        // The network check lives here, so both the first load and the swipe refresh get it.
        if (CommonUtils.isNetworkAvailable(this.appContext)) {
            this.progressBar.setVisibility(0);
            this.emptyView.setVisibility(8);
            this.limitsCall = this.apiService.loadHrStringJson("GetVacationLimitsList/" + this.userLogin);
            this.limitsCall.enqueue(this);
            return;
        }
        Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        // Cancelled in onDestroy rather than onDetach, unlike the history and boss tabs.
        super.onDestroy();
        Call call = this.limitsCall;
        if (call != null) {
            call.cancel();
        }
    }

    // The answer's handling, moved here from the R8 bag CallbackDispatcher (its kind 16). The bag's `limits` is
    // limitsItems, its `vacations` limitsList, its `progressView` progressBar; handleResponse is handleErrorResponse.
    @Override
    public final void onResponse(Call call, Response response) {
                VacationLimitsFragment vacationLimitsFragment = this;
                // The 400, 403 and 500 dialogs come before parsing, and the body is still parsed
                // only when the status is successful.
                vacationLimitsFragment.handleErrorResponse(response);
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        VacationList vacationList = (VacationList) new Gson().fromJson((String) body, VacationList.class);
                        if (vacationList != null) {
                            if (vacationList.isSuccess()) {
                                // An empty answer clears the adapter so rows from a previous load
                                // do not stay visible.
                                if ((vacationLimitsFragment.limitsItems = vacationList.getLimitsList()).isEmpty()) {
                                    vacationLimitsFragment.emptyView.setVisibility(0);
                                    vacationLimitsFragment.emptyView.setText(vacationLimitsFragment.getString(R.string.data_empty));
                                    vacationLimitsFragment.recyclerView.setAdapter(null);
                                } else {
                                    List limits = vacationLimitsFragment.limitsItems;
                                    // SessionStorage gets the list before filtering, so entries
                                    // with a null day count are stored too.
                                    SessionStorage.INSTANCE.put(limits, "LeaveList");
                                    vacationLimitsFragment.limitsList.clear();
                                    // Keeps only entries with a day count. For example, three
                                    // entries with one null day count give two rows.
                                    for (VacationList.Vacation vacation : (List<VacationList.Vacation>) vacationLimitsFragment.limitsItems) {
                                        if (vacation.getDays() != null) {
                                            vacationLimitsFragment.limitsList.add(vacation);
                                        }
                                    }
                                    // When every entry lacks a day count, the empty view shows
                                    // without setting new text, so it keeps whatever text it
                                    // already had.
                                    if (vacationLimitsFragment.limitsList.isEmpty()) {
                                        vacationLimitsFragment.emptyView.setVisibility(0);
                                        vacationLimitsFragment.recyclerView.setAdapter(null);
                                    } else {
                                        vacationLimitsFragment.getContext();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                        ArrayList vacations = vacationLimitsFragment.limitsList;
                                        LimitsAdapter limitsAdapter = new LimitsAdapter();
                                        limitsAdapter.items = new ArrayList();
                                        limitsAdapter.items.addAll(vacations);
                                        vacationLimitsFragment.recyclerView.setLayoutManager(linearLayoutManager);
                                        // Holds up to 10 off-screen row views for reuse without
                                        // rebinding.
                                        vacationLimitsFragment.recyclerView.setItemViewCacheSize(10);
                                        vacationLimitsFragment.recyclerView.setAdapter(limitsAdapter);
                                    }
                                }
                            } else {
                                if (vacationLimitsFragment.isResumed()) {
                                    new MessageDialogFragment(vacationList.getMessage(), vacationLimitsFragment.getContext(), 1).show(vacationLimitsFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                                } else {
                                    vacationLimitsFragment.emptyView.setVisibility(0);
                                    vacationLimitsFragment.emptyView.setText(vacationList.getMessage());
                                }
                            }
                        }
                    }
                }
                // Reached on every answer path, so the spinner always hides.
                vacationLimitsFragment.progressBar.setVisibility(8);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
                VacationLimitsFragment vacationLimitsFragment = this;
                // A transport failure hides the spinner and shows request_fail only while resumed.
                vacationLimitsFragment.progressBar.setVisibility(8);
                if (vacationLimitsFragment.isResumed()) {
                    new MessageDialogFragment(vacationLimitsFragment.getString(R.string.request_fail), vacationLimitsFragment.getContext(), 1).show(vacationLimitsFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
    }
}
