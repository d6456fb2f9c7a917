package app.result;

import app.doctor.DoctorNotesViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared nowhere; written from its caller: the answer handler of a view model's request, kind 10 being the
 * doctor notes list (DoctorNotesViewModel.fetchDoctorNotes): the notes fill the list, the empty text shows when
 * there are none, a 401 is the expired session.
 */
public final class ResultDispatcher implements Callback {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DoctorNotesViewModel viewModel = (DoctorNotesViewModel) target;
        viewModel.loading.set(false);
        if (response.isSuccessful() && response.body() != null) {
            viewModel.notesAdapter.items.clear();
            viewModel.notesAdapter.items.addAll((List) response.body());
            viewModel.notesAdapter.notifyDataSetChanged();
            viewModel.showEmpty.set(viewModel.notesAdapter.items.isEmpty());
        } else if (response.code() == 401) {
            viewModel.handleTokenError();
        } else {
            viewModel.showEmpty.set(viewModel.notesAdapter.items.isEmpty());
            viewModel.getErrorData().postValue(response.message());
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        DoctorNotesViewModel viewModel = (DoctorNotesViewModel) target;
        viewModel.loading.set(false);
        if (!call.isCanceled()) {
            viewModel.getErrorData().postValue(error);
        }
    }
}
