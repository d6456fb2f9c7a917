/*
 * Emits the body of the main documents section: FileList over document.mainDocuments with the
 * stored onFileClick. Flags for FileList are derived from dirty, which is captured at
 * construction.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.document.ui.DocumentUiModel

internal class DocumentCardScreenFileListContent(
    private val document: DocumentUiModel,
    private val onFileClick: (Any?) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipping needs both the masked flags to equal 0b0010 and composer.skipping; otherwise
        // the list is emitted.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // FileList flags come from dirty: bits 13 to 15 shift down to bits 4 to 6 and bit 3 is
            // always set, so dirty 0xE000 gives 0x78.
            if (isTraceInProgress()) {
                traceEventStart(2144280290, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:319)")
            }
            // Forwards the change flags of onFileClick to FileList
            FileList(
                fileList = document.mainDocuments,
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
