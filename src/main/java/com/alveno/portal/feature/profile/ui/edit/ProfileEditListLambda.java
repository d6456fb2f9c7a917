/*
 * Captures the arguments of showSizeFieldsSection and calls it with them, the composer and the
 * changed flags OR'd with 1 each time it is invoked. The stored values form three groups of list,
 * size model and change callback, one group each for the clothing, shoe and height model types,
 * followed by the modifier. ProfileEditFormLambda carries the same nine values in the same order.
 */
package com.alveno.portal.feature.profile.ui.edit;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.sizes.ClothingSizeUiModel;
import app.ui.sizes.HeightUiModel;
import app.ui.sizes.ShoeSizeUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class ProfileEditListLambda implements Function2 {
    public final List items;
    public final ClothingSizeUiModel stateA;
    /**
     * Each callback follows its own model. Swapping two of the three Function1 fields would still
     * compile but would wire the wrong handler.
     */
    public final Function1 onChangeA;
    public final List options;
    public final ShoeSizeUiModel stateB;
    public final Function1 onChangeB;
    public final List extras;
    public final HeightUiModel stateC;
    public final Function1 onChangeC;
    public final Modifier modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        // The cast on the next line rejects a null or non-Integer second argument.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        EditScreenComposablesKt.showSizeFieldsSection(this.items, this.stateA, this.onChangeA, this.options, this.stateB, this.onChangeB, this.extras, this.stateC, this.onChangeC, this.modifier, composer, ComposerKt.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ProfileEditListLambda(List list, ClothingSizeUiModel clothingSizeUiModel, Function1 oneArgFunction, List list2, ShoeSizeUiModel shoeSizeUiModel, Function1 oneArgFunction2, List list3, HeightUiModel heightUiModel, Function1 oneArgFunction3, Modifier o_2Var, int i) {
        this.items = list;
        this.stateA = clothingSizeUiModel;
        this.onChangeA = oneArgFunction;
        this.options = list2;
        this.stateB = shoeSizeUiModel;
        this.onChangeB = oneArgFunction2;
        this.extras = list3;
        this.stateC = heightUiModel;
        this.onChangeC = oneArgFunction3;
        this.modifier = o_2Var;
        this.changedFlags = i;
    }
}
