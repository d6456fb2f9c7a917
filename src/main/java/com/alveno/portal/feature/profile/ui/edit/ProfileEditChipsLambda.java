package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Captures the arguments of showMetricPickerDialog so the dialog content can be invoked later with
 * a composer.
 */
public final class ProfileEditChipsLambda implements callbacks.BinaryCallback {
    public final String title;
    public final List options;
    public final ArrayList selected;
    public final Integer count;
    public final callbacks.ActionCallback onClick;
    public final callbacks.OneArgFunction onChange;
    public final androidx.compose.ui.l modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Setting bit 0 of changedFlags forces this call to recompose rather than skip.
        EditScreenComposablesKt.showMetricPickerDialog(this.title, this.options, this.selected, this.count, this.onClick, this.onChange, this.modifier, composer, androidx.compose.runtime.d_2.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ProfileEditChipsLambda(String str, List list, ArrayList arrayList, Integer num, callbacks.ActionCallback actionCallback, callbacks.OneArgFunction oneArgFunction, androidx.compose.ui.l modifier, int i) {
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
