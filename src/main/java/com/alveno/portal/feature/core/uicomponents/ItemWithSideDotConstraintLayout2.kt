/*
 * Draws one row of a vertical list inside a constraint layout scope: a top connector, a dot, a
 * bottom connector and a card, all placed through references taken from the scope. Each constraint
 * object is kept in a composer slot and rebuilt only when the references or colour it captures
 * change, or when the slot still holds the empty sentinel. The isFirst and isLast flags decide
 * which connectors flow and where the card gets vertical padding.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.p1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.Modifier

// Dissolved from a lambda inside ItemWithSideDot
// constructor parameters: 10
internal class ItemWithSideDotConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.n_2,
    private val changed: Int,
    private val onHelpersChanged: mc.a_2,
    private val isFirst: Boolean,
    private val dotColor: mc.c_2,
    private val item: Any?,
    private val isLast: Boolean,
    private val verticalSpaceBy: Float,
    private val itemCard: mc.f_2,
    private val dirty: Int,
) : mc.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, flags: Int) {
        // The test holds only when bits 0, 1 and 3 of flags together equal exactly 2 (for example
        // flags 2 or 6); then, if B() reports true, O() is called and the row is not drawn.
        if (((flags and 0xb) xor 2) == 0) {
            val impl = composer as ComposerImpl
            if (impl.B()) {
                impl.O()
                return
            }
        }
        scope.javaClass
        scope.d()
        val layoutScope = scope
        val composerImpl = composer as ComposerImpl
        composerImpl.U(1291388588)
        // Four references are taken in a fixed order from the same refs scope, and the constraint
        // objects below capture them, so they also act as the change keys.
        val refsScope = layoutScope.c().b as androidx.constraintlayout.compose.n_2
        val topRef = refsScope.b()
        val dotRef = refsScope.b()
        val bottomRef = refsScope.b()
        val startRef = refsScope.b()
        // The top connector flows on every row except the first.
        val flowTop = !isFirst
        val modifier = Modifier
        composerImpl.U(-1343809338)
        val topChanged = composerImpl.f(startRef) or composerImpl.f(dotRef)
        var cachedTop: Any? = composerImpl.K()
        val empty = androidx.compose.runtime.i_2.a
        // Rebuild only when startRef or dotRef changed or the slot is still empty; otherwise the
        // stored object is reused. RowItemConstraints gets 0 here and 1 for the bottom connector.
        if (topChanged || cachedTop == empty) {
            cachedTop = RowItemConstraints(startRef, dotRef, 0)
            composerImpl.e0(cachedTop)
        }
        val topConstraints = cachedTop as mc.c_2
        composerImpl.p(false)
        CoreUiComponents.H(flowTop, androidx.constraintlayout.compose.n_2.a(modifier, topRef, topConstraints), composerImpl, 0)
        // The colour comes from the caller's dotColor function applied to item, and it is a key
        // below, so a new colour rebuilds the dot constraints.
        val color = dotColor.invoke(item) as DotColor
        composerImpl.U(-1343794769)
        val dotChanged = composerImpl.f(startRef) or composerImpl.f(topRef) or composerImpl.f(bottomRef) or composerImpl.f(color)
        var cachedDot: Any? = composerImpl.K()
        if (dotChanged || cachedDot == empty) {
            cachedDot = DotConstraints(startRef, topRef, bottomRef, color)
            composerImpl.e0(cachedDot)
        }
        val dotConstraints = cachedDot as mc.c_2
        composerImpl.p(false)
        CoreUiComponents.G(color, androidx.constraintlayout.compose.n_2.a(modifier, dotRef, dotConstraints), composerImpl, 0)
        // The bottom connector flows on every row except the last, so a one-item list shows
        // neither connector.
        val flowBottom = !isLast
        composerImpl.U(-1343777588)
        val bottomChanged = composerImpl.f(startRef) or composerImpl.f(dotRef)
        var cachedBottom: Any? = composerImpl.K()
        if (bottomChanged || cachedBottom == empty) {
            cachedBottom = RowItemConstraints(startRef, dotRef, 1)
            composerImpl.e0(cachedBottom)
        }
        val bottomConstraints = cachedBottom as mc.c_2
        composerImpl.p(false)
        CoreUiComponents.H(flowBottom, androidx.constraintlayout.compose.n_2.a(modifier, bottomRef, bottomConstraints), composerImpl, 0)
        // For example, verticalSpaceBy 8 gives a middle row 8 above and 8 below, a first row 0
        // above, and a last row 0 below.
        val paddedModifier = androidx.compose.foundation.layout.a_2.v(
            modifier, 0.0F,
            if (!isFirst) verticalSpaceBy else 0f, 0.0F,
            if (!isLast) verticalSpaceBy else 0f,
            5,
        )
        composerImpl.U(-1343760092)
        var cachedCard: Any? = composerImpl.K()
        // This slot has no keys, so EdgeConstraints.instance is stored once and reused.
        if (cachedCard == empty) {
            cachedCard = EdgeConstraints.instance
            composerImpl.e0(cachedCard)
        }
        val cardConstraints = cachedCard as mc.c_2
        composerImpl.p(false)
        // The card is placed at startRef, which the connector and dot constraints also reference.
        val cardModifier: Modifier = androidx.constraintlayout.compose.n_2.a(paddedModifier, startRef, cardConstraints)
        val card = itemCard
        val cardItem = item
        val cardDirty = dirty
        // The card content is a DotItemCardLambda built from itemCard, item and dirty, registered
        // through b_2.c under a fixed key.
        p1_2.a(
            cardModifier, null, 0L, 0L, 0.0F, 0.0F, null,
            b_2.c(827234696, DotItemCardLambda(cardDirty, 0, card, cardItem), composerImpl), composerImpl, 12582912, 126,
        )
        composerImpl.p(false)
        scope.javaClass
    }
}
