/*
 * Captures the arguments of one of three composable calls and re-issues that call on invoke. Each
 * constructor fixes variant and spreads its arguments over three untyped slots plus flags,
 * changedFlags, enabled and modifier. invoke casts the slots back from the same positions. The
 * roles of the two int fields differ by variant, as the invoke branches show.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardWidgetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import streaming.StreamingCardData;

// Restart lambda for content box, clickable field item and streaming card.
public final class UiComponentActionLambda implements Function2 {

    public final Object field_one;
    public final Object field_two;
    /**
     * Slot types by variant: field_one is an a_2, a Function0 or a StreamingCardData; field_two a
     * Function2, an Integer or a Function1; field_three a d0_2, a ValidationResult or a Function0.
     */
    public final Object field_three;
    public final int changedFlags;
    public final int flags;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Fixed by the chosen constructor, and the field is final, so an instance never switches to
     * another call.
     */
    public final int variant;

    // Variant 0: content box.
    public UiComponentActionLambda(androidx.compose.runtime.internal.a_2 content, Modifier modifier, Function2 trailing,
                                   boolean enabled, androidx.compose.foundation.d0_2 scrollState, int flags, int changedFlags) {
        this.variant = 0;
        this.field_one = content;
        this.modifier = modifier;
        this.field_two = trailing;
        this.enabled = enabled;
        this.field_three = scrollState;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    // Variant 1: clickable field item.
    public UiComponentActionLambda(int flags, Function0 onClick, Modifier modifier,
                                   Integer leadingIcon, ValidationResult validationResult, boolean enabled, int changedFlags) {
        this.variant = 1;
        this.flags = flags;
        this.field_one = onClick;
        this.modifier = modifier;
        this.field_two = leadingIcon;
        this.field_three = validationResult;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    // Variant 2: streaming card.
    public UiComponentActionLambda(StreamingCardData data, Function1 onSelect,
                                   boolean enabled, Modifier modifier, Function0 onClick,
                                   int flags, int changedFlags) {
        this.variant = 2;
        this.field_one = data;
        this.field_two = onSelect;
        this.enabled = enabled;
        this.modifier = modifier;
        this.field_three = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // For variant 0, flags is the value given bit 0, and changedFlags is passed
                // unchanged as the last argument.
                CoreUiComponents.contentBox((androidx.compose.runtime.internal.a_2) field_one, modifier, (Function2) field_two, enabled,
                        (androidx.compose.foundation.d0_2) field_three, composer, androidx.compose.runtime.d_2.d0(flags | 1), changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 swaps the roles: flags is the first plain argument, and changedFlags
                // is the one sent with bit 0 set (2 becomes 3).
                CoreUiComponents.ClickableFieldItem(flags, (Function0) field_one, modifier, (Integer) field_two,
                        (ValidationResult) field_three, enabled, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Variant 2 follows variant 0: flags gets bit 0 set and changedFlags comes after
                // the composer. Any variant other than 0 or 1 ends up here.
                StreamingCardWidgetKt.StreamingCard((StreamingCardData) field_one, (Function1) field_two,
                        enabled,
                        modifier,
                        (Function0) field_three, composer, androidx.compose.runtime.d_2.d0(flags | 1), changedFlags);
                return Unit.INSTANCE;
        }
    }
}
