/*
 * Emits one lazy-list item holding the main documents section: a DocumentCardSection titled with
 * the main documents string whose content is DocumentCardScreenFileListContent. The document,
 * onFileClick and dirty are passed through unchanged, so the content's flags for FileList depend
 * on the dirty value given here. The content is wrapped with composableLambda under the key the
 * content uses for tracing.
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

internal class DocumentCardScreenFileListItem(
    private val document: DocumentUiModel,
    private val onFileClick: (Any?) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1 to 3, which hold itemScope's change state, are outside the mask, so only the
        // forced flag and the other masked bits decide whether the item is skipped.
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1648729044, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:318)")
            }
            DocumentCardSection(
                UssStringIds.sectionMainDocuments,
                composableLambda(composer, 2144280290, true,
                    DocumentCardScreenFileListContent(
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
