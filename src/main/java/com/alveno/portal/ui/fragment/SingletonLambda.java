/*
 * Supplies three composable layers as shared singletons that capture no fragment, selected by kind
 * and linked through FragmentComposables. The themed layer wraps secondLambda, whose block is the
 * full-size background layer. That layer in turn wraps firstLambda, whose block renders
 * signingMethodList.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import com.alveno.portal.feature.profile.ui.settings.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.y;

public final class SingletonLambda implements Function2 {

    /**
     * FragmentComposables wraps placeholderSlot in firstLambda, fillSurfaceSlot in secondLambda
     * and dialogSlot in thirdLambda.
     */
    public static final SingletonLambda placeholderSlot = new SingletonLambda(0);
    public static final SingletonLambda fillSurfaceSlot = new SingletonLambda(1);
    public static final SingletonLambda dialogSlot = new SingletonLambda(2);

    /**
     * 0 renders the list, 1 the background layer, and any other value the themed layer.
     */
    public final int kind;

    public SingletonLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // can skip. For example, flags 2 gives 2 & 3 = 2.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    SettingsScreenKt.signingMethodList(null, composer2, 0, 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    final Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    final long background = y.n(((ComposerImpl) composer2).consume(ColorSchemeKt.getLocalColorScheme()));
                    // Uses the static firstLambda directly. No remember is needed, because the
                    // content captures nothing.
                    p1_2.a(fillModifier, null, background, 0L, 0.0f, 0.0f, null, (Function2) FragmentComposables.firstLambda, composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Any kind other than 0 and 1 lands here and themes secondLambda with both
                    // flags false.
                    AppTheme.ApplyTheme(false, false, FragmentComposables.secondLambda, composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
