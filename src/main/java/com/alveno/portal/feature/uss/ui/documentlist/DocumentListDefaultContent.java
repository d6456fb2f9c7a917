/*
 * Composable callback that draws the document list header by calling DocumentListHeader with no
 * changed flags, unless the composer lets it skip the group.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import core.Unit;

import functions.BinaryCallback;

public final class DocumentListDefaultContent implements BinaryCallback {
    public static final DocumentListDefaultContent INSTANCE = new DocumentListDefaultContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, the group is
        // skipped and the header is not drawn again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        DocumentListScreenKt.DocumentListHeader(composer, 0);
        return Unit.INSTANCE;
    }
}
