/*
 * Builds the view models for the two doctor tabs, choosing by kind and passing the dependencies
 * field, cast to the matching fragment type. dependencies must be set before create is called.
 */
package app.doctor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.fragment.base.BindingViewModelFragment;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public BindingViewModelFragment dependencies;
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                if (modelClass == WorkTimeViewModel.class) {
                    return new WorkTimeViewModel((WorkTimeFragment) this.dependencies);
                }
                // Kind 0 returns null for an unknown class, while other kinds throw
                // IllegalArgumentException.
                return null;
            default:
                if (modelClass == DoctorNotesViewModel.class) {
                    return new DoctorNotesViewModel((ScheduleEmployeeFragment) this.dependencies);
                }
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
