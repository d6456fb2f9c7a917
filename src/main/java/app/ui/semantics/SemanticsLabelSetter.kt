package app.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t_2
import androidx.compose.ui.semantics.u_2
import kotlin.Function1 as OneArgFunction

/**
 * Sets a fixed semantics label chosen by type: 0, 1 and 2 map to named labels, and any other value
 * gets the popup treatment.
 */
class SemanticsLabelSetter(val type: Int) : OneArgFunction<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (type) {
            0 -> t_2.l(
                p1,
                "PositionName"
            )

            1 -> t_2.l(
                p1,
                "PersonnelNumber"
            )

            2 -> t_2.l(p1, "OrgName")
            else -> {
                // Only the fallback branch calls u_2.a before labelling.
                u_2.a(p1)
                t_2.l(p1, "Popup")
            }
        }
    }
}
