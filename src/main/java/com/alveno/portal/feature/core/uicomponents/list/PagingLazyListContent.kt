/*
 * Fills a lazy list scope with paged rows: one row per paging item, keyed by keySelector and drawn
 * by itemContent, then an optional spacer, then rows chosen from the paging state.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.lazy.l
import androidx.compose.ui.input.pointer.u_2
import androidx.paging.w_2
import app.navigation.routes.ScreenContentLambda

class PagingLazyListContent(
	private val pagingItems: androidx.paging.compose.c_2<Any>,
	private val header: Z.e_2?,
	private val showRefreshFooter: Boolean,
	private val keySelector: (Any?) -> Any?,
	private val itemContent: (Any?, Any?, Any?) -> Any?,
) : (Any?) -> Any? {
	override fun invoke(receiver: Any?): Any? {
		val listScope = receiver as l
		val items = pagingItems
		val itemCount = items.c()
		val itemKey = androidx.paging.compose.a_2.a(items, u_2(keySelector, 1))
		val itemContentLambda = ScreenContentLambda(items, 4, itemContent)
		l.a(listScope, itemCount, itemKey, androidx.compose.runtime.internal.a_2(829561667, itemContentLambda, true), 4)
		val spacing = header
		// The spacer takes header.a as its padding and is added after the item rows.
		if (spacing != null) {
			val spacer = SpacerItemContent(0, spacing.a)
			l.b(listScope, androidx.compose.runtime.internal.a_2(474285461, spacer, true))
		}
		// The header row needs showRefreshFooter false and items.d().a to be a w_2; the footer
		// test does not depend on either, so both rows may appear.
		if (!showRefreshFooter) {
			if (items.d().a is w_2) {
				l.b(listScope, ListHeaderComposables.headerLambda)
			}
		}
		if (items.d().c is w_2) {
			l.b(listScope, ListHeaderComposables.footerLambda)
		}
		return Unit
	}
}
