package androidx.media3.common

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesVM

/**
 * The app's department-list listener that R8 put in this package (declared nowhere; written from its
 * callers). [c] is the view model that owns it, [a] picks the owner kind (2: MonthScheduleViewModel2, 3: MonthScheduleColleaguesVM),
 * [b] is true when the load was started by applyFilter, which then runs again so show_filter is sent.
 */
class m_2(@JvmField val c: Any, @JvmField val a: Int) : IOnFinishLoadListener<List<ScheduleDepartment>>, IOnErrorListener {
    @JvmField var b = false

    override fun onFinishedLoad(data: List<ScheduleDepartment>) {
        // 3: the colleagues' month screen's department tree (MonthScheduleColleaguesVM.departmentTreeRequest).
        if (a == 3) (c as MonthScheduleColleaguesVM).scheduleList = data
        val owner = c as MonthScheduleViewModel2
        owner.isCreating.set(false)
        owner.filterValue.set(data)
        if (b) owner.applyFilter()
    }

    override fun onFailure(throwable: Throwable) {
        (c as MonthScheduleViewModel2).isCreating.set(false)
    }

    override fun onFailure(message: String) {
        (c as MonthScheduleViewModel2).isCreating.set(false)
    }

    override fun errorToken() {
        val owner = c as MonthScheduleViewModel2
        owner.isCreating.set(false)
        owner.onTokenError()
    }
}
