/*
 * Loads the current user's info each time the screen resumes and publishes it through
 * userInfoLiveData, with isLoading tracking the request. The view model serves as both finish and
 * error listener for the repository call.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import ui.fragment.base.BaseViewModel
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.data.UserInfoRepo

class UserInfoViewModel(iUserInfoRepo: UserInfoRepo) : BaseViewModel(), IOnFinishLoadListener<UserInfo>, IOnErrorListener {
    val userInfoRepository: UserInfoRepo

    init {
        userInfoRepository = iUserInfoRepo
    }

    /**
     * Starts true, so the screen shows loading before the first resume.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(true)
    val userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()

    override fun onFailure(error: Throwable?) {
        isLoading.set(false)
    }

    override fun onFailure(error: String?) {
        isLoading.set(false)
    }

    override fun errorToken() {
        isLoading.set(false)
        // A token error also goes to the base view model's handleTokenError; other failures only
        // clear loading.
        handleTokenError()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun resume() {
        isLoading.set(true)
        userInfoRepository.getUserInfo(this, this)
    }

    override fun onFinishedLoad(success: UserInfo?) {
        var result = success as UserInfo?
        if (result != null) {
            userInfoLiveData.postValue(result)
            isLoading.set(false)
        }
    }
}
