/*
 * Emits the body of the additional documents section: FileList over document.additionalDocuments
 * with the stored onFileClick. Flags for FileList are derived from dirty, captured at
 * construction.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.document.ui.DocumentUiModel

internal class DocumentCardScreenAdditionalFilesContent(
    private val document: DocumentUiModel,
    private val onFileClick: (Any?) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked flags equal 0b0010 and the composer allows it; otherwise the
        // list is emitted.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // FileList flags are dirty shifted right by 9, masked to bits 4 to 6, with bit 3 set;
            // for example dirty 0x2000 gives 0x18.
            if (isTraceInProgress()) {
                traceEventStart(2051997446, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:326)")
            }
            // Forwards the change flags of onFileClick to FileList
            FileList(
                fileList = document.additionalDocuments,
                onFileClick = onFileClick,
                composer,
                dirty shr 9 and 0x70 or 8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
