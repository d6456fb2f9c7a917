/*
 * Declared nowhere: written from its caller, MarkDetails (the mark card of an IT request's details), which hands it
 * to its restart scope as `MarkChipRestart(mark, dateText, modifier, changed, 9)`: recomposing the scope draws the
 * card again with the same arguments.
 */
package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.ui.details.MarkDetails

/** [kind] is the restart's number in R8's merged class; its one caller passes 9, the mark card. */
class MarkChipRestart(
    private val mark: MarkUIModel,
    private val dateText: String?,
    private val modifier: Modifier,
    private val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // As every restart: the caller's flags with the "changed" bit forced on.
        MarkDetails(mark, dateText, modifier, composer, androidx.compose.runtime.d_2.d0(changed or 1))
    }
}
