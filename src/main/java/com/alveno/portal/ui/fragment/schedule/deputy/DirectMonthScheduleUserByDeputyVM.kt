/*
 * Gives deputy screens their own view model class for the direct month schedule, while all
 * behaviour comes unchanged from DirectMonthScheduleUserByManagerVM.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM

/**
 * Nothing is overridden and the four repositories go straight to the parent, so any change to the
 * manager view model changes this one too.
 */
class DirectMonthScheduleUserByDeputyVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    iUpdateRepo: UpdateRepo
) : DirectMonthScheduleUserByManagerVM(iMonthScheduleByFilterRepo,iScheduleAcceptRejectRepo,iMonthScheduleApproveAllRepo,iUpdateRepo)
