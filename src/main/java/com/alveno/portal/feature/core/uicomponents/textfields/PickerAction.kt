/*
 * Packs the arguments for one of three callbacks into a single () -> Unit. The constructor that is
 * called fixes kind, and invoke() casts the fields back to that constructor's types.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.material3.H1_2
import androidx.compose.material3.X_2
import androidx.compose.ui.focus.g_2
import java.util.Calendar
import java.util.Date

// One action class for several picker callbacks; kind selects what invoke() does.
class PickerAction private constructor(val kind: Int, val source: Any, val arg: Any?, val done: Any?, val aux: Any?) : () -> Unit {
  constructor(source: X_2, arg: (Boolean) -> Unit, aux: g_2, done: (Date) -> Unit) : this(0, source, arg, done, aux)
  constructor(arg: (Date) -> Unit, source: Date, done: (Boolean) -> Unit, aux: H1_2) : this(1, source, arg, done, aux)
  constructor(source: () -> Unit, arg: Int?, done: () -> Unit, aux: () -> Unit) : this(2, source, arg, done, aux)

  /**
   * The casts hold because the primary constructor is private, so each kind only ever arrives with
   * the field types its public constructor took.
   */
  override operator fun invoke() {
    when (kind) {
      0 -> {
        val source = source as X_2
        val arg = arg as (Boolean) -> Unit
        val done = done as (Date) -> Unit
        val aux = aux as g_2
        val selectedDate = source.m()
        // A null result skips done, but arg(false) and g_2.a still run.
        if (selectedDate != null) {
          done.invoke(Date(selectedDate.toLong()))
        }
        arg.invoke(false)
        g_2.a(aux)
      }
      1 -> {
        val source = source as Date
        val arg = arg as (Date) -> Unit
        val done = done as (Boolean) -> Unit
        val aux = aux as H1_2
        // Keep the date, replace hour of day (11) and minute (12)
        val cal = Calendar.getInstance()
        // Starting from source keeps its date, seconds and milliseconds. For example, 10:05:30
        // with 14 and 45 becomes 14:45:30.
        cal.setTime(source)
        cal.set(11, aux.h())
        cal.set(12, aux.e.j())
        arg.invoke(cal.getTime())
        done.invoke(false)
      }
      else -> {
        val source = source as () -> Unit
        val arg = arg as Int?
        val done = done as () -> Unit
        val aux = aux as () -> Unit
        // Run the action first, then a follow-up chosen by the code
        source.invoke()
        // Codes 54, 55, 65, 82 and 108 run done and 56 runs aux. Any other code, null included,
        // runs nothing after source.
        when (arg) {
          54 -> {
            done.invoke()
          }
          55 -> {
            done.invoke()
          }
          65 -> {
            done.invoke()
          }
          56 -> {
            aux.invoke()
          }
          82 -> {
            done.invoke()
          }
          108 -> {
            done.invoke()
          }
          else -> {}
        }
      }
    }
  }
}
