/*
 * Lays out a bottom sheet inside a constraint layout: drag handle, close button, title, header,
 * content, optional footer shadow, footer and a 25f bottom spacer, each placed by its own
 * constraint block. Each block comes from K() and is rebuilt and stored with e0 only when K()
 * yields the empty sentinel or a key check on what the block captured reports true. Refs are
 * shared, so each block positions its element against the refs of other elements.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.p1_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.y
import androidx.compose.ui.text.J_2
import buttons.closeButton
import com.alveno.portal.feature.core.uicomponents.ConstraintBlock
import sheet.SheetComposables
import app.theme.ThemeColors

class BottomSheetConstraintContent(
	private val scope: androidx.constraintlayout.compose.n_2,
	private val changed: Int,
	private val onHelpersChanged: () -> Any?,
	private val showDragHandle: Boolean,
	private val showCloseButton: Boolean,
	private val onDismissRequest: () -> Any?,
	private val titleStr: String?,
	private val headerTopMargin: Float,
	private val headerContent: ((Any?, Any?) -> Any?)?,
	private val wrapContent: Boolean,
	private val pinContentToFooter: Boolean,
	private val content: (Any?, Any?) -> Any?,
	private val showFooterShadow: Boolean,
	private val footerContent: ((Any?, Any?) -> Any?)?,
	private val footerBottomMargin: Float,
	private val totalBottomPadding: Float,
) : (Any?, Any?) -> Any? {
	override fun invoke(composer: Any?, changedFlags: Any?): Any? {
		invoke(composer as j_2, (changedFlags as Number).toInt())
		return Unit
	}

	fun invoke(composer: j_2, changedFlags: Int) {
		// Skip test: changedFlags and 0xb must equal 2. For example, 2 passes, but 3 gives 3 and
		// does not. Even when the test passes, drawing is skipped only if B() is true.
		if (((changedFlags and 0xb) xor 2) == 0) {
			val skipComposer = composer as n_2
			if (skipComposer.B()) {
				skipComposer.O()
				return
			}
		}
		scope.d()
		val composerImpl = composer as n_2
		// Every U call here is closed by a p(false), and the last one closes this group. Each
		// optional element opens its group whether or not it is drawn, so an early return between
		// them would leave the groups unmatched.
		composerImpl.U(1069753385)
		val refs = scope.c().b as androidx.constraintlayout.compose.n_2
		// titleRef feeds the title, the close button block and the header block; footerRef feeds
		// the footer, the content block and the shadow block; headerRef feeds the header and the
		// content block.
		val dragHandleRef = refs.b()
		val closeButtonRef = refs.b()
		val titleRef = refs.b()
		val contentRef = refs.b()
		val headerRef = refs.b()
		val footerRef = refs.b()
		val footerShadowRef = refs.b()
		val bottomSpacerRef = refs.b()

		// Drag handle
		composerImpl.U(450150291)
		val empty: T_2 = androidx.compose.runtime.i_2.a
		val modifier = androidx.compose.ui.l.a
		if (showDragHandle) {
			composerImpl.U(450154203)
			var block: Any? = composerImpl.K()
			// VERTICAL_SPAN captures nothing, so it is stored on the first pass and taken from K()
			// after that.
			if (block === empty) {
				block = AlignmentConstraints.VERTICAL_SPAN
				composerImpl.e0(block)
			}
			composerImpl.p(false)
			SheetComposables.dragHandle(
				androidx.constraintlayout.compose.n_2.a(modifier, dragHandleRef, block as (Any?) -> Any?),
				composerImpl,
				0
			)
		}
		composerImpl.p(false)

		// Close button
		composerImpl.U(450161018)
		if (showCloseButton) {
			val onDismiss = onDismissRequest
			val buttonModifier = i0_2.l(i0_2.l(modifier, 24f), 40f)
			composerImpl.U(450168433)
			// ConstraintBlock(titleRef, 3) is rebuilt whenever f(titleRef) reports a change.
			val titleChanged = composerImpl.f(titleRef)
			var block: Any? = composerImpl.K()
			if (titleChanged || block === empty) {
				block = ConstraintBlock(titleRef, 3)
				composerImpl.e0(block)
			}
			composerImpl.p(false)
			closeButton(
				onDismiss,
				androidx.constraintlayout.compose.n_2.a(buttonModifier, closeButtonRef, block as (Any?) -> Any?),
				0,
				0.0f,
				composerImpl,
				0,
				12
			)
		}
		composerImpl.p(false)

		// Title text
		composerImpl.U(450177133)
		// When titleStr is null no title is emitted, but titleRef is still passed to the close
		// button block and the header block.
		if (titleStr != null) {
			val titleStyle = J_2.a((composerImpl.k(N1_2.a) as L1_2).h, 0L, ac.D_2.y(20), null, null, 0L, 0L, null, 16777213)
			composerImpl.U(1930371129)
			var block: Any? = composerImpl.K()
			if (block === empty) {
				block = AlignmentConstraints.START_ALIGNED
				composerImpl.e0(block)
			}
			composerImpl.p(false)
			val titleModifier = androidx.constraintlayout.compose.n_2.a(modifier, titleRef, block as (Any?) -> Any?)
			A1_2.b(titleStr, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
				composerImpl, 0, 0, 65532)
		}
		composerImpl.p(false)

		// Header
		composerImpl.U(450192229)
		// Infix or evaluates all six checks on every pass, unlike ||, so each key is still
		// compared after an earlier one has reported a change.
		val headerKeysChanged = composerImpl.f(titleStr) or composerImpl.f(titleRef) or composerImpl.g(showCloseButton) or
			composerImpl.f(closeButtonRef) or composerImpl.c(headerTopMargin) or composerImpl.f(dragHandleRef)
		var headerBlock: Any? = composerImpl.K()
		if (headerKeysChanged || headerBlock === empty) {
			headerBlock = LabelConstraints(titleStr, titleRef, showCloseButton, closeButtonRef, headerTopMargin, dragHandleRef)
			composerImpl.e0(headerBlock)
		}
		composerImpl.p(false)
		val headerModifier = androidx.constraintlayout.compose.n_2.a(modifier, headerRef, headerBlock as (Any?) -> Any?)
		// The header surface is always emitted; a null headerContent falls back to
		// SheetComposableCache.headerComposable.
		p1_2.a(headerModifier, null, 0L, 0L, 0.0f, 0.0f, null, headerContent ?: SheetComposableCache.headerComposable,
			composerImpl, 0, 126)

		// Content
		composerImpl.U(450214676)
		// ActionRowConstraints captures all four of these values, so a change in any one of them
		// rebuilds it.
		val contentKeysChanged = composerImpl.f(headerRef) or composerImpl.g(wrapContent) or
			composerImpl.g(pinContentToFooter) or composerImpl.f(footerRef)
		var contentBlock: Any? = composerImpl.K()
		if (contentKeysChanged || contentBlock === empty) {
			contentBlock = ActionRowConstraints(headerRef, wrapContent, pinContentToFooter, footerRef)
			composerImpl.e0(contentBlock)
		}
		composerImpl.p(false)
		p1_2.a(androidx.constraintlayout.compose.n_2.a(modifier, contentRef, contentBlock as (Any?) -> Any?), null, 0L, 0L,
			0.0f, 0.0f, null, content, composerImpl, 0, 126)

		// Footer shadow
		composerImpl.U(450229998)
		if (showFooterShadow) {
			val cornerRadius = 8f
			val shadowShape = x.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
			composerImpl.U(450236147)
			val footerChanged = composerImpl.f(footerRef)
			var shadowBlock: Any? = composerImpl.K()
			if (footerChanged || shadowBlock === empty) {
				shadowBlock = ConstraintBlock(footerRef, 4)
				composerImpl.e0(shadowBlock)
			}
			composerImpl.p(false)
			val shadowModifier = androidx.constraintlayout.compose.n_2.a(modifier, footerShadowRef, shadowBlock as (Any?) -> Any?)
			// Elevation depends on footerContent, not on the shadow flag: with showFooterShadow
			// true, a null footerContent draws the shadow at 0.0f and any footerContent draws it
			// at 2.0f.
			val elevation = if (footerContent != null) 2.0f else 0.0f
			p1_2.a(shadowModifier, shadowShape, y.h, 0L, 0.0f, elevation, null, SheetComposableCache.bodyComposable,
				composerImpl, 12583296, 88)
		}
		composerImpl.p(false)

		// Footer
		val footerCornerRadius = 8f
		val footerShape = x.f_2.d(footerCornerRadius, footerCornerRadius, 0.0f, 0.0f, 12)
		composerImpl.U(450258080)
		// Only footerBottomMargin is checked here, so the stored OffsetConstraints keeps the
		// totalBottomPadding that was current when it was last built.
		val marginChanged = composerImpl.c(footerBottomMargin)
		var footerBlock: Any? = composerImpl.K()
		if (marginChanged || footerBlock === empty) {
			footerBlock = OffsetConstraints(footerBottomMargin, totalBottomPadding)
			composerImpl.e0(footerBlock)
		}
		composerImpl.p(false)
		val footerModifier = androidx.constraintlayout.compose.n_2.a(modifier, footerRef, footerBlock as (Any?) -> Any?)
		val fillWidth: FillElement = i0_2.a
		// The footer is always drawn, filled by fillWidth, and shows footerContent, or
		// SheetComposableCache.footerComposable when that is null.
		val filledFooterModifier = footerModifier.h(fillWidth)
		val footerColor = ThemeColors.footerBackground
		p1_2.a(filledFooterModifier, footerShape, footerColor, 0L, 0.0f, 0.0f, null,
			footerContent ?: SheetComposableCache.footerComposable, composerImpl, 384, 120)

		// Bottom spacer
		composerImpl.U(450274801)
		var spacerBlock: Any? = composerImpl.K()
		if (spacerBlock === empty) {
			spacerBlock = AlignmentConstraints.BOTTOM_ALIGNED
			composerImpl.e0(spacerBlock)
		}
		composerImpl.p(false)
		// The spacer modifier is built inside out: the constraint first, then fillWidth, then
		// d_2.e with y.d and I_2.a, then i0_2.d with 25f.
		androidx.compose.foundation.layout.a_2.e(
			composerImpl,
			i0_2.d(
				androidx.compose.foundation.d_2.e(
					androidx.constraintlayout.compose.n_2.a(modifier, bottomSpacerRef, spacerBlock as (Any?) -> Any?)
						.h(fillWidth),
					y.d,
					I_2.a
				),
				25f
			)
		)
		composerImpl.p(false)
	}
}
