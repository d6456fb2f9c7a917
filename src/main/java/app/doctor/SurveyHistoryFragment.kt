/*
 * Backs a fragment on the doctor note list layout whose presenter is a DoctorNotesViewModel. The
 * view model comes from the fragment's viewModelStore through a ViewModelFactory of kind 1, with
 * this fragment as its dependencies.
 */
package app.doctor

import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.ScheduleListBindingImpl
import com.alveno.portal.R
import ui.fragment.base.BindingViewModelFragment

open class ScheduleEmployeeFragment : BindingViewModelFragment<DoctorNotesViewModel, ScheduleListBindingImpl>() {
    final override fun getLayoutId(): Int = R.layout.fragment_doctor_note_list
    final override fun getTitle(): String =getString(R.string.makeAppointment)

    final override fun createPresenter(dataBinding: ScheduleListBindingImpl): DoctorNotesViewModel {
        dataBinding as ScheduleListBindingImpl
        val factory = ViewModelFactory(1)
        factory.dependencies = this
        // An instance already held in this viewModelStore is returned as is, so the factory only
        // builds one on first use.
        return ViewModelProvider(viewModelStore, factory)[DoctorNotesViewModel::class.java]
    }

}
