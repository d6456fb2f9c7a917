/*
 * Loads the user's info through UserInfoRepo on every lifecycle resume, acting as both the repo's
 * result listener and its error listener. The result is published through LiveData, while a bound
 * loading flag tracks the request.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo
import base.BaseViewModel

class ScheduleRoleVM(private val iUserInfoRepo: UserInfoRepo) : BaseViewModel(),
    IOnFinishLoadListener<UserInfo>, IOnErrorListener {
    /**
     * Starts true, so the view shows loading before the first resume starts a request.
     */
    private val loadingState: ObservableBoolean = ObservableBoolean(true)
    private val userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()

    private fun loadUserInfo() {
        loadingState.set(true)
        iUserInfoRepo.load(this, this)
    }

    fun getUserInfoLiveData(): MutableLiveData<UserInfo> {
        return userInfoLiveData
    }

    fun getLoadingState(): ObservableBoolean {
        return loadingState
    }

    override fun onFinishedLoad(info: UserInfo?) {
        // A null result posts nothing and leaves loadingState true.
        if (info != null) {
            userInfoLiveData.value = info
            loadingState.set(false)
        }
    }

    override fun errorToken() {
        loadingState.set(false)
        // The token failure is passed to BaseViewModel only after the loading flag is cleared.
        onTokenError()
    }

    override fun onFailure(errorMsg: String?) {
        loadingState.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        loadUserInfo()
    }

    override fun onFailure(t: Throwable?) {
        loadingState.set(false)
    }
}
