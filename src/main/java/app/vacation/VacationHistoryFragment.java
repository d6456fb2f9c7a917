/*
 * Shows the user's own vacation history and lets them withdraw a request. onCreateView starts
 * loadHistory, and the fragment itself is the Retrofit callback that parses HistoryListDto and
 * binds a HistoryAdapter. A confirmed dialog result with code 20 sends "UserDenyVacation" for
 * selectedRequestId. The inner DenyAnswer handles that call's answer and reloads the history on
 * success. The list call is kept so onDetach can cancel it.
 */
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
import app.dialog.MessageDialogFragment;
import app.lists.HistoryAdapter;

import contracts.VacationHistoryContract;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.hr_vacation.ResponseChief;
import com.alveno.portal.vacation_new_api.model.HistoryListDto;
import com.alveno.portal.utils.CommonUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VacationHistoryFragment extends HiltTypedFragment implements VacationHistoryContract, Callback<String> {

    /**
     * Id of the request that the code 20 withdrawal sends; onActivityResult only reads it.
     */
    public int selectedRequestId;
    public APIService apiService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public List vacationHistory;
    /**
     * Latest history request, kept only for cancellation in onDetach.
     */
    public Call historyCall;
    public ProgressBar progressBar;
    public TextView emptyView;

    public VacationHistoryFragment() {
        // Variant 1 sends HiltTypedFragment.inject into its VacationHistoryFragment branch.
        super(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 20 acts; every other result passes through
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            int requestId = this.selectedRequestId;
            String userLogin = this.userLogin;
            this.loadingDialog.show();
            // The withdrawal goes out as a path "UserDenyVacation/<login>/<id>" with no body, and
            // DenyAnswer dismisses the loading dialog.
            this.apiService.loadHrStringJson("UserDenyVacation/" + userLogin + "/" + requestId)
                    .enqueue(new DenyAnswer());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.vacationHistory = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout ids are used by the boss tab.
        View rootView = inflater.inflate(R.layout.fragment_vacation_history, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.vacationHistory);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        if (CommonUtils.isNetworkAvailable(this.appContext)) {
            loadHistory();
        } else {
            Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
        }
        // Registered even when the first load was skipped for lack of network, so a swipe can
        // retry.
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 5, rootView));
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cancelling keeps a late answer from running onResponse after the fragment has left its
        // activity.
        Call call = this.historyCall;
        if (call != null) {
            call.cancel();
        }
    }

    public final void loadHistory() {
        this.progressBar.setVisibility(0);
        this.emptyView.setVisibility(8);
        // Requires the views from onCreateView. Unlike the limits tab, this method itself does not
        // check the network.
        this.historyCall = this.apiService.loadHrStringJson("GetVacationHistory/" + this.userLogin);
        this.historyCall.enqueue(this);
    }

    // The answer's handling, moved here from the R8 bag CallbackDispatcher (its kind 15). The bag's `historyItems` is
    // vacationHistory and its `progressView` progressBar; HistoryList is HistoryListDto (the same fields, in Kotlin).
    @Override
    public final void onResponse(Call call, Response response) {
                RestManager.printResponseLog(response);
                // Non-2xx statuses and null bodies skip straight to hiding the spinner, with no
                // dialog.
                boolean successful = response.raw().isSuccessful();
                VacationHistoryFragment vacationHistoryFragment = this;
                if (successful) {
                    Object body = response.body();
                    if (body != null) {
                        HistoryListDto historyList = (HistoryListDto) new Gson().fromJson((String) body, HistoryListDto.class);
                        if (historyList != null) {
                            // getSuccess is a Boolean, so a null flag takes the same path as
                            // false.
                            if (Boolean.TRUE.equals(historyList.getSuccess())) {
                                vacationHistoryFragment.vacationHistory = historyList.getHistoryList();
                                HistoryAdapter historyAdapter = new HistoryAdapter();
                                new ArrayList();
                                // The adapter shares the fragment's list object instead of copying
                                // it, then refresh() redraws it.
                                historyAdapter.items = vacationHistoryFragment.vacationHistory;
                                historyAdapter.refresh();
                                historyAdapter.listener = vacationHistoryFragment;
                                vacationHistoryFragment.getContext();
                                vacationHistoryFragment.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                vacationHistoryFragment.recyclerView.setAdapter(historyAdapter);
                                // The empty text is set only while an activity is attached,
                                // because getString needs one.
                                if (vacationHistoryFragment.vacationHistory.isEmpty()) {
                                    android.app.Activity activity = vacationHistoryFragment.getActivity();
                                    if (activity != null) {
                                        vacationHistoryFragment.emptyView.setVisibility(0);
                                        vacationHistoryFragment.emptyView.setText(vacationHistoryFragment.getString(R.string.data_empty));
                                    }
                                }
                            } else if (vacationHistoryFragment.isResumed()) {
                                new MessageDialogFragment(historyList.getMessage(), vacationHistoryFragment.getContext(), 1).show(vacationHistoryFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                            } else {
                                vacationHistoryFragment.emptyView.setVisibility(0);
                                vacationHistoryFragment.emptyView.setText(historyList.getMessage());
                            }
                        }
                    }
                }
                // Reached on every path, so the spinner always hides once an answer arrives.
                vacationHistoryFragment.progressBar.setVisibility(8);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
                VacationHistoryFragment vacationHistoryFragment = this;
                // A transport failure hides the spinner and shows request_fail only while resumed.
                vacationHistoryFragment.progressBar.setVisibility(8);
                if (vacationHistoryFragment.isResumed()) {
                    new MessageDialogFragment(vacationHistoryFragment.getString(R.string.request_fail), vacationHistoryFragment.getContext(), 1).show(vacationHistoryFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                }
    }

    /**
     * The withdrawal's answer, moved here from the R8 bag LimitsListCallback (its kind 16, written there for another
     * version's ChiefFragment): its `progressDialog` is loadingDialog, logResponse handleErrorResponse, proceed()
     * loadHistory().
     */
    final class DenyAnswer implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            VacationHistoryFragment fragment = VacationHistoryFragment.this;
            // Dismissed first so the loading dialog goes away even when the fragment is no longer
            // added.
            fragment.loadingDialog.dismiss();
            if (!fragment.isAdded()) {
                return;
            }
            // Runs the shared 400, 403 and 500 handling before the success check.
            fragment.handleErrorResponse(response);
            if (response.raw().isSuccessful()) {
                String body = response.body();
                if (body != null) {
                    ResponseChief chief = new Gson().fromJson(body, ResponseChief.class);
                    if (chief != null) {
                        // A successful withdrawal reloads the history when a network is available
                        // and otherwise shows only a check_internet toast.
                        if (chief.isSuccess()) {
                            if (CommonUtils.isNetworkAvailable(fragment.appContext)) {
                                fragment.loadHistory();
                            } else {
                                Toast.makeText(fragment.appContext, fragment.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                            }
                        } else if (fragment.isResumed()) {
                            new MessageDialogFragment(chief.getMessage(), fragment.getContext(), 1)
                                    .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable error) {
            VacationHistoryFragment fragment = VacationHistoryFragment.this;
            fragment.loadingDialog.dismiss();
            if (fragment.isResumed()) {
                new MessageDialogFragment(fragment.appContext.getString(R.string.request_fail), fragment.getContext(), 1)
                        .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
            }
        }
    }
}
