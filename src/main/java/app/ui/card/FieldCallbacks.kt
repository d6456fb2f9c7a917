/*
 * A single function object that routes one argument to one of six behaviours chosen by classId.
 * These are filling a lazy grid, select-all over paged items, filtering a list by search text,
 * building a month-year or year-only DatePicker, and forwarding text. The fields first, second and
 * third hold different types per branch and are cast on each call, so the constructor and classId
 * must agree or invoke throws ClassCastException. The third constructor fixes classId to 5, which
 * reaches the else branch.
 */
package app.ui.card

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.paging.compose.LazyPagingItems
import app.ui.search.SearchMatcher
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.textfields.DateChangedListener
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.Year
import java.util.Date

class FieldCallbacks : (Any?) -> Any {

    val classId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val callback: (Any?) -> Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        callback: (Any?) -> Any?,
        classId: Int,
    ) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.callback = callback
    }

    /**
     * Stores the collection as first; the callback comes before third here, so the argument order
     * differs from the first constructor.
     */
    constructor(
        collection: Collection<*>,
        second: Any?,
        callback: (Any?) -> Any?,
        third: Any?,
        classId: Int,
    ) {
        this.classId = classId
        this.first = collection
        this.second = second
        this.callback = callback
        this.third = third
    }

    /**
     * current and initial are stored once here and invoke never updates them.
     */
    constructor(
        callback: (Any?) -> Any?,
        current: String?,
        initial: String?,
        onChanged: () -> Any?,
    ) {
        this.classId = 5
        this.callback = callback
        this.first = current
        this.second = initial
        this.third = onChanged
    }

    override fun invoke(value: Any?): Any {
        return when (classId) {
            0 -> {
                val scope = value as LazyGridScope
                val list = first as List<*>
                val size = list.size
                val state = third as MutableState<*>
                val density = second as Density
                val content = ContentLambda(list, density, callback, state, 0)
                // The item count is the list size read at this call, and every grid item shares
                // the one ContentLambda built above.
                scope.items(
                    count = size,
                    itemContent = composableLambdaInstance(-1176400849, true, content),
                )
                Unit
            }

            1 -> {
                val selectAll = value as Boolean
                val selected = first as MutableSet<Any?>
                if (selectAll) {
                    val snapshot: Iterable<*> = (second as LazyPagingItems<*>).itemSnapshotList
                    val keys = ArrayList<Any?>()
                    for (item in snapshot) {
                        // Null snapshot items and null keys are both skipped: for snapshot [A,
                        // null, B] where the key function gives kA for A and null for B, only kA
                        // is added, and a key already in the set is not duplicated.
                        val key = if (item != null) {
                            (third as (Any?) -> Any?).invoke(item)
                        } else {
                            null
                        }
                        if (key != null) {
                            keys.add(key)
                        }
                    }
                    selected.addAll(keys)
                } else {
                    selected.clear()
                }
                // The callback gets a new list copied from the set after both select-all and
                // clear, so later changes to selected do not alter the list already passed.
                callback.invoke(selected.toList())
                Unit
            }

            2 -> {
                val text = value as String
                (third as MutableState<String>).value = text
                val filtered = first as SnapshotStateList<Any?>
                // The list is cleared and rebuilt from all of second on every call rather than
                // narrowing the previous results; matches are gathered first and then added with
                // one addAll.
                filtered.clear()
                val all = second as Iterable<*>
                val matches = ArrayList<Any?>()
                for (item in all) {
                    if (SearchMatcher.matches(callback.invoke(item) as String, text)) {
                        matches.add(item)
                    }
                }
                filtered.addAll(matches)
                Unit
            }

            3 -> {
                val context = value as Context
                val datePicker = LayoutInflater.from(context).inflate(R.layout.picker, null)
                    .findViewById<DatePicker>(R.id.datePickerExp)
                // Hide the day spinner so only month and year can be picked
                val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
                // getIdentifier returns 0 when the system has no id named day, and then the
                // spinner stays visible; the ?. also covers a picker without that view.
                if (dayId != 0) {
                    datePicker.findViewById<View>(dayId)?.visibility = View.GONE
                }
                // A bound is applied only when its date is non-null; otherwise the picker keeps
                // its own limit.
                val minDate = first as Date?
                if (minDate != null) {
                    datePicker.minDate = minDate.time
                }
                val maxDate = second as Date?
                if (maxDate != null) {
                    datePicker.maxDate = maxDate.time
                }
                val monthYear = third as MonthYear
                // The day of month is passed as 0, listener variant 0 wraps the callback, and the
                // DatePicker view itself is the branch's result.
                datePicker.init(
                    monthYear.year,
                    monthYear.month,
                    0,
                    DateChangedListener(callback, 0),
                )
                datePicker
            }

            4 -> {
                val context = value as Context
                val datePicker = LayoutInflater.from(context).inflate(R.layout.picker, null)
                    .findViewById<DatePicker>(R.id.datePickerExp)
                // Hide the day and month spinners so only the year can be picked
                val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
                if (dayId != 0) {
                    datePicker.findViewById<View>(dayId)?.visibility = View.GONE
                }
                val monthId = Resources.getSystem().getIdentifier("month", "id", "android")
                if (monthId != 0) {
                    datePicker.findViewById<View>(monthId)?.visibility = View.GONE
                }
                val minDate = first as Date?
                if (minDate != null) {
                    datePicker.minDate = minDate.time
                }
                val maxDate = second as Date?
                if (maxDate != null) {
                    datePicker.maxDate = maxDate.time
                }
                val year = third as Year
                // Month and day are fixed at 1, so only the Year value sets the starting date;
                // listener variant 1 wraps the callback.
                datePicker.init(
                    year.year,
                    1,
                    1,
                    DateChangedListener(callback, 1),
                )
                datePicker
            }

            else -> {
                val text = value as String
                callback.invoke(text)
                // The stored values are compared, not the new text, so onChanged runs on every
                // call when they differ (current "a", initial "b") and never when they are equal,
                // including both null.
                if (first as String? != second as String?) {
                    (third as () -> Any?).invoke()
                }
                Unit
            }
        }
    }
}
