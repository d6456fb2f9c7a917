/*
 * Builds a document card's list by adding items to a LazyListScope in a fixed order: the header,
 * the attached files, the optional additional files and a bottom spacer. Because it is a Function1
 * over LazyListScope, an instance can be passed wherever a lazy list expects its content block.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.foundation.lazy.LazyListScope
import com.alveno.portal.feature.uss.DocumentSystemType
import app.document.ui.DocumentUiModel

internal class DocumentCardLazyColumnContent(
    private val documentUiModel: DocumentUiModel,
    private val systemType: DocumentSystemType,
    private val onFileClick: (Any?) -> Unit,
    private val dirty: Int,
    private val bottomPadding: Float
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DocumentCardHeaderContent(
                documentUiModel,
                systemType
            )
        }

        lazyListScope.item {
            DocumentCardFilesContent(
                documentUiModel,
                onFileClick,
                dirty
            )
        }

        // The additional-files item is added only when that list is non-empty, so the lazy list
        // holds either three items or four.
        if (documentUiModel.additionalDocuments.isNotEmpty()) {
            lazyListScope.item {
                DocumentCardAdditionalFilesContent(
                    documentUiModel,
                    onFileClick,
                    dirty
                )
            }
        }

        lazyListScope.item {
            DocumentCardBottomSpacerContent(bottomPadding)
        }
    }
}
