/*
 * Sets a fixed Compose test tag on a semantics receiver, chosen by the type code given at
 * construction.
 */
package app.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

class SemanticsLabelSetter(val type: Int) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Codes 0 to 2 each map to their own tag; any other code, such as 3 or -1, gets "Popup".
        when (type) {
            0 -> p1.testTag = "PositionName"

            1 -> p1.testTag = "PersonnelNumber"

            2 -> p1.testTag = "OrgName"
            else -> {
                // Only the fallback branch sets testTagsAsResourceId before labelling.
                p1.testTagsAsResourceId = true
                p1.testTag = "Popup"
            }
        }
    }
}
