package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener

/**
 * A repository call's listener that hands the answer to onSuccess and every failure to
 * onFailure(code, message): 401 for a token error, 0 when no answer came. Written from its callers
 * (MonthScheduleUserByManagerViewModel2's callbacks); declared nowhere.
 */
abstract class RepoHandlingCallback<T> : IOnFinishLoadListener<T>, IOnErrorListener {
    abstract fun onSuccess(data: T, message: String)

    abstract fun onFailure(code: Int, message: String)

    override fun onFinishedLoad(data: T) = onSuccess(data, "")

    override fun onFailure(throwable: Throwable) = onFailure(0, throwable.message ?: "")

    override fun onFailure(message: String) = onFailure(0, message)

    override fun errorToken() = onFailure(401, "")
}
