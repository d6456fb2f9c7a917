/*
 * Gives deputy screens their own view model class for the indirect month schedule, with all
 * behaviour inherited from InDirectMonthScheduleUserByManagerVM.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerVM

/**
 * Nothing is overridden and the four repositories go straight to the parent, so changes to the
 * manager view model also apply here.
 */
class InDirectMonthScheduleUserByDeputyVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    iUpdateRepo: UpdateRepo
) : InDirectMonthScheduleUserByManagerVM(iMonthScheduleByFilterRepo,iScheduleAcceptRejectRepo,iMonthScheduleApproveAllRepo,iUpdateRepo)
