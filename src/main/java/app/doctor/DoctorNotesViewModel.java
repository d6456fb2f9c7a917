/*
 * Loads the list of doctor notes for the schedule tab and exposes the adapter and the loading and
 * empty flags that the view binds to. The pending call is kept in a RequestHolder, so both cancel
 * hooks can stop it. The answer goes to ResultDispatcher kind 10.
 */
package app.doctor;

import androidx.databinding.ObservableBoolean;

import com.alveno.portal.App;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.doctor.DoctorNote;

import app.request.RequestHolder;
import app.result.ResultDispatcher;
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2;
import ui.fragment.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class DoctorNotesViewModel extends BaseViewModel {
    public final RequestHolder request;
    public final ScheduleAdapter2 notesAdapter = new ScheduleAdapter2(6, false);
    public final ObservableBoolean showEmpty = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();

    public DoctorNotesViewModel(ScheduleEmployeeFragment scheduleEmployeeFragment) {
        super(scheduleEmployeeFragment);
        APIService apiService = App.instance.apiService;
        // The holder's service field is set to the app-wide API service, and fetchDoctorNotes
        // casts it back to APIService.
        RequestHolder requestHolder = new RequestHolder(2, false);
        requestHolder.service = apiService;
        this.request = requestHolder;
        this.notesAdapter.items = new ArrayList<>();
    }

    @Override // ui.fragment.base.BaseViewModel
    public final void cancelRequest() {
        Call call = (Call) this.request.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // ui.fragment.base.BaseViewModel
    public final void cancelRequestOnStop() {
        Call call = (Call) this.request.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // ui.fragment.base.BaseViewModel
    public final void loadData() {
        // Fetches only while the adapter is empty, so showing the screen again reuses a list that
        // has already loaded.
        if (this.notesAdapter.items.size() < 1) {
            fetchDoctorNotes();
        }
    }

    public final void fetchDoctorNotes() {
        // Loading is turned on and the empty state hidden before the request, until the dispatcher
        // handles the answer.
        this.loading.set(true);
        this.showEmpty.set(false);
        RequestHolder requestHolder = this.request;
        Call<List<DoctorNote>> doctorNoteList = ((APIService) requestHolder.service).getDoctorNoteList();
        requestHolder.call = doctorNoteList;
        doctorNoteList.enqueue(new ResultDispatcher(this, 10));
    }
}
