/*
 * Runs one of five composable branches against a composer after an early skip check. The
 * constructors put a callable, list or string in field_one, a companion value in field_two and an
 * int in dotIndex. Variant 3 reverses the slots, keeping its state holder in field_one and its
 * list in field_two. Variants 2 and 3 cache a callback in the composer's remembered slot so that
 * recompositions can reuse it.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;
import app.ads.ui.IconButtonsKt;
import app.ui.card.StateUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

// Composable body shared by several ui components; the variant selects what is drawn.
public final class UiComponentLambda implements Function2 {

    public final Object field_one;
    public final Object field_two;
    public final int dotIndex;
    public final int variant;

    /**
     * invoke casts field_one to Function3 for variant 0 and to String for variant 2.
     */
    public UiComponentLambda(int dotIndex, int variant, Object fieldOne, Object fieldTwo) {
        this.variant = variant;
        this.field_one = fieldOne;
        this.field_two = fieldTwo;
        this.dotIndex = dotIndex;
    }

    /**
     * For variant 1 field_one is cast to List; for values above 3 it is cast to ArrayList.
     */
    public UiComponentLambda(int dotIndex, int variant, List items, Function1 onSelect) {
        this.variant = variant;
        this.field_one = items;
        this.dotIndex = dotIndex;
        this.field_two = onSelect;
    }

    // Variant 3: list whose selection is kept in a state holder.
    public UiComponentLambda(List items, int dotIndex, b0 state) {
        this.variant = 3;
        this.field_two = items;
        this.dotIndex = dotIndex;
        this.field_one = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // If the low two bits of changed equal 2 (for example 2 or 6) and the composer is
        // skipping, the group is skipped and nothing is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (variant) {
            case 0: {
                // Only bit 3 of dotIndex is forwarded: dotIndex 12 gives 8, and 5 gives 0.
                Integer changedArg = dotIndex & 8;
                ((Function3) field_one).invoke(field_two, composer, changedArg);
                return Unit.INSTANCE;
            }
            case 1:
                CoreUiComponents.ItemSelector((List) field_one, dotIndex, (Function1) field_two, composer, 0);
                return Unit.INSTANCE;
            case 2:
                // The icon button is shown only for non-empty text.
                if (((String) field_one).length() > 0) {
                    Modifier iconModifier = i0_2.l(Modifier.Companion, 24);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1500341017);
                    Function1 onValue = (Function1) field_two;
                    // The CallbackAction wrapping onValue is rebuilt only when onValue changed or
                    // the slot holds the i_2.a marker, so a click after recomposition uses the
                    // current callback.
                    boolean changedValue = composerImpl.f(onValue);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedValue || remembered == i_2.a) {
                        remembered = new CallbackAction(onValue, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.p(false);
                    IconButtonsKt.IconButton(onClick, iconModifier, dotIndex, 0.0F, composerImpl, 48, 8);
                }
                return Unit.INSTANCE;
            case 3: {
                b0 state = (b0) field_one;
                // The value is read before the remembered block, so the selector gets the state's
                // value at this composition.
                Object value = state.getValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.U(-1591472661);
                Object remembered = composerImpl.rememberedValue();
                // No input is compared here, so the StateUpdater is created once and stays bound
                // to the first state holder it saw.
                if (remembered == i_2.a) {
                    remembered = new StateUpdater(state, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 updater = (Function1) remembered;
                composerImpl.p(false);
                // Bit 9 of dotIndex moves to bit 6 and 0x180 is ORed in: dotIndex 512 gives (8 &
                // 8) << 3 | 384 = 448, and dotIndex 0 gives 384.
                int selectorFlags = (dotIndex >> 6 & 8) << 3 | 0x180;
                org.slf4j.helpers.f_2.b((List) field_two, value, updater, Modifier.Companion, composerImpl, selectorFlags);
                return Unit.INSTANCE;
            }
            default:
                // Any variant above 3 lands here, and field_one must be an ArrayList, not just a
                // List, for the cast to succeed.
                CoreUiComponents.ItemSelector((ArrayList) field_one, dotIndex, (Function1) field_two, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
