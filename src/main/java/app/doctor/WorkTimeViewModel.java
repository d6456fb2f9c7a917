/*
 * Loads the doctors' work-time HTML and acts as its own Retrofit callback. loadData enqueues
 * getWorkTime with this object and then sets loaded to true. Every outcome sets it back to false,
 * so it marks a request in flight. A successful answer stores whitespace-normalized HTML in
 * workTime; errors go to errorData.
 */
package app.doctor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alveno.portal.App;
import com.alveno.portal.api.APIService;

import com.alveno.portal.models.doctor.WorkTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.fragment.base.BaseViewModel;

public final class WorkTimeViewModel extends BaseViewModel implements Callback<WorkTime> {
    public final APIService repository;
    public final ObservableBoolean loaded = new ObservableBoolean();
    /**
     * Holds the normalized HTML string, and stays empty until a successful answer arrives with
     * non-null html.
     */
    public final ObservableField workTime = new ObservableField();

    public WorkTimeViewModel(WorkTimeFragment workTimeFragment) {
        super(workTimeFragment);
        APIService apiService = App.instance.apiService;
        // R8 merged the holder of the service (LimitsListCallback kind 12) into a bag; the view model holds it.
        this.repository = apiService;
    }

    @Override // ui.fragment.base.BaseViewModel
    public final void loadData() {
        this.repository.getWorkTime().enqueue(this);
        this.loaded.set(true);
    }

    // The answer's handling, moved here from the R8 bag CallbackDispatcher (its kind 10).
    @Override
    public void onResponse(Call<WorkTime> call, Response<WorkTime> response) {
                okhttp3.Response rawResponse = response.raw();
                boolean successful = rawResponse.isSuccessful();
                WorkTimeViewModel workTimeViewModel = this;
                // A 2xx answer with a null body falls through to the status check below, so it
                // posts the raw message.
                if (successful) {
                    Object body = response.body();
                    if (body != null) {
                        WorkTime workTime = (WorkTime) body;
                        workTimeViewModel.getClass();
                        String html = workTime.getHtml();
                        // A successful body whose html is null leaves the content unset, but
                        // the loading flag is still cleared.
                        if (html != null) {
                            String normalized = html.replaceAll("[\\s\\p{Z}]+", " ");
                            workTimeViewModel.loaded.set(false);
                            workTimeViewModel.workTime.set(normalized);
                        }
                        workTimeViewModel.loaded.set(false);
                        return;
                    }
                }
                // A 401 goes to handleTokenError instead of posting a message.
                if (rawResponse.code() == 401) {
                    workTimeViewModel.loaded.set(false);
                    workTimeViewModel.handleTokenError();
                } else {
                    workTimeViewModel.loaded.set(false);
                    workTimeViewModel.getErrorData().postValue(rawResponse.message());
                }
    }

    @Override
    public void onFailure(Call<WorkTime> call, Throwable error) {
                WorkTimeViewModel workTimeViewModel = this;
                workTimeViewModel.loaded.set(false);
                // Posts the Throwable itself, while onResponse posts a String, so errorData
                // observers receive either type.
                workTimeViewModel.getErrorData().postValue(error);
    }
}
