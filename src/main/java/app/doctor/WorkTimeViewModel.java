package app.doctor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alveno.portal.App;
import com.alveno.portal.api.APIService;

import app.callback.LimitsListCallback;
import app.dispatch.CallbackDispatcher;
import ui.fragment.base.BaseViewModel;

/**
 * The view model behind the work time tab; it holds the API service inside a LimitsListCallback.
 */
public final class WorkTimeViewModel extends BaseViewModel {
    public final LimitsListCallback repository;
    public final ObservableBoolean loaded = new ObservableBoolean();
    public final ObservableField workTime = new ObservableField();

    public WorkTimeViewModel(WorkTimeFragment workTimeFragment) {
        super(workTimeFragment);
        APIService apiService = App.instance.apiService;
        // The argument 12 selects which role this multi-purpose class plays, and its service field
        // is filled in right after.
        LimitsListCallback limitsListCallback = new LimitsListCallback(12);
        limitsListCallback.service = apiService;
        this.repository = limitsListCallback;
    }

    @Override // ui.fragment.base.BaseViewModel
    public final void loadData() {
        ((APIService) this.repository.service).getWorkTime().enqueue(new CallbackDispatcher(this, 10));
        // loaded is set as soon as the request is queued, not when the response arrives.
        this.loaded.set(true);
    }
}
