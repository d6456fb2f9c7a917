/*
 * Draws one string in one of several fixed presentations chosen by an integer variant, as a
 * two-argument callback that takes a Composer and an int flags value. The constructor stores the
 * text and the variant. Each invoke switches on the variant, tests the flags, and then either
 * skips the group or emits the text through A1_2.b, FontFileUtils.Label or TextBlocks.TextBlock.
 * Variants 3 and 6 produce identical output, as do 7, 9 and 10, and any value outside 0 to 10
 * falls to the default branch. Where a style is passed, it comes from the Typography read out of
 * the composition at call time.
 */
package com.alveno.portal.feature.core.uicomponents;

import app.ui.actionbuttons.FontFileUtils;
import androidx.compose.material3.A1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import components.TextBlocks;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 10 each have a case, and every other int, negative ones
     * included, uses the tertiary-colored default.
     */
    public final int variant;
    public final String text;

    /**
     * Arguments come text first and variant second, the reverse of the field declarations, so
     * callers must keep that order.
     */
    public TextContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Each branch casts the first argument to Composer and the second to Number by itself, so a
     * wrong type fails only after the variant has been chosen.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both locals are shared by all branches: composerImpl is assigned only inside a skip
        // test, and copiedStyle only in the two branches that derive a style.
        androidx.compose.ui.text.J_2 copiedStyle;
        Composer composerImpl;
        // Each variant draws the text in its own style; a call whose inputs did not change is skipped.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a Number or the cast throws. The low two bits are tested first, and
                // B() runs only when they equal 2 because && short-circuits; flags 6 (binary 110)
                // reach B(), while flags 1 or 3 go straight to drawing.
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer).B()) {
                    // Skipping keeps the group's earlier output and does not draw the text again
                    // on this pass.
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 0 passes only the text and the Composer, and leaves every other
                    // argument at 0, null or false.
                    A1_2.b(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                }
                // Every branch returns Unit.INSTANCE, whether it drew or skipped.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer2).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 1 sets the color to ThemeColors.secondaryText and the style to the
                    // bodyLarge of the current Typography, and its trailing int values differ from
                    // variant 0's.
                    A1_2.b(
                            this.text,
                            null,
                            ThemeColors.secondaryText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) ((Composer) composer2).consume(TypographyKt.a)).getBodyLarge(),
                            composer2,
                            384,
                            0,
                            65530);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer3).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 2 reads titleMedium from the Typography consumed through this
                    // composition local, before the replace group opens.
                    ProvidableCompositionLocal typographyLocal = TypographyKt.a;
                    Composer runtimeComposer = (Composer) composer3;
                    androidx.compose.ui.text.J_2 textStyle = ((Typography) runtimeComposer.consume(typographyLocal)).getTitleMedium();
                    Modifier.Companion modifierCompanion = androidx.compose.ui.l.a;
                    // The semantics block is remembered so it is created only once.
                    runtimeComposer.startReplaceGroup(2047359476);
                    Object cached = runtimeComposer.rememberedValue();
                    // Only when rememberedValue() returns the i_2.a object is a new UiLambda(5)
                    // built and stored; any other returned value is reused and cast to Function1.
                    if (cached == androidx.compose.runtime.i_2.a) {
                        cached = new UiLambda(5);
                        runtimeComposer.updateRememberedValue(cached);
                    }
                    Function1 semanticsBlock = (Function1) cached;
                    runtimeComposer.endReplaceGroup();
                    // The remembered block is attached to the bare companion modifier, with false
                    // as the middle argument, and the result becomes the text's modifier.
                    Modifier semanticsModifier = androidx.compose.ui.semantics.n_2.b(
                            modifierCompanion,
                            false,
                            semanticsBlock);
                    // Unlike the other variants, this call passes 2 as the twelfth argument and 1
                    // as the fourteenth, along with the titleMedium style.
                    A1_2.b(
                            this.text,
                            semanticsModifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            textStyle,
                            runtimeComposer,
                            0,
                            3120,
                            55292);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer4).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 3 builds a style with J_2.a from titleMedium, giving ac.D_2.y(18)
                    // and r.h as its only non-default values.
                    copiedStyle = androidx.compose.ui.text.J_2.a(
                            ((Typography) ((Composer) composer4).consume(TypographyKt.a)).getTitleMedium(),
                            0L,
                            ac.D_2.y(18),
                            androidx.compose.ui.text.font.r.h,
                            null,
                            0L,
                            0L,
                            null,
                            16777209);

                    // The modifier and the h_2 alignment are built again on each drawing pass;
                    // only variant 2 stores anything with the remembered-value slot.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.i0_2.a,
                            0.0f,
                            8,
                            1);
                    androidx.compose.ui.text.style.h_2 textAlign = new androidx.compose.ui.text.style.h_2(3);
                    // Besides the text, the only arguments set here are the modifier, the
                    // alignment and the derived style.
                    A1_2.b(
                            this.text,
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            textAlign,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            copiedStyle,
                            composer4,
                            48,
                            0,
                            65020);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer5).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 4 sets only the color, to ThemeColors.accent, and leaves the style
                    // argument null.
                    A1_2.b(
                            this.text,
                            null,
                            ThemeColors.accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer5,
                            384,
                            0,
                            131066);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer6).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 5 differs from variant 1 in leaving the color at 0L and setting only
                    // the bodyLarge style.
                    A1_2.b(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) ((Composer) composer6).consume(TypographyKt.a)).getBodyLarge(),
                            composer6,
                            0,
                            0,
                            65534);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer7).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 6 repeats variant 3 step for step, so an edit to one must be made to
                    // the other to keep them alike.
                    copiedStyle = androidx.compose.ui.text.J_2.a(
                            ((Typography) ((Composer) composer7).consume(TypographyKt.a)).getTitleMedium(),
                            0L,
                            ac.D_2.y(18),
                            androidx.compose.ui.text.font.r.h,
                            null,
                            0L,
                            0L,
                            null,
                            16777209);

                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.i0_2.a,
                            0.0f,
                            8,
                            1);
                    androidx.compose.ui.text.style.h_2 textAlign2 = new androidx.compose.ui.text.style.h_2(3);
                    A1_2.b(
                            this.text,
                            modifier2,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            textAlign2,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            copiedStyle,
                            composer7,
                            48,
                            0,
                            65020);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer8).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variants 7, 9 and 10 each hand the text to FontFileUtils.Label with flags 0,
                    // so all three draw alike.
                    FontFileUtils.Label(this.text, composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer9).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 8 passes the text to TextBlocks.TextBlock with every other object
                    // argument null and the boolean false.
                    TextBlocks.TextBlock(
                            this.text,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer9,
                            0,
                            2046);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer10).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FontFileUtils.Label(this.text, composer10, 0);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer11).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as variants 7 and 9, so any change inside FontFileUtils.Label
                    // affects all three.
                    FontFileUtils.Label(this.text, composer11, 0);
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 10, such as 11 or -1, ends up here and draws in
                // ThemeColors.tertiaryText with bodyLarge, the same as variant 1 except for the
                // color.
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && (composerImpl = (Composer) composer12).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    A1_2.b(
                            this.text,
                            null,
                            ThemeColors.tertiaryText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) ((Composer) composer12).consume(TypographyKt.a)).getBodyLarge(),
                            composer12,
                            384,
                            0,
                            65530);
                }
                return Unit.INSTANCE;
        }
    }
}
