/*
 * Declares the asynchronous schedule operations a repository must offer: loading one month's
 * schedule for a date, submitting a schedule order, and revoking an order by id. Each operation
 * reports through a finish or error listener.
 */
package com.alveno.portal.ui.fragment.schedule.data

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.UserInfo
import java.util.Date
import okhttp3.ResponseBody

interface MonthScheduleDataSource {
    fun getMonthSchedule(onFinishLoadListener: IOnFinishLoadListener<MonthSchedule>, iOnErrorListener: IOnErrorListener, date: Date)
    fun createOrder(onFinishLoadListener: IOnFinishLoadListener<ResponseBody>, iOnErrorListener: IOnErrorListener, monthSchedule: MonthSchedule, userInfo: UserInfo)
    fun revokeOrder(onFinishLoadListener: IOnFinishLoadListener<ResponseBody>, iOnErrorListener: IOnErrorListener, orderId: Long)
}
