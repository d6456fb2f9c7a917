/*
 * Emits one lazy-list item holding the additional documents section: a DocumentCardSection titled
 * with the additional documents string whose content is DocumentCardScreenAdditionalFilesContent.
 * The document, onFileClick and dirty go through unchanged, so the content forwards flags taken
 * from this same dirty value. The content is wrapped with composableLambda under the key the
 * content traces with, keeping it distinct from the main documents section.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.alveno.portal.feature.uss.UssStringIds

import app.document.ui.DocumentUiModel

internal class DocumentCardScreenAdditionalFilesItem(
    private val document: DocumentUiModel,
    private val onFileClick: (Any?) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The mask covers bits 0, 4 and 6 only, so itemScope changes are ignored; skipping needs
        // those bits to equal 0b10000 and the composer to be skipping.
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-717592072, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:325)")
            }
            DocumentCardSection(
                UssStringIds.sectionAdditionalDocuments,
                composableLambda(composer, 2051997446, true,
                    DocumentCardScreenAdditionalFilesContent(
                        document = document,
                        onFileClick = onFileClick,
                        dirty = dirty,
                    )), composer, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
