/*
 * Wraps composable content in a MaterialTheme whose colors, shapes and typography come from the
 * app's static tables. ApplyTheme first resolves its defaults from the current Configuration. It
 * then remembers a StatusBarEffect per View and runs it as a SideEffect. Next it builds a
 * Typography from the current Material styles passed through J_2.a with FontFamilies.fontFamily,
 * and hands colorScheme, ShapeDefaults.shape and that typography to MaterialTheme. When Compose
 * restarts the call, ContentInvoker runs ApplyTheme again with the stored flags and content.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.material3.A_2;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.J_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppTheme {
    /**
     * Built once in the static block below and passed to every MaterialTheme call.
     */
    public static final ColorScheme colorScheme;

    public static final void ApplyTheme(boolean darkTheme, boolean dynamicColor, final ComposableLambda content, Composer composer, final int changed) {
        Object viewEffect;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-342539480);
        // Bit 1 is forced on and only bits 0, 1 and 7 are kept. The body can therefore be skipped
        // only when bit 0 is clear and bit 7 is set. For example, changed = 128 gives 130 and may
        // skip, while changed = 129 gives 131 and always runs the body.
        int skipBits = (changed | 2) & 131;
        if (skipBits == 130 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // If bit 0 of changed is clear, or the defaults were invalidated, darkTheme and
            // dynamicColor are reset here, overriding what the caller passed. Otherwise the
            // defaults group is skipped and the caller's values stand.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // uiMode & 48 keeps the night-mode bits of Configuration, and 32 is the night
                // value. uiMode 33 gives 32, so darkTheme is true; uiMode 17 gives 16, so it is
                // false.
                darkTheme = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
                dynamicColor = true;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The effect object is remembered in this group and rebuilt only when the View
            // instance changes or nothing has been stored yet. Recompositions with the same View
            // reuse one object.
            composerImpl.startReplaceGroup(1158563754);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object remembered = composerImpl.rememberedValue();
            if (viewChanged || remembered == Composer.Companion.getEmpty()) {
                viewEffect = new StatusBarEffect(view);
                composerImpl.updateRememberedValue(viewEffect);
            } else {
                viewEffect = remembered;
            }
            $composerEnd(composerImpl);
            // SideEffect runs the remembered object after each composition that completes.
            androidx.compose.runtime.EffectsKt.SideEffect((Function0) viewEffect, composerImpl, 0);
            FontFamily appFontFamily = FontFamilies.fontFamily;
            // Thirteen of the fifteen styles start from the matching style of the current
            // MaterialTheme typography and go through J_2.a with fontFamily and the same 16777183
            // argument.
            composerImpl.startReplaceGroup(-97247015);
            Typography typography = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable);
            TextStyle displayLargeBase = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplayLarge();
            FontFamily fontFamily = FontFamilies.fontFamily;
            TextStyle displayLarge = J_2.a(displayLargeBase, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle displayMedium = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplayMedium(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle displaySmall = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplaySmall(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle headlineLarge = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getHeadlineLarge(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle headlineMedium = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getHeadlineMedium(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle headlineSmall = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getHeadlineSmall(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle titleLarge = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleLarge(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle titleMedium = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle titleSmall = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleSmall(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            FontWeight weight = FontWeight.Companion.getW500();
            long bodyFontSize = TextUnitKt.getSp(16);
            long bodyLineHeight = TextUnitKt.getSp(24);
            long bodyLetterSpacing = TextUnitKt.getSp(0.5d);
            // bodyLarge and labelLarge are built from scratch: 16 sp size, 24 sp line height, 0.5
            // sp spacing and weight FontWeight.W500. They take nothing else from the current typography.
            TextStyle bodyLarge = J_2.a(TextStyle.Companion.getDefault(), 0L, bodyFontSize, weight, null, bodyLetterSpacing, bodyLineHeight, null, 32801);
            TextStyle bodyMedium = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle bodySmall = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            // These repeat the body values in separate locals, so editing one group does not
            // change the other.
            long labelFontSize = TextUnitKt.getSp(16);
            long labelLineHeight = TextUnitKt.getSp(24);
            long labelLetterSpacing = TextUnitKt.getSp(0.5d);
            TextStyle labelLarge = J_2.a(TextStyle.Companion.getDefault(), 0L, labelFontSize, weight, null, labelLetterSpacing, labelLineHeight, null, 32801);
            TextStyle labelMedium = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            TextStyle labelSmall = J_2.a(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelSmall(), 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
            typography.getClass();
            // The arguments follow the order of Material3 Typography's constructor, from display
            // through label and from large to small. Swapping two would give one role the other's
            // style.
            final Typography themedTypography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            composerImpl.endReplaceGroup();
            final Shapes shapes = ShapeDefaults.shape;
            // content sees colorScheme, shapes and the rebuilt typography as the current Material
            // values.
            MaterialThemeKt.MaterialTheme(colorScheme, shapes, themedTypography, (kotlin.jvm.functions.Function2) content, composerImpl, 3126, 0);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise ContentInvoker
        // captures darkTheme and dynamicColor as resolved above, so defaults computed on this pass
        // carry into the restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentInvoker(darkTheme, dynamicColor, content, changed));
        }
    }

    /**
     * Ends the replace group opened before the remembered effect. Each startReplaceGroup must be
     * matched by exactly one endReplaceGroup.
     */
    private static void $composerEnd(ComposerImpl composerImpl) {
        composerImpl.endReplaceGroup();
    }

    static {
        // Runs once when the class loads, so colorScheme is the same for every call. color3 fills
        // both the first and the seventh color argument.
        long primary = ThemeColors.color3;
        ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
        colorScheme = A_2.e(primary, ThemeColors.color5, ThemeColors.color10, y.d, y.d, y.d, primary, ThemeColors.color13, -201891848);
    }
}
