/*
 * Stores flags, changedFlags, a modifier and a variant, and replays one of five composables with
 * them on invoke. Variants 0, 1, 2 and the default pass flags with bit 0 set, then changedFlags,
 * the composer and the modifier, in that order.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import collections.CollectionUtils;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.liveevent.WidgetsKt;

// Restart lambda for composables taking flags, changed flags and a modifier.
public final class UiComponentsContentLambda implements Function2 {

    public final int flags;
    public final Modifier modifier;
    public final int changedFlags;
    public final int variant;

    /**
     * Used for variants other than 3. Callers pick 0, 1 or 2, or any other value to reach
     * WidgetsKt.showStatusPopups.
     */
    public UiComponentsContentLambda(int flags, int changedFlags, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    // Variant 3: the second int carries the changed flags.
    public UiComponentsContentLambda(int flags, Modifier modifier, int changedFlags) {
        this.variant = 3;
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                CoreUiComponents.spacer(androidx.compose.runtime.d_2.d0(flags | 1), changedFlags, composer, modifier);
                return Unit.INSTANCE;
            case 1:
                CoreUiComponents.centeredFooter(androidx.compose.runtime.d_2.d0(flags | 1), changedFlags, composer, modifier);
                return Unit.INSTANCE;
            case 2:
                CollectionUtils.showDivider(androidx.compose.runtime.d_2.d0(flags | 1), changedFlags, composer, modifier);
                return Unit.INSTANCE;
            case 3:
                // Only this branch swaps the roles: flags is passed as is and changedFlags gets
                // bit 0 set, so changedFlags 6 becomes 7 while flags 5 stays 5.
                EditVacationScreenKt.StyledLabeledText(flags, androidx.compose.runtime.d_2.d0(changedFlags | 1), composer, modifier);
                return Unit.INSTANCE;
            // All values outside 0 to 3 fall through to showStatusPopups.
            default:
                WidgetsKt.showStatusPopups(androidx.compose.runtime.d_2.d0(flags | 1), changedFlags, composer, modifier);
                return Unit.INSTANCE;
        }
    }
}
