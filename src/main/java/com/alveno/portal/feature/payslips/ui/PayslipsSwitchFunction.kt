/*
 * One-argument callbacks chosen by variant. Many pass a semantics w_2 to t_2.l with a string tag
 * or to u_2.a. Others return a list hash or a model id as a key, or only cast the argument and
 * return Unit. Two clear a database table and return the changed-row count, and one builds a
 * FrameLayout.
 */
package com.alveno.portal.feature.payslips.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.t_2
import androidx.compose.ui.semantics.u_2
import androidx.compose.ui.semantics.w_2
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.list.ListItemModel
import com.alveno.portal.feature.references.ui.ReferenceUIModel
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListComposables
import com.alveno.portal.feature.uss.ui.search.filters.FilterValueUIModel
import app.liveevent.DocumentListItemUIModel
import kotlin.random.Random
import app.survey.model.SurveyUIModel

public class PayslipsSwitchFunction(
    public val variant: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? = when (variant) {
        // The key follows the list's contents, so equal lists give equal keys.
        0 -> (p0 as List<*>).hashCode()

        1 -> {
            t_2.l(p0 as w_2, "UserName")
            Unit
        }

        2 -> {
            t_2.l(p0 as w_2, "EditButton")
            Unit
        }

        3 -> {
            t_2.l(p0 as w_2, "Header")
            Unit
        }

        4 -> {
            u_2.a(p0 as w_2)
            Unit
        }

        5 -> {
            t_2.l(p0 as w_2, "Value")
            Unit
        }

        6 -> {
            t_2.l(p0 as w_2, "Value")
            Unit
        }

        // Cast-only variants have no effect beyond throwing ClassCastException when the argument
        // has another type.
        7 -> {
            p0 as String
            Unit
        }

        8 -> {
            p0 as AppLocale
            Unit
        }

        9 -> {
            t_2.l(p0 as w_2, "LogoutButton")
            Unit
        }

        10 -> (p0 as ReferenceUIModel).id

        11 -> (p0 as SurveyUIModel).id

        12 -> {
            t_2.l(p0 as w_2, "SurveyWidgetImage")
            Unit
        }

        13 -> {
            // This cast also accepts null.
            p0 as String?
            Unit
        }

        14 -> {
            p0 as ListItemModel
            Unit
        }

        15 -> (p0 as DocumentListItemUIModel).id

        16 -> {
            val scope = p0 as androidx.compose.foundation.lazy.l
            androidx.compose.foundation.lazy.l.b(scope, DocumentListComposables.ToSignDocumentListLambda)
            androidx.compose.foundation.lazy.l.b(scope, DocumentListComposables.AllDocumentListLambda)
            Unit
        }

        // Returns a new Random.Default value on every call, so the same FilterValueUIModel gets a
        // different result each time.
        17 -> {
            p0 as FilterValueUIModel
            Random.Default.nextInt()
        }

        18 -> {
            p0 as String
            Unit
        }

        19 -> {
            t_2.l(p0 as w_2, "VacationType")
            Unit
        }

        20 -> {
            t_2.l(p0 as w_2, "ExpandArrow")
            Unit
        }

        21 -> {
            p0 as Int
            Unit
        }

        22 -> {
            val connection = p0 as SQLiteConnection
            // step runs the DELETE and getTotalChangedRows returns how many rows it removed. The
            // finally block closes the statement even when step throws, and variant 23 does the
            // same for elsania.
            val statement = connection.prepare("DELETE FROM podcasts")
            try {
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

        23 -> {
            val connection = p0 as SQLiteConnection
            val statement = connection.prepare("DELETE FROM elsania")
            try {
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

        24 -> {
            val context = p0 as Context
            val view: View = FrameLayout(context)
            // The FrameLayout is returned as the result, with a fixed resource id and minimum
            // sizes of -1.
            view.setId(2131362544)
            view.setMinimumWidth(-1)
            view.setMinimumHeight(-1)
            view
        }

        25 -> {
            u_2.a(p0 as w_2)
            Unit
        }

        26 -> {
            u_2.a(p0 as w_2)
            Unit
        }

        27 -> {
            u_2.a(p0 as w_2)
            Unit
        }

        28 -> {
            p0 as String
            Unit
        }

        else -> {
            u_2.a(p0 as w_2)
            Unit
        }
    }
}
