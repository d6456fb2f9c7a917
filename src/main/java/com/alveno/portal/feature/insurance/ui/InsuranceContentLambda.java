/*
 * Stores the arguments for one of three composable renderings and replays them when invoked. Kind
 * 0 takes an InsuranceUIModel and a Modifier, kind 1 a String and a ValidationResult, and kind 2
 * two Lists and an Integer. Each constructor sets kind, and invoke casts the shared fields back to
 * that variant's types, so content, onLoad and modifier must be read in the light of kind.
 */
package com.alveno.portal.feature.insurance.ui;

import shared.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import insurance.ui.model.InsuranceUIModel;

import java.util.List;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Composable lambda with three content variants, selected by {@code kind}.
 */
public final class InsuranceContentLambda implements BinaryCallback {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final ActionCallback onSubmit;
    /**
     * An ActionCallback for kinds 0 and 1, but a List for kind 2.
     */
    public final Object onLoad;
    public final OneArgFunction onAction;
    /**
     * A Modifier for kind 0, a ValidationResult for kind 1 and an Integer for kind 2.
     */
    public final Object modifier;

    public InsuranceContentLambda(
            InsuranceUIModel content,
            boolean enabled,
            ActionCallback onSubmit,
            ActionCallback onLoad,
            OneArgFunction onAction,
            Modifier modifier
    ) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.onLoad = onLoad;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    public InsuranceContentLambda(
            String content,
            ValidationResult modifier,
            OneArgFunction onAction,
            boolean enabled,
            ActionCallback onSubmit,
            ActionCallback onLoad
    ) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.onLoad = onLoad;
    }

    public InsuranceContentLambda(
            boolean enabled,
            List content,
            ActionCallback onSubmit,
            List onLoad,
            Integer modifier,
            OneArgFunction onAction
    ) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.onSubmit = onSubmit;
        this.onLoad = onLoad;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        if (kind == 0) {
            // Every branch uses the same skip test. When changed & 0b11 is 0b10 and the composer
            // is skipping, the body is skipped. Changed 2 may skip, while changed 0 or 3 always
            // calls the renderer.
            if ((((Number) changed).intValue() & 0b11) == 0b10 && ((ComposerImpl) current).getSkipping()) { ((ComposerImpl) current).skipToGroupEnd(); }
            else { com.bumptech.glide.c_2.c((InsuranceUIModel) content, enabled, onSubmit, (ActionCallback)onLoad, onAction, (Modifier)modifier, current, 0); }
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            if ((((Number) changed).intValue() & 0b11) == 0b10 && ((ComposerImpl) current).getSkipping()) { ((ComposerImpl) current).skipToGroupEnd(); }
            else { com.datadog.android.okhttp.e_2.g((String) content, (ValidationResult) modifier, onAction, enabled, onSubmit, (ActionCallback)onLoad, null, current, 0); }
            return Unit.INSTANCE;
        }
        // Any kind other than 0 or 1 reaches this branch. It passes null and true before onSubmit,
        // and the fixed values 3072 and 4 after the composer.
        if ((((Number) changed).intValue() & 0b11) == 0b10 && ((ComposerImpl) current).getSkipping()) { ((ComposerImpl) current).skipToGroupEnd(); }
        else { com.bumptech.glide.d_2.c(enabled, (List) content, null, true, onSubmit, (List) onLoad, (Integer) modifier, onAction, current, 3072, 4); }
        return Unit.INSTANCE;
    }
}
