/*
 * Emits one lazy-list item holding the details section: a DocumentCardSection titled with the
 * details string whose content is DocumentCardScreenSectionContent built from the same document
 * and system. The content is wrapped with composableLambda under the key that the content also
 * uses for tracing.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.UssStringIds

import app.document.ui.DocumentUiModel

internal class DocumentCardScreenSectionItem(
    private val document: DocumentUiModel,
    private val system: DocumentSystemType,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The mask leaves out bits 1 to 3, so changes to itemScope never prevent skipping; the
        // item is skipped only when the masked flags equal 0b10000 and the composer can skip.
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1446631011, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:231)")
            }
            DocumentCardSection(
                UssStringIds.sectionDetails,
                composableLambda(composer, -1101981653, true,
                    DocumentCardScreenSectionContent(document, system)), composer, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
