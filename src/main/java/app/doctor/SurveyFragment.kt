/*
 * Backs a fragment on the doctor main layout whose presenter is a WorkTimeViewModel. The view
 * model comes from the fragment's viewModelStore through a ViewModelFactory of kind 0, with this
 * fragment as its dependencies.
 */
package app.doctor

import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.WebNoteBindingImpl
import com.alveno.portal.R
import ui.fragment.base.BindingViewModelFragment

open class WorkTimeFragment : BindingViewModelFragment<WorkTimeViewModel, WebNoteBindingImpl>() {
    final override fun getLayoutId(): Int = R.layout.fragment_doctor_main
    final override fun getTitle(): String =getString(R.string.makeAppointment)

    final override fun createPresenter(dataBinding: WebNoteBindingImpl): WorkTimeViewModel {
        dataBinding as WebNoteBindingImpl
        val factory = ViewModelFactory(0)
        factory.dependencies = this
        val viewModel = ViewModelProvider(viewModelStore, factory)[WorkTimeViewModel::class.java]
        // The view model is also registered on the fragment lifecycle, so it receives that
        // lifecycle's events.
        lifecycle.addObserver(viewModel)
        return viewModel
    }
}
