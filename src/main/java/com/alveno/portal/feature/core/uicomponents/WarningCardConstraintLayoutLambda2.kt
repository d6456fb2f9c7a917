/*
 * Emits the body of a warning card inside a constraint layout. The first part is a column holding
 * a row with a warning icon, a composed text and an optional image, and the second is an optional
 * close button. Two references come from the layout scope: the content modifier uses a constraint
 * block cached against showClose and closeRef, and the close button uses its own block, stored
 * once. The text is built in one builder from an optional title line, the main text plus a space,
 * and an optional linked details string. Every U call has a matching p(false), whether or not its
 * branch runs.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import controls.CloseButton
import theme.detailsLinkColor
import theme.warningIconTint

class WarningCardConstraintLayoutLambda2(
    private val scope: androidx.constraintlayout.compose.n_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val showClose: Boolean,
    private val onCloseClick: () -> Unit,
    private val image: Int?,
    private val titleText: Int?,
    private val showDetails: Boolean,
    private val onDetailsClick: () -> Unit,
    private val mainText: androidx.compose.ui.text.g_2,
    private val detailsText: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // B() is consulted only when flags masked with 11 equal exactly 2. If it returns true, O()
        // runs and nothing else is emitted. Example: for flags 2, 2 and 11 is 2 and xor 2 gives 0,
        // so the check runs; flags 3 gives 3 and goes straight to the body.
        if (((flags and 11) xor 2) == 0) {
            val restartComposer = composer as androidx.compose.runtime.n_2
            if (restartComposer.B()) {
                restartComposer.O()
                return
            }
        }
        scope.d()
        val layoutScope = scope
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.U(1859330654)
        // contentRef and closeRef are two successive b() results from the same refsScope. closeRef
        // serves both as an input to the cached content block and in the close button's modifier.
        val refsScope = layoutScope.c().b as androidx.constraintlayout.compose.n_2
        val contentRef = refsScope.b()
        val closeRef = refsScope.b()
        val modifier = androidx.compose.ui.l.a
        composerImpl.U(1029811114)
        // Kotlin's or does not short-circuit, so g and f are both called on every pass, even when
        // the first already reports a change.
        val contentConstraintsChanged = composerImpl.g(showClose) or composerImpl.f(closeRef)
        var contentConstraints = composerImpl.K()
        val empty = androidx.compose.runtime.i_2.a
        // The value from K() is reused unless a change was reported or it is the empty sentinel.
        // In that case a new block is built and passed to e0.
        if (contentConstraintsChanged || contentConstraints === empty) {
            contentConstraints = ConditionalConstraintBlock(showClose, closeRef, 0)
            composerImpl.e0(contentConstraints)
        }
        val constrainContent = contentConstraints as (androidx.constraintlayout.compose.e_2) -> Unit
        composerImpl.p(false)
        val contentModifier = androidx.constraintlayout.compose.n_2.a(modifier, contentRef, constrainContent)
        // spacing 8f is used twice: as the fourth float argument of the content modifier and as
        // the first float argument of the text's modifier.
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.v(contentModifier, 0.0f, 0.0f, 0.0f, spacing, 7)

        // Content column
        val columnPolicy = androidx.compose.foundation.layout.q_2.a(
            androidx.compose.foundation.layout.h_2.c,
            androidx.compose.ui.b_2.m,
            composerImpl,
            0
        )
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.d_2.Y(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.g
        // columnKeyHash is read before the node opens. a_2.x runs only when O is set or the value
        // from K() differs from that hash; the row repeats the same check with its own hash.
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.Y(composerImpl, columnModifier, setModifier)

        // Row with icon, message and optional image
        val centerVertically = androidx.compose.ui.b_2.k
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.i0_2.a
        val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
            androidx.compose.foundation.layout.h_2.a,
            centerVertically,
            composerImpl,
            48
        )
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = androidx.compose.ui.a_2.c(composerImpl, fillMaxWidth)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.Y(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.h0_2.a
        // The icon uses a fixed resource id, while the optional image further down uses the id
        // supplied by the caller.
        val warningIcon = com.bumptech.glide.c_2.J(2131231204, composerImpl, 0)
        val iconTint = warningIconTint
        androidx.compose.material3.q0_2.a(
            warningIcon,
            null,
            rowScope.b(modifier, androidx.compose.ui.b_2.j),
            iconTint,
            composerImpl,
            3120,
            0
        )
        // The group opened here closes only after builder.g(). The title and details groups nest
        // inside it and close before it, whether or not their branch runs.
        composerImpl.U(1895929381)
        val builder = androidx.compose.ui.text.d_2()
        composerImpl.U(1895930208)
        // A null titleText skips the title, so the text starts directly with mainText. Otherwise
        // the title is followed by a newline and mainText begins on the next line.
        if (titleText != null) {
            composerImpl.U(473359315)
            val titleStyle = builder.f((composerImpl.k(N1_2.a) as L1_2).h.a)
            // The value returned by f is passed back to d in finally, so d runs even if the string
            // lookup throws. The body and the link use the same pairing.
            try {
                builder.c(com.bumptech.glide.d_2.H(composerImpl, titleText))
                builder.c("\n")
            } finally {
                builder.d(titleStyle)
            }
            composerImpl.p(false)
        }
        composerImpl.p(false)
        val typography = N1_2.a
        val bodyStyle = builder.f((composerImpl.k(typography) as L1_2).j.a)
        // mainText is appended whether or not a title exists. The single space after it separates
        // it from the details text.
        try {
            builder.b(mainText)
            builder.c(" ")
        } finally {
            builder.d(bodyStyle)
        }
        composerImpl.U(1895949625)
        // When showDetails is false, no link is added, but the trailing space after mainText
        // stays.
        if (showDetails) {
            val linkStyles = androidx.compose.ui.text.H_2(
                androidx.compose.ui.text.J_2.a(
                    (composerImpl.k(typography) as L1_2).h,
                    detailsLinkColor,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16773118
                ).a,
                null,
                null,
                null
            )
            composerImpl.U(473399094)
            // This listener follows the same caching as the content block, but its only input is
            // onDetailsClick.
            val listenerChanged = composerImpl.f(onDetailsClick)
            var listener = composerImpl.K()
            if (listenerChanged || listener === empty) {
                listener = DetailsLinkListener(onDetailsClick)
                composerImpl.e0(listener)
            }
            val linkListener = listener as androidx.compose.ui.text.m_2
            composerImpl.p(false)
            // The link is tagged with the fixed string "Details" and carries the styles and
            // listener built above. detailsText is appended inside it, so only that text belongs
            // to the link.
            val link = builder.e(androidx.compose.ui.text.j_2("Details", linkStyles, linkListener))
            try {
                builder.c(com.bumptech.glide.d_2.H(composerImpl, detailsText))
            } finally {
                builder.d(link)
            }
        }
        composerImpl.p(false)
        // g() runs after all appends, so the text passed to A1_2.c holds the title, the main text
        // and the optional link, in that order.
        val annotated = builder.g()
        composerImpl.p(false)
        A1_2.c(
            annotated,
            rowScope.a(androidx.compose.foundation.layout.a_2.v(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 1.0f),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            null,
            composerImpl,
            0,
            0,
            262140
        )
        composerImpl.U(1895986566)
        val imageRes: Int? = image
        // A null image adds nothing to the row; the icon and text are emitted either way.
        if (imageRes != null) {
            androidx.compose.material3.q0_2.a(
                com.bumptech.glide.c_2.J(imageRes, composerImpl, 0),
                null,
                rowScope.b(
                    androidx.compose.foundation.layout.i0_2.l(
                        androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2),
                        120f
                    ),
                    androidx.compose.ui.b_2.l
                ),
                0L,
                composerImpl,
                48,
                8
            )
        }
        composerImpl.p(false)
        // These two p(true) calls pair with the row's Y() and then the column's Y(), innermost
        // first. The close button below is therefore emitted outside the column.
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.U(1029920310)
        // showClose gates both this button and the content block cached above, which receives the
        // same flag.
        if (showClose) {
            val onClose = onCloseClick
            composerImpl.U(1029925446)
            // Unlike the content block, this block has no change check: it is stored once, when
            // K() yields the empty sentinel, and reused afterwards.
            var closeConstraints = composerImpl.K()
            if (closeConstraints === empty) {
                closeConstraints = FixedConstraintBlocks.closeButton
                composerImpl.e0(closeConstraints)
            }
            val constrainClose = closeConstraints as (androidx.constraintlayout.compose.e_2) -> Unit
            composerImpl.p(false)
            CloseButton(
                onClose,
                androidx.constraintlayout.compose.n_2.a(modifier, closeRef, constrainClose),
                0,
                0.0f,
                composerImpl,
                0,
                12
            )
        }
        composerImpl.p(false)
        // This last p(false) matches the U(1859330654) opened at the start of the body.
        composerImpl.p(false)
    }
}
