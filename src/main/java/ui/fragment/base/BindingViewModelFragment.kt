/*
 * Base fragment that inflates a data-binding layout, builds a presenter of type VM from that
 * binding, and forwards lifecycle callbacks to it. onViewCreated replaces any earlier presenter,
 * binds it into the layout, registers it as a lifecycle observer, then calls observeData.
 * observeData installs fresh LiveData on the presenter and routes results, errors and navigation
 * events. Command strings from results go to token-error handling or overridable push-data hooks.
 * An activity-scoped CoreUiStateViewModel, fetched in onCreate, receives a non-blank title in
 * onCreateView.
 */
package ui.fragment.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.ui.activity.MainActivity
import kotlinx.coroutines.flow.update

abstract class BindingViewModelFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    lateinit var binding: B
    lateinit var viewModel: CoreUiStateViewModel

    /**
     * Rebuilt on every onViewCreated; onActivityResult may create it earlier if it is still unset.
     */
    lateinit var presenter: VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Receives the already inflated binding and can run once per view creation, so more than once
     * for the same fragment.
     */
    abstract fun createPresenter(binding: B): VM

    /**
     * A blank result leaves the shared top bar title unchanged.
     */
    open fun getTitle(): String = ""

    open fun observeData() {
        // Each call gives the presenter new LiveData objects, so it no longer holds the ones
        // observed before.
        presenter.resultData = MutableLiveData()
        presenter.resultData.observe(this, { result ->
            if (result is ResultData) {
                dispatchCommand(result.command)
            }
        })

        presenter.errorData = MutableLiveData()
        presenter.errorData.observe(this, { result ->
            if (result != null) {
                if (result is ResultData) {
                    dispatchCommand(result.command)
                }
            }
        })

        presenter.eventData = MutableLiveData()
        presenter.eventData.observe(this) { result ->
            if (result is BaseViewModel.NavigationEvent) {
                // A null destination goes back one step; otherwise it navigates with the event's
                // args and options.
                if (result.destinationId == null) {
                    result.navController.navigateUp()
                } else {
                    result.navController.navigate(result.destinationId, result.args, result.navOptions)
                }
            }
        }
    }

    /**
     * Created on the first loadingStart and reused for later calls.
     */
    private var loadingDialog: loading.LoadingDialog? = null

    /** Shows the screen's loading dialog (FeedbackFragment's loading observer); written from that caller. */
    fun loadingStart() {
        (loadingDialog ?: factory.ApiClientFactory.createLoadingDialog(requireContext()).also { loadingDialog = it }).show()
    }

    fun loadingFinish() {
        // Does nothing if loadingStart was never called.
        loadingDialog?.dismiss()
    }

    fun errorToken() {
        // Only a MainActivity host handles token errors; with any other activity this does
        // nothing.
        when (activity) {
            is MainActivity -> {
                (requireActivity() as MainActivity).handleTokenError()
            }
        }
    }

    open fun dispatchCommand(command: String) {
        // Unknown command strings are ignored; subclasses can override to add more.
        when (command) {
            "error_token" -> {
                errorToken()
            }

            "clear_push_data" -> {
                clearPushData()
            }

            "check_push_data" -> {
                checkPushData()
            }
        }
    }

    /**
     * Empty hook for subclasses, reached through the "check_push_data" command.
     */
    open fun checkPushData() {}

    open fun clearPushData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result can arrive before onViewCreated has run, so a presenter is built here from the
        // binding.
        if (!this::presenter.isInitialized) {
            presenter = createPresenter(binding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so every fragment in the same activity shares one
        // CoreUiStateViewModel, the one MainActivity reads.
        viewModel = ViewModelProvider(requireActivity()).get(CoreUiStateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        super.onResume()

        // Update title
        val title = getTitle()
        if (title.isNotBlank()) {
            // Copies the current global state so that only the title changes.
            viewModel.setGlobalUiState(viewModel.globalStateFlow.value.copy(topBarTitle = title))
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter may not exist if no view was ever created.
        if (this::presenter.isInitialized) {
            presenter.destroy()
        }
    }

    override fun onDestroyView() {
        // Fails fast if the presenter was never created
        presenter
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter pauses before the fragment's own onPause runs.
        presenter.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fails fast if the presenter was never created
        presenter
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Fails fast if the presenter was never created
        presenter
        super.onStart()
    }

    override fun onStop() {
        // Fails fast if the presenter was never created
        presenter
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the view is recreated, the old presenter is unregistered and destroyed first, so
        // only one presenter observes the lifecycle.
        if (this::presenter.isInitialized) {
            lifecycle.removeObserver(presenter)
            presenter.destroy()
        }
        presenter = createPresenter(binding)

        // Generated binding variable id
        binding.setVariable(13, presenter)
        // Applies the presenter binding now rather than on the next frame.
        binding.executePendingBindings()

        // As a lifecycle observer, the presenter also gets lifecycle events directly, besides the
        // explicit pause and resume calls.
        presenter.let { lifecycle.addObserver(it) }

        // Must run after the presenter is created, because it writes to the presenter's LiveData
        // fields.
        observeData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }
}
