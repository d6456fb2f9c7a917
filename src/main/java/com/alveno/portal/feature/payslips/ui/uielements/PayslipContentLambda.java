/*
 * Captures the arguments of one of five composable calls and replays them whenever it is invoked
 * with a composer, so a composable call can be stored and run later. Each constructor fixes kind
 * and fills the shared fields. invoke switches on kind, casts each field back to the type that
 * call expects, and passes the stored changed flags OR'd with 1. The field names do not fit every
 * case: the same slot can hold a bitmap, a string, paging items or a lambda, depending on kind.
 */
package com.alveno.portal.feature.payslips.ui.uielements;

import android.graphics.Bitmap;

import androidx.compose.foundation.interaction.k;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;

import app.liveevent.WidgetsKt;
import common.ApiClientFactory;
import claims.ClaimFieldValidators;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;

public final class PayslipContentLambda implements callbacks.BinaryCallback {
    // Selects which composable invoke() delegates to
    public final int kind;
    /**
     * Holds a String, Bitmap, picker item, paging items or o_2 value, depending on kind. invoke
     * casts it back, so a constructor paired with a different kind fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final boolean enabled;
    /**
     * Despite its name, kind 4 stores a ComposableLambdaImpl here and passes it as the last
     * content argument of weightedRow.
     */
    public final Object modifier;
    /**
     * The constructors store this unchanged; it is OR'd with 1 at every invoke before being passed
     * on.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                // The second argument must be a non-null Integer, because the cast on the next
                // line throws otherwise. Its value is not used beyond that.
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                com.bumptech.glide.c_2.h((String) primary, (List) secondary, enabled, (k) callback, (l) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                EditScreenComposablesKt.showPhotoActions((Bitmap) primary, enabled, (callbacks.OneArgFunction) secondary, (callbacks.ActionCallback) callback, (o_2) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ApiClientFactory.showPicker((model.PickerItem) primary, enabled, (callbacks.OneArgFunction) secondary, (callbacks.ActionCallback) callback, (o_2) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ClaimFieldValidators.claimItems(enabled, (LazyPagingItems) primary, (callbacks.ActionCallback) secondary, (callbacks.OneArgFunction) callback, (l) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 4, which is the only value the first constructor sets.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                WidgetsKt.weightedRow((o_2) primary, (ComposableLambdaImpl) secondary, (callbacks.BinaryCallback) callback, enabled, (ComposableLambdaImpl) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public PayslipContentLambda(o_2 o_2Var, ComposableLambdaImpl composableLambdaImpl, callbacks.BinaryCallback binaryCallback, boolean z, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.kind = 4;
        this.primary = o_2Var;
        this.secondary = composableLambdaImpl;
        this.callback = binaryCallback;
        this.enabled = z;
        this.modifier = composableLambdaImpl2;
        this.changedFlags = i;
    }

    public PayslipContentLambda(boolean z, LazyPagingItems lazyPagingItems, callbacks.ActionCallback actionCallback, callbacks.OneArgFunction oneArgFunction, l modifier, int i) {
        this.kind = 3;
        this.enabled = z;
        this.primary = lazyPagingItems;
        this.secondary = actionCallback;
        this.callback = oneArgFunction;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Shared by the picker and photo-action calls. The caller's last argument becomes kind, so 1
     * routes to showPhotoActions and 2 to showPicker, and the declared function types fit both
     * calls.
     */
    public PayslipContentLambda(Object obj, boolean z, callbacks.OneArgFunction oneArgFunction, callbacks.ActionCallback actionCallback, o_2 o_2Var, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.enabled = z;
        this.secondary = oneArgFunction;
        this.callback = actionCallback;
        this.modifier = o_2Var;
        this.changedFlags = i;
    }

    public PayslipContentLambda(String str, List list, boolean z, k kVar, l modifier, int i) {
        this.kind = 0;
        this.primary = str;
        this.secondary = list;
        this.enabled = z;
        this.callback = kVar;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
