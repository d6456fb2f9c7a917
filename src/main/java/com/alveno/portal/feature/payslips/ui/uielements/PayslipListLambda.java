/*
 * Stores a list and a value of type l. When invoked with a composer, it passes both to one of
 * three list composables, chosen by kind. It keeps no changed flags of its own, and every branch
 * passes the same fixed value built from 1.
 */
package com.alveno.portal.feature.payslips.ui.uielements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;

import java.util.List;

import kotlin.Unit;

import app.ui.actionbuttons.ComposableRouter;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;

public final class PayslipListLambda implements callbacks.BinaryCallback {
    public final int kind;
    public final List items;
    public final l modifier;

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Kind 0 calls g and kind 1 calls showMetricTitles. Every other kind, including 2, falls
        // through to actionButtonList.
        switch (i) {
            case 0: {
                com.bumptech.glide.c_2.g(this.items, this.modifier, composer, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
            case 1: {
                EditScreenComposablesKt.showMetricTitles(this.items, this.modifier, composer, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
            default: {
                ComposableRouter.actionButtonList(this.items, this.modifier, composer, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
        }
    }

    public PayslipListLambda(List list, l modifier, int i, int i2) {
        // The last argument alone selects the branch taken in invoke.
        this.kind = i2;
        this.items = list;
        this.modifier = modifier;
    }
}
