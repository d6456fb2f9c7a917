/*
 * Captures every argument of showMetricPickerDialog and calls it with them each time it is invoked
 * with a composer, passing the stored changed flags OR'd with 1. The fields keep the constructor's
 * order and are passed through unchanged, so the dialog receives the same list and selection
 * objects the caller supplied.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class ProfileEditChipsLambda implements Function2 {
    public final String title;
    public final List options;
    /**
     * Stored by reference exactly as given; this class makes no copy of it.
     */
    public final ArrayList selected;
    public final Integer count;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        // The cast on the next line rejects a second argument that is null or not an Integer.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        EditScreenComposablesKt.showMetricPickerDialog(this.title, this.options, this.selected, this.count, this.onClick, this.onChange, this.modifier, composer, ComposerKt.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ProfileEditChipsLambda(String str, List list, ArrayList arrayList, Integer num, Function0 actionCallback, Function1 oneArgFunction, Modifier.Companion modifier, int i) {
        this.title = str;
        this.options = list;
        this.selected = arrayList;
        this.count = num;
        this.onClick = actionCallback;
        this.onChange = oneArgFunction;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
