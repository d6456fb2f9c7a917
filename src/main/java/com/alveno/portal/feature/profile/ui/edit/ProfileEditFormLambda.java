/*
 * Captures the twenty-five arguments of showProfileEditContent. Each time it is invoked, it passes
 * them back in the same order, followed by the composer and the changed flags OR'd with 1. Many
 * neighbouring fields share a type: five booleans, three Function0s and four Function1s. A swap
 * among them would still compile, so any reordering must be mirrored in both the constructor and
 * the invoke call.
 */
package com.alveno.portal.feature.profile.ui.edit;

import android.graphics.Bitmap;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.sizes.ClothingSizeUiModel;
import app.ui.sizes.HeightUiModel;
import app.ui.sizes.ShoeSizeUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

public final class ProfileEditFormLambda implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    /**
     * Stored and passed as given; nothing here checks that minValue is at most maxValue.
     */
    public final int minValue;
    public final int maxValue;
    public final Function0 onValueChange;
    public final boolean checked;
    public final Bitmap image;
    public final boolean visible;
    public final boolean active;
    public final Function1 onChange;
    public final String subtitle;
    /**
     * A two-argument function forwarded as content; this class never invokes it.
     */
    public final Function2 content;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * The three list, model and callback triples that start here match, in the same order, the
     * values ProfileEditListLambda stores for showSizeFieldsSection.
     */
    public final List entries;
    public final ClothingSizeUiModel stateA;
    public final Function1 onEntryChange;
    public final List extraEntries;
    public final ShoeSizeUiModel stateB;
    public final Function1 onExtraChange;
    public final List footerEntries;
    public final HeightUiModel stateC;
    public final Function1 onFooterChange;
    /**
     * Comes after all the data arguments and just before the composer in the call.
     */
    public final Modifier modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast on the next line throws if the second argument is null or not an Integer; its
        // value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        EditScreenComposablesKt.showProfileEditContent(
                this.enabled, this.readOnly, this.label, this.minValue, this.maxValue,
                this.onValueChange, this.checked, this.image, this.visible, this.active,
                this.onChange, this.subtitle, this.content, this.onPrimary, this.onSecondary,
                this.entries, this.stateA, this.onEntryChange, this.extraEntries, this.stateB,
                this.onExtraChange, this.footerEntries, this.stateC, this.onFooterChange,
                this.modifier, composer, ComposerKt.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * The parameter order is the call order of showProfileEditContent, with the changed flags
     * last.
     */
    public ProfileEditFormLambda(boolean z, boolean z2, String str, int i, int i2, Function0 actionCallback, boolean z3, Bitmap bitmap, boolean z4, boolean z5, Function1 oneArgFunction, String str2, Function2 binaryCallback, Function0 actionCallback2, Function0 actionCallback3, List list, ClothingSizeUiModel clothingSizeUiModel, Function1 oneArgFunction2, List list2, ShoeSizeUiModel shoeSizeUiModel, Function1 oneArgFunction3, List list3, HeightUiModel heightUiModel, Function1 oneArgFunction4, Modifier o_2Var, int i3) {
        this.enabled = z;
        this.readOnly = z2;
        this.label = str;
        this.minValue = i;
        this.maxValue = i2;
        this.onValueChange = actionCallback;
        this.checked = z3;
        this.image = bitmap;
        this.visible = z4;
        this.active = z5;
        this.onChange = oneArgFunction;
        this.subtitle = str2;
        this.content = binaryCallback;
        this.onPrimary = actionCallback2;
        this.onSecondary = actionCallback3;
        this.entries = list;
        this.stateA = clothingSizeUiModel;
        this.onEntryChange = oneArgFunction2;
        this.extraEntries = list2;
        this.stateB = shoeSizeUiModel;
        this.onExtraChange = oneArgFunction3;
        this.footerEntries = list3;
        this.stateC = heightUiModel;
        this.onFooterChange = oneArgFunction4;
        this.modifier = o_2Var;
        this.changedFlags = i3;
    }
}
