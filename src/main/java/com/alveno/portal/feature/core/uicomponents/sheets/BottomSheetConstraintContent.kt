package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography as L1_2
import androidx.compose.material3.TypographyKt as N1_2
import androidx.compose.material3.p1_2
import kotlin.Any as T_2
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.y
import androidx.compose.ui.text.J_2
import buttons.closeButton
import com.alveno.portal.feature.core.uicomponents.ConstraintBlock
import sheet.SheetComposables
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors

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
		// Changed flags masked with 0xb equal to 2 mean nothing changed; a skipping composer then
		// keeps the last output.
		if (((changedFlags and 0xb) xor 2) == 0) {
			val skipComposer = composer as n_2
			if (skipComposer.skipping) {
				skipComposer.skipToGroupEnd()
				return
			}
		}
		scope.d()
		val composerImpl = composer as n_2
		composerImpl.startReplaceGroup(1069753385)
		val refs = scope.c().b as androidx.constraintlayout.compose.n_2
		// References are created in a fixed order on each pass; reordering these calls would
		// reassign references between elements.
		val dragHandleRef = refs.b()
		val closeButtonRef = refs.b()
		val titleRef = refs.b()
		val contentRef = refs.b()
		val headerRef = refs.b()
		val footerRef = refs.b()
		val footerShadowRef = refs.b()
		val bottomSpacerRef = refs.b()

		// Drag handle
		composerImpl.startReplaceGroup(450150291)
		// The composer returns this sentinel when no value is remembered in the slot yet, which
		// triggers the first-time construction below.
		val empty: T_2 = androidx.compose.runtime.i_2.a
		val modifier = androidx.compose.ui.l.a
		// The group around this branch is opened and closed whether or not the handle shows, so
		// the group structure stays balanced across recompositions.
		if (showDragHandle) {
			composerImpl.startReplaceGroup(450154203)
			var block: Any? = composerImpl.rememberedValue()
			if (block === empty) {
				block = AlignmentConstraints.VERTICAL_SPAN
				composerImpl.updateRememberedValue(block)
			}
			composerImpl.endReplaceGroup()
			SheetComposables.dragHandle(
				androidx.constraintlayout.compose.n_2.a(modifier, dragHandleRef, block as (Any?) -> Any?),
				composerImpl,
				0
			)
		}
		composerImpl.endReplaceGroup()

		// Close button
		composerImpl.startReplaceGroup(450161018)
		if (showCloseButton) {
			val onDismiss = onDismissRequest
			val buttonModifier = i0_2.l(i0_2.l(modifier, 24f), 40f)
			composerImpl.startReplaceGroup(450168433)
			val titleChanged = composerImpl.changed(titleRef)
			var block: Any? = composerImpl.rememberedValue()
			// The close button's constraint block depends on titleRef, so it is rebuilt when that
			// reference changes.
			if (titleChanged || block === empty) {
				block = ConstraintBlock(titleRef, 3)
				composerImpl.updateRememberedValue(block)
			}
			composerImpl.endReplaceGroup()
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
		composerImpl.endReplaceGroup()

		// Title text
		composerImpl.startReplaceGroup(450177133)
		if (titleStr != null) {
			// The title uses the theme's text style with its font size set to 20.
			val titleStyle = J_2.a((composerImpl.consume(N1_2.a) as L1_2).h, 0L, ac.D_2.y(20), null, null, 0L, 0L, null, 16777213)
			composerImpl.startReplaceGroup(1930371129)
			var block: Any? = composerImpl.rememberedValue()
			if (block === empty) {
				block = AlignmentConstraints.START_ALIGNED
				composerImpl.updateRememberedValue(block)
			}
			composerImpl.endReplaceGroup()
			val titleModifier = androidx.constraintlayout.compose.n_2.a(modifier, titleRef, block as (Any?) -> Any?)
			A1_2.b(titleStr, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
				composerImpl, 0, 0, 65532)
		}
		composerImpl.endReplaceGroup()

		// Header
		composerImpl.startReplaceGroup(450192229)
		// Every input the header constraints read is listed as a key; leaving one out would keep a
		// stale block after that input changes.
		val headerKeysChanged = composerImpl.changed(titleStr) or composerImpl.changed(titleRef) or composerImpl.changed(showCloseButton) or
			composerImpl.changed(closeButtonRef) or composerImpl.changed(headerTopMargin) or composerImpl.changed(dragHandleRef)
		var headerBlock: Any? = composerImpl.rememberedValue()
		if (headerKeysChanged || headerBlock === empty) {
			headerBlock = LabelConstraints(titleStr, titleRef, showCloseButton, closeButtonRef, headerTopMargin, dragHandleRef)
			composerImpl.updateRememberedValue(headerBlock)
		}
		composerImpl.endReplaceGroup()
		val headerModifier = androidx.constraintlayout.compose.n_2.a(modifier, headerRef, headerBlock as (Any?) -> Any?)
		// Without custom header content a shared cached composable fills the slot, so the header
		// reference always exists for the content to anchor to.
		p1_2.a(headerModifier, null, 0L, 0L, 0.0f, 0.0f, null, headerContent ?: SheetComposableCache.headerComposable,
			composerImpl, 0, 126)

		// Content
		composerImpl.startReplaceGroup(450214676)
		// Content is placed between the header and footer, so it must be rebuilt whenever either
		// reference or a layout flag changes.
		val contentKeysChanged = composerImpl.changed(headerRef) or composerImpl.changed(wrapContent) or
			composerImpl.changed(pinContentToFooter) or composerImpl.changed(footerRef)
		var contentBlock: Any? = composerImpl.rememberedValue()
		if (contentKeysChanged || contentBlock === empty) {
			contentBlock = ActionRowConstraints(headerRef, wrapContent, pinContentToFooter, footerRef)
			composerImpl.updateRememberedValue(contentBlock)
		}
		composerImpl.endReplaceGroup()
		p1_2.a(androidx.constraintlayout.compose.n_2.a(modifier, contentRef, contentBlock as (Any?) -> Any?), null, 0L, 0L,
			0.0f, 0.0f, null, content, composerImpl, 0, 126)

		// Footer shadow
		composerImpl.startReplaceGroup(450229998)
		if (showFooterShadow) {
			val cornerRadius = 8f
			// Only the top corners are rounded by 8, so the shadow joins the footer's rounded top
			// edge.
			val shadowShape = x.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
			composerImpl.startReplaceGroup(450236147)
			val footerChanged = composerImpl.changed(footerRef)
			var shadowBlock: Any? = composerImpl.rememberedValue()
			if (footerChanged || shadowBlock === empty) {
				shadowBlock = ConstraintBlock(footerRef, 4)
				composerImpl.updateRememberedValue(shadowBlock)
			}
			composerImpl.endReplaceGroup()
			val shadowModifier = androidx.constraintlayout.compose.n_2.a(modifier, footerShadowRef, shadowBlock as (Any?) -> Any?)
			// With no footer content the shadow keeps zero elevation and casts nothing.
			val elevation = if (footerContent != null) 2.0f else 0.0f
			p1_2.a(shadowModifier, shadowShape, y.h, 0L, 0.0f, elevation, null, SheetComposableCache.bodyComposable,
				composerImpl, 12583296, 88)
		}
		composerImpl.endReplaceGroup()

		// Footer
		val footerCornerRadius = 8f
		val footerShape = x.f_2.d(footerCornerRadius, footerCornerRadius, 0.0f, 0.0f, 12)
		composerImpl.startReplaceGroup(450258080)
		// Only footerBottomMargin is a key here; a change in totalBottomPadding alone reuses the
		// earlier block.
		val marginChanged = composerImpl.changed(footerBottomMargin)
		var footerBlock: Any? = composerImpl.rememberedValue()
		if (marginChanged || footerBlock === empty) {
			footerBlock = OffsetConstraints(footerBottomMargin, totalBottomPadding)
			composerImpl.updateRememberedValue(footerBlock)
		}
		composerImpl.endReplaceGroup()
		val footerModifier = androidx.constraintlayout.compose.n_2.a(modifier, footerRef, footerBlock as (Any?) -> Any?)
		val fillWidth: FillElement = i0_2.a
		val filledFooterModifier = footerModifier.h(fillWidth)
		val footerColor = ThemeColors.footerBackground
		// The footer is always emitted, falling back to cached content, because the content and
		// shadow constraints anchor to footerRef.
		p1_2.a(filledFooterModifier, footerShape, footerColor, 0L, 0.0f, 0.0f, null,
			footerContent ?: SheetComposableCache.footerComposable, composerImpl, 384, 120)

		// Bottom spacer
		composerImpl.startReplaceGroup(450274801)
		var spacerBlock: Any? = composerImpl.rememberedValue()
		if (spacerBlock === empty) {
			spacerBlock = AlignmentConstraints.BOTTOM_ALIGNED
			composerImpl.updateRememberedValue(spacerBlock)
		}
		composerImpl.endReplaceGroup()
		// A full-width bottom spacer 25 high closes off the sheet under the footer.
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
		composerImpl.endReplaceGroup()
	}
}
