/*
 * The presenter behind a BindingViewModelFragment screen (the legacy data-binding screens:
 * schedules, doctor notes, feedback, insurance lists). The fragment binds it to its layout, adds it
 * as a lifecycle observer, calls resume/pause/destroy, and observes the three LiveData it posts:
 * results and errors (a ResultData command) and navigation events.
 */
package ui.fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions

abstract class BaseViewModel @JvmOverloads constructor(
    val fragment: Fragment? = null,
) : ViewModel(), DefaultLifecycleObserver, androidx.databinding.Observable {

    /** The bindings register on the view model (their `scheduleState`/`viewModel` variable) for its changes. */
    private val propertyCallbacks = androidx.databinding.PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) =
        propertyCallbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) =
        propertyCallbacks.remove(callback)

    var resultData: MutableLiveData<Any?> = MutableLiveData()
    var errorData: MutableLiveData<Any?> = MutableLiveData()
    var eventData: MutableLiveData<Any?> = MutableLiveData()

    /** Loads what the screen shows; called each time the screen comes back. */
    open fun loadData() {}

    /** Cancels the request in flight when the screen goes away for good. */
    open fun cancelRequest() {}

    /** Cancels the request in flight when the screen stops. */
    open fun cancelRequestOnStop() {}

    open fun resume() {
        loadData()
    }

    open fun pause() {}

    /** The session has to be renewed: the fragment's errorData observer hands this to the activity. */
    fun handleTokenError() {
        errorData.postValue(ResultData("error_token"))
    }

    fun onTokenError() = handleTokenError()

    open fun destroy() {
        cancelRequest()
    }

    override fun onStop(owner: LifecycleOwner) {
        cancelRequestOnStop()
    }

    /** Go to destinationId (an action or a destination) with args, or back one step when it is null. */
    class NavigationEvent(
        val navController: NavController,
        val destinationId: Int?,
        val args: Bundle? = null,
        val navOptions: NavOptions? = null,
    )
}
