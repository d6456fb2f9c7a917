/*
 * Toggles a clicked view's selected state when the listener's code is 0 through 6. Any other code
 * leaves the view unchanged and only reads SendingDocActivity.DEFAULT_VALUE into a local.
 */
package app.ui.schedule

import android.view.View
import com.alveno.portal.ui.activity.doc.SendingDocActivity

class CheckBoxClickListener private constructor(val type: Int): View.OnClickListener {
    /**
     * Code 7 falls outside 0..6, so a listener built with this constructor never toggles its view.
     */
    constructor(): this(7)
    /**
     * The fragment argument is not kept; only type decides what a click does.
     */
    constructor(fragment: CopyScheduleDialogFragment, type: Int): this(type)

    override fun onClick(view: View) {
        when (type) {
            1 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            2 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            3 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            4 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            5 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            6 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            0 -> CopyScheduleDialogFragment.Companion.toggleSelected(view)
            else -> {
                val h = SendingDocActivity.DEFAULT_VALUE
            }
        }
    }
}
