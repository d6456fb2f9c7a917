/*
 * Composes the IT task search screen for a SearchItTaskFragment through three nested bodies,
 * chosen by variant. The default variant wraps a variant 1 lambda in AppTheme.ApplyTheme. Variant
 * 1 passes a full-size modifier, the result of y.n on LocalColorScheme and a variant 0 lambda to
 * p1_2.a. Variant 0 caches a two-argument callback and a no-argument callback, both bound to the
 * fragment, plus a semantics lambda, and calls SearchTaskScreen with them. The cached objects sit
 * in positional composition slots, so the group order in variant 0 must not change.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * One class serves all three bodies; the variant picks the body, and any value other than 0 or 1
 * selects the themed outer body.
 */
public final class SearchItTaskScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    /**
     * Key for changedInstance on both fragment-bound callbacks and the capture passed to the inner
     * lambdas.
     */
    public final SearchItTaskFragment fragment;

    public SearchItTaskScreenLambda(SearchItTaskFragment searchItTaskFragment, int i) {
        variant = i;
        fragment = searchItTaskFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The low two bits of i, together with getSkipping, decide whether a body runs or is skipped.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Composing path: the callbacks are built or fetched from their slots, and
                    // then the screen is called.
                    androidx.compose.runtime.Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(312261871);
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Builds ListNavigationLambda with argument 4 on first composition (Empty
                    // sentinel) or when the fragment instance changes; the result is used as a
                    // two-argument function.
                    if (changed || remembered == empty) {
                        remembered = new ListNavigationLambda(fragment, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function2 binaryCallback = (Function2) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(312264767);
                    boolean changed2 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // FragmentAction with argument 7, cached under the same rule; the two
                        // groups must stay in this order because slots are positional.
                        remembered2 = new FragmentAction(fragment, 7);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 actionCallback = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceGroup(312267462);
                    Object remembered3 = composerImpl.rememberedValue();
                    // Only the Empty sentinel triggers creation, since FragmentSemanticsLambda(8)
                    // captures no fragment; one instance serves every later recomposition.
                    if (remembered3 == empty) {
                        remembered3 = new FragmentSemanticsLambda(8);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    composerImpl.endReplaceGroup();
                    // semantics with mergeDescendants false applies the cached properties without
                    // merging children; the trailing ints are Compose change and default bits.
                    SearchTaskScreenKt.SearchTaskScreen(binaryCallback, actionCallback, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) remembered3), null, composerImpl, 0, 8);
                    return;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Reading LocalColorScheme through consume makes this body recompose when the
                    // scheme changes; the variant 0 lambda stays stable under its key.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.material3.y.n(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-960264292, true, new SearchItTaskScreenLambda(fragment, 0), composer, 54), composer, 12582918, 122);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Theme wrapper around variant 1, completing the nesting default → 1 → 0.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2116994689, true, new SearchItTaskScreenLambda(fragment, 1), composer, 54), composer, 384);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
        }
    }
}
