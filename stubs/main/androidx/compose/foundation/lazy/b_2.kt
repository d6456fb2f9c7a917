/*
 * Drop-in for R8's name of compose-foundation's LazyDslKt as the files call it in compiled form:
 * a = LazyColumn, c = LazyRow (modifier, state, contentPadding, reverseLayout, arrangement,
 * alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults); a set default
 * bit means "use the default". Where the arrangement and alignment given are the other axis'
 * (Arrangement.Vertical / Alignment.Horizontal for c), the column is drawn. Hands on to the real
 * LazyColumn / LazyRow.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, arrangement: Any?,
        alignment: Any?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = list(true, modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)

    @JvmStatic fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, arrangement: Any?,
        alignment: Any?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = list(
        !(arrangement is Arrangement.Horizontal || alignment is Alignment.Vertical) &&
            (arrangement is Arrangement.Vertical || alignment is Alignment.Horizontal),
        modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content,
        composer, changed, defaults
    )

    @Suppress("UNCHECKED_CAST")
    private fun list(
        column: Boolean, modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        arrangement: Any?, alignment: Any?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int, d: Int
    ) {
        val body: @Composable () -> Unit = {
            val m = if (d and 0x1 != 0 || modifier == null) Modifier else modifier
            val s = if (d and 0x2 != 0 || state == null) rememberLazyListState() else state
            val p = if (d and 0x4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding
            val r = if (d and 0x8 != 0) false else reverseLayout
            val f = if (d and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior
            val u = if (d and 0x80 != 0) true else userScrollEnabled
            if (column) {
                LazyColumn(
                    m, s, p, r,
                    if (d and 0x10 != 0 || arrangement !is Arrangement.Vertical) (if (!r) Arrangement.Top else Arrangement.Bottom) else arrangement,
                    if (d and 0x20 != 0 || alignment !is Alignment.Horizontal) Alignment.Start else alignment,
                    f, u, content
                )
            } else {
                LazyRow(
                    m, s, p, r,
                    if (d and 0x10 != 0 || arrangement !is Arrangement.Horizontal) (if (!r) Arrangement.Start else Arrangement.End) else arrangement,
                    if (d and 0x20 != 0 || alignment !is Alignment.Vertical) Alignment.Top else alignment,
                    f, u, content
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
