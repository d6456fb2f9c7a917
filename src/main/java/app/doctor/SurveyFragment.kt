package app.doctor

import androidx.databinding.m_2
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.WebNoteBindingImpl
import ui.fragment.base.BaseViewModel
import ui.fragment.base.BindingViewModelFragment

open class SurveyFragment : BindingViewModelFragment<WorkTimeViewModel, WebNoteBindingImpl>() {
    final override fun getLayoutId(): Int = R.layout.survey_fragment
    final override fun getTitle(): String =getString(R.string.surveys)

    final override fun createPresenter(dataBinding: m_2): BaseViewModel {
        // The cast throws if the layout's binding is of another type.
        dataBinding as WebNoteBindingImpl
        // Kind 0 is used here and kind 1 on the history screen. The fragment is assigned before
        // the provider may call the factory.
        val factory = SurveyViewModelFactory(0)
        factory.fragment = this
        val viewModel = ViewModelProvider(viewModelStore, factory)[WorkTimeViewModel::class.java]
        // Only this screen's view model gets this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        return viewModel
    }
}
