/*
 * Builds three static lambda wrappers once, when the class is first loaded, each pairing its own
 * fixed integer key with a content object: the shared DocumentListDefaultContent instance for the
 * empty slot, and the TO_SIGN and ALL values of DocumentListEmptyContent for the other two.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.compose.runtime.internal.a_2;

public abstract class DocumentListComposables {
    public static final a_2 EmptyDocumentListLambda;
    public static final a_2 ToSignDocumentListLambda;
    public static final a_2 AllDocumentListLambda;

    static {
        DocumentListDefaultContent documentListDefaultContent = DocumentListDefaultContent.INSTANCE;
        EmptyDocumentListLambda = new a_2(-1516138586, documentListDefaultContent, false);
        DocumentListEmptyContent documentListEmptyContent = DocumentListEmptyContent.TO_SIGN;
        ToSignDocumentListLambda = new a_2(-1241267274, documentListEmptyContent, false);
        DocumentListEmptyContent documentListEmptyContent2 = DocumentListEmptyContent.ALL;
        AllDocumentListLambda = new a_2(1101919277, documentListEmptyContent2, false);
    }
}
