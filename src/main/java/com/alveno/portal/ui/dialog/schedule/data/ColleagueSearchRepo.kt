/*
 * Runs a colleague search off the main thread: each call builds a header map with a fresh
 * correlation ID, asks APIService for the query's results, and lets BaseCall deliver the outcome
 * to the given listeners.
 */
package com.alveno.portal.ui.dialog.schedule.data

import com.alveno.portal.api.APIService
import com.alveno.portal.api.BaseCall
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ScheduleColleague
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ColleagueSearchRepo(private val apiService: APIService) {

    fun getColleagueList(
        onFinishLoadListener: IOnFinishLoadListener<List<ScheduleColleague>>,
        iOnErrorListener: IOnErrorListener,
        queryString: String,
    ) {
        // GlobalScope is tied to no lifecycle, so the function returns at once and the request
        // keeps running after its caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            BaseCall<List<ScheduleColleague>>().retrofitCall(
                apiService.getColleagueList(HashMap<String, String>().apply {
                    put("X-Correlation-ID", UUID.randomUUID().toString())
                }, queryString)!!,
                onFinishLoadListener, iOnErrorListener
            )
        }
    }
}
