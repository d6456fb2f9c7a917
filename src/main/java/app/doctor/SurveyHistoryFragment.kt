package app.doctor

import androidx.databinding.m_2
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.ScheduleListBindingImpl
import ui.fragment.base.BaseViewModel
import ui.fragment.base.BindingViewModelFragment

open class SurveyHistoryFragment : BindingViewModelFragment<DoctorNotesViewModel, ScheduleListBindingImpl>() {
    final override fun getLayoutId(): Int = R.layout.survey_history_fragment
    final override fun getTitle(): String =getString(R.string.surveys)

    final override fun createPresenter(dataBinding: m_2): BaseViewModel {
        dataBinding as ScheduleListBindingImpl
        // Kind 1 is used here and kind 0 on the survey screen. The fragment is assigned before the
        // provider may call the factory.
        val factory = SurveyViewModelFactory(1)
        factory.fragment = this
        // Unlike SurveyFragment, this view model is not added as a lifecycle observer.
        return ViewModelProvider(viewModelStore, factory)[DoctorNotesViewModel::class.java]
    }

}
