/*
 * Builds the document list UI as three nested composable layers, chosen by an integer variant and
 * bound to one fragment. Any variant other than 0 or 1 applies AppTheme around a remembered lambda
 * of variant 1. Variant 1 passes a full-size modifier and a color-scheme-derived color to p1_2.a,
 * around a remembered lambda of variant 0. Variant 0 calls DocumentListScreen with three callbacks
 * that it remembers, so they are rebuilt only when the fragment instance changes.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import app.theme.AppTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of DocumentListFragment; {@code variant} selects the part that is rendered.
 */
public final class DocumentListFragmentContent implements Function2 {
    /**
     * Fragment captured by every callback and handed unchanged to each nested layer.
     */
    public final DocumentListFragment fragment;
    /**
     * Layer selector read by invoke: 0 and 1 match exactly, and every other value renders the
     * theme layer.
     */
    public final int variant;

    public DocumentListFragmentContent(DocumentListFragment documentListFragment, int i) {
        this.variant = i;
        this.fragment = documentListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        DocumentListFragment documentListFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the group only when the low two bits of the change flags equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2 and may skip,
                // while flags 0 give 0 and always recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    // Every start must be paired with its endReplaceGroup, in this fixed order, so
                    // that each remembered value is read back from the same slot on recomposition.
                    composerImpl.startReplaceGroup(1429867314);
                    boolean navigationChanged = composerImpl.changedInstance(documentListFragment);
                    Object navigationCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built on first composition, when rememberedValue returns
                    // the empty sentinel, or when the fragment differs from the recorded instance.
                    // Otherwise the stored object is reused, so the screen keeps getting the same
                    // callback.
                    if (navigationChanged || navigationCallback == empty) {
                        navigationCallback = new ListNavigationLambda(documentListFragment, 0);
                        composerImpl.updateRememberedValue(navigationCallback);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1429871326);
                    boolean firstActionChanged = composerImpl.changedInstance(documentListFragment);
                    Object firstAction = composerImpl.rememberedValue();
                    if (firstActionChanged || firstAction == empty) {
                        // Same remember rule as the navigation callback; the two action objects
                        // differ only by their variant argument, 0 and then 1.
                        firstAction = new DocumentListActionLambda(documentListFragment, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(1429873528);
                    boolean secondActionChanged = composerImpl.changedInstance(documentListFragment);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondActionChanged || secondAction == empty) {
                        secondAction = new DocumentListActionLambda(documentListFragment, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    composerImpl.endReplaceGroup();
                    // The first two screen parameters are null. The navigation callback is cast to
                    // a two-argument function and both actions to no-argument functions.
                    DocumentListScreenKt.DocumentListScreen(null, null, (Function2) navigationCallback, (Function0) firstAction, (Function0) secondAction, composerImpl, 0, 3);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The color is whatever y.c returns for the scheme read from the current
                    // LocalColorScheme composition local.
                    long color = y.c(((Composer) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // The content is a remembered composable lambda under its own key, wrapping a
                    // fresh variant-0 instance bound to the same fragment.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, color, 0L, 0.0f, 0.0f, null,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-645241062, true, new DocumentListFragmentContent(documentListFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    // Outermost layer. It completes the chain from AppTheme to p1_2.a to
                    // DocumentListScreen by wrapping variant 1.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1862949377, true, new DocumentListFragmentContent(documentListFragment, 1), composer3, 54), composer3, 384);
                }
                return unit;
        }
    }
}
