/*
 * Shows one feedback ticket's details. onCreate takes the activity-scoped GlobalEventsViewModel,
 * and onResume pushes a fixed GlobalUIState with the send-application title. createPresenter
 * builds the fragment-scoped FeedbackDetailViewModel and gives it the ticket id from the
 * "arg_feedback_item" parcelable, or 0L when the fragment has no arguments.
 */
package app.feedback.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BindingViewModelFragment
import com.alveno.portal.R
import com.alveno.portal.models.feedback.FeedbackItem
import app.schedule.binding.ScrollInfoBinding
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState

class FeedbackDetailFragment :
    BindingViewModelFragment<FeedbackDetailViewModel, ScrollInfoBinding>()  {
    private lateinit var viewModel2: GlobalEventsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the UI state set here is shared with the host activity and
        // other fragments.
        viewModel2 = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }
    override fun onResume() {
        super.onResume()
        // Set again on every resume, so coming back from another screen restores this screen's
        // flags.
        viewModel2.updateGlobalUiState(GlobalUIState(true, getString(R.string.send_application),
            false, false, false, true, false, false, false, false, false, false, false, false, {}, null))
    }
    override fun getLayoutId() = R.layout.fragment_feedback_detail

    override fun createPresenter(viewDataBinding: ScrollInfoBinding) : FeedbackDetailViewModel{
        val presenter = ViewModelProvider(this)[FeedbackDetailViewModel::class.java]
        val bundle = arguments
        if (bundle != null) {
            // Whenever a bundle is present, it must carry the item under this key, because the
            // next line dereferences it with !!.
            val item = bundle.getParcelable<FeedbackItem>("arg_feedback_item")
            presenter.ticketId = item!!.id
        } else {
            presenter.ticketId = 0L
        }
        return presenter
    }
}
