package spinners

import android.content.Context
import android.widget.ArrayAdapter
import com.alveno.portal.models.hr_vacation.VacationList

/**
 * The old vacation order form's type list (declared nowhere; written from its caller, VacationOrderFragment): one row
 * per vacation type, its name (Vacation.toString), in the layout given.
 */
class LimitAdapter(context: Context, resource: Int, items: List<VacationList.Vacation>) :
    ArrayAdapter<VacationList.Vacation>(context, resource, items) {
    var appContext: Context? = null
    var limits: List<VacationList.Vacation>? = null
}
