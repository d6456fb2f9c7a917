/*
 * Holds the eight arguments of one DocumentCardContent call and replays them in the same order
 * when invoked with a Composer, returning the shared unit value. The stored style has its low bit
 * set and goes through d_2.d0 before it becomes the final int argument; the second invoke argument
 * is not read.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import common.UnitValue;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import app.liveevent.DocumentUIModel;

public final class DocumentCardContentCall
implements BinaryCallback {
    public final long image;
    public final boolean descriptionEdgeInset;
    public final boolean listViewServicesHandwritingBlock;
    public final DocumentUIModel drawerState;
    public final ActionCallback fill;
    public final OneArgFunction onPageFinished;
    public final float drawerValue;
    /**
     * Kept as received; invoke ORs in 1, so a style of 0 becomes 1 and a style of 6 becomes 7
     * before d0 is applied.
     */
    public final int style;

    public DocumentCardContentCall(long l, boolean bl, boolean bl2, DocumentUIModel documentUIModel, ActionCallback actionCallback, OneArgFunction oneArgFunction, float f, int n) {
        this.image = l;
        this.descriptionEdgeInset = bl;
        this.listViewServicesHandwritingBlock = bl2;
        this.drawerState = documentUIModel;
        this.fill = actionCallback;
        this.onPageFinished = oneArgFunction;
        this.drawerValue = f;
        this.style = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n2 = d_2.d0(this.style | 1);
        DocumentCardComponents.DocumentCardContent(this.image, this.descriptionEdgeInset, this.listViewServicesHandwritingBlock, this.drawerState, this.fill, this.onPageFinished, this.drawerValue, composer, n2);
        return UnitValue.INSTANCE;
    }
}
