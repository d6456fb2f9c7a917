/*
 * Renders one file list from a DocumentUIModel as a two-argument composable callback. Selector 0
 * lists additionalDocuments and any other value lists mainDocuments, both through FilesList with
 * the same onAction. Either path first checks the second argument's low two bits and B(), and
 * calls only O() when the bits equal 2 and B() returns true.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import common.UnitValue;
import functions.BinaryCallback;
import functions.OneArgFunction;
import app.liveevent.DocumentUIModel;

public final class DocumentSectionContent
implements BinaryCallback {
    /**
     * Chooses the list: 0 gives additionalDocuments, while 1, -1 or any other value gives
     * mainDocuments.
     */
    public final int accept;
    public final DocumentUIModel documentState;
    public final OneArgFunction onAction;

    /**
     * Stores references as given; nothing checks documentUIModel, so a null one causes a
     * NullPointerException only when invoke reads a document list.
     */
    public DocumentSectionContent(DocumentUIModel documentUIModel, OneArgFunction oneArgFunction, int n) {
        this.accept = n;
        this.documentState = documentUIModel;
        this.onAction = oneArgFunction;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.accept) {
            case 0: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.O();
                } else {
                    DocumentCardComponents.FilesList(this.documentState.additionalDocuments, this.onAction, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                ComposerImpl composerImpl;
                if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.O();
                } else {
                    DocumentCardComponents.FilesList(this.documentState.mainDocuments, this.onAction, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
