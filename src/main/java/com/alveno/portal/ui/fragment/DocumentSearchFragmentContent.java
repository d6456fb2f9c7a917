/*
 * Renders the document search UI through three nested composable layers that share one fragment.
 * Any variant other than 0 or 1 applies AppTheme around a remembered lambda of variant 1. Variant
 * 1 passes a full-size modifier and a scheme-derived color to p1_2.a, around variant 0. Variant 0
 * calls DocumentSearchScreen with a navigation callback and a handler, both remembered and rebuilt
 * only when the fragment instance changes.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt;
import app.theme.AppTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of DocumentSearchFragment; {@code variant} selects the part that is rendered.
 */
public final class DocumentSearchFragmentContent implements Function2 {
    /**
     * Fragment shared by every layer and captured by both callbacks built in variant 0.
     */
    public final DocumentSearchFragment fragment;
    /**
     * Selects the layer: 0 is the screen, 1 is the p1_2.a wrapper, and anything else is the theme
     * layer.
     */
    public final int variant;

    public DocumentSearchFragmentContent(DocumentSearchFragment documentSearchFragment, int i) {
        this.variant = i;
        this.fragment = documentSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        DocumentSearchFragment documentSearchFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the flags masked with 3 equal 2 and the composer is skipping.
                // Flags 2 may skip; flags 1 give 1 and recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1392286632);
                    boolean navigationChanged = composerImpl.changedInstance(documentSearchFragment);
                    Object navigationCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Navigation uses ListNavigationLambda with variant 1, where the list content
                    // uses 0. It is recreated only on first composition or when the fragment
                    // changes.
                    if (navigationChanged || navigationCallback == empty) {
                        navigationCallback = new ListNavigationLambda(documentSearchFragment, 1);
                        composerImpl.updateRememberedValue(navigationCallback);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1392290446);
                    boolean handlerChanged = composerImpl.changedInstance(documentSearchFragment);
                    Object handler = composerImpl.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        // Single handler for the screen's no-argument callback, remembered by the
                        // same rule under its own group key.
                        handler = new DocumentSearchFragmentHandler(documentSearchFragment, 0);
                        composerImpl.updateRememberedValue(handler);
                    }
                    composerImpl.endReplaceGroup();
                    // The screen receives null for its first two parameters, then the navigation
                    // callback and the handler.
                    DocumentSearchScreenKt.DocumentSearchScreen(null, null, (Function2) navigationCallback, (Function0) handler, composerImpl, 0, 3);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The color comes from y.c applied to the scheme read from LocalColorScheme.
                    long color = y.c(((Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // Wraps a new variant-0 instance in a remembered composable lambda keyed by
                    // its own integer.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, color, 0L, 0.0f, 0.0f, null,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(217722758, true, new DocumentSearchFragmentContent(documentSearchFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    // Top of the chain: AppTheme around variant 1.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1926138901, true, new DocumentSearchFragmentContent(documentSearchFragment, 1), composer3, 54), composer3, 384);
                }
                return unit;
        }
    }
}
