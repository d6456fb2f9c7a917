/*
 * Lists feedback entries under a send-application action button. onCreate gets the activity-scoped
 * GlobalEventsViewModel and the logger, onCreateView logs the screen view, and onResume pushes
 * this screen's GlobalUIState. observeData reads feedbackViewModel, a lateinit field set only in
 * createPresenter, so createPresenter must run first. After that, observeData wires the loading
 * indicator, row navigation and the button, which posts OrderUiEvent.Create and opens
 * RateServicesFragment.
 */
package app.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BindingViewModelFragment
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import app.schedule.binding.ActionButtonBinding
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import app.globalstate.OrderUiEvent
import app.analytics.AppLogger
import com.alveno.portal.App
import com.alveno.portal.ui.activity.MainActivity
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : BindingViewModelFragment<FeedbackListViewModel, ActionButtonBinding>() {

    private lateinit var viewModel3: GlobalEventsViewModel

    @Inject
    lateinit var appLogger: AppLogger
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel3 = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
        // Replaces the injected appLogger with the logger held on App.instance, so every later log
        // call in this fragment goes to that one.
        appLogger = App.instance.logger
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation, so a screen view is logged again whenever the view is
        // rebuilt.
        appLogger.logScreen("Feedback",this::class.java.simpleName)
        appLogger.logEvent("feedback")

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        viewModel3.updateGlobalUiState(GlobalUIState(true, getString(R.string.send_application),
            false, false, true, false, true, false, false, false, true, false, false, false, {}, null))
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_list
    }

    override fun observeData() {
        super.observeData()
        // True shows the loading indicator and false hides it; the observer is tied to the
        // fragment's lifecycle.
        feedbackViewModel.getLoadingObserver().observe(this, Observer { isLoading ->
            if (isLoading) {
                loadingStart()
            } else loadingFinish()
        })
        // A tapped row (its ticket) opens the details.
        feedbackViewModel.lifecycleObserver.observe(this, SwitchingObserver(this, 0))
        binding.actionButton.setText(R.string.send_application)
        binding.actionButton.visibility = View.VISIBLE
        // The cast assumes the host is MainActivity and throws a ClassCastException under any
        // other activity.
        binding.actionButton.setOnClickListener { v: View? ->
            viewModel3.triggerOrderAction(OrderUiEvent.Create)
            // The rating form (ClickDispatcher kind 9, moved here).
            (activity as MainActivity).showFragment(RateServicesFragment(), false)
        }
    }

    override fun createPresenter(viewDataBinding: ActionButtonBinding): FeedbackListViewModel {
        // The also block assigns the same instance the outer assignment already stores, so the
        // field holds the ViewModelProvider's fragment-scoped instance.
        feedbackViewModel = ViewModelProvider(this)[FeedbackListViewModel::class.java].also { feedbackViewModel = it }
        return feedbackViewModel
    }

    /**
     * A lateinit field, so reading it before createPresenter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackViewModel: FeedbackListViewModel

}
