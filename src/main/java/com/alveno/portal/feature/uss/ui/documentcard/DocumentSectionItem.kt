/*
 * Draws a document section as an animated action button whose label resource and inner content
 * depend on the section number.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.runtime.Composable
import app.liveevent.DocumentUIModel

internal class DocumentSectionItem(
    private val state: DocumentUIModel,
    private val onAction: (Any?) -> Unit,
    private val section: Int,
) {
    @Composable
    operator fun invoke() {

        when (section){
            // Any section other than 0 draws section 1.
            0-> DocumentCardComponents.AnimatedActionButton(2131887809) { DocumentSectionContent(state, onAction,0).invoke() }
            else -> DocumentCardComponents.AnimatedActionButton(2131887788) { DocumentSectionContent(state, onAction,1).invoke() }

        }
    }


}
