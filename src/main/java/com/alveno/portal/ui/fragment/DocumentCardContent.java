/*
 * Builds the Compose content for a document card screen as three nested layers of one Function2,
 * chosen by kind. Any kind other than 0 or 1 wraps the app theme around a kind-1 instance. Kind 1
 * fills the full size with a color read from the current color scheme around a kind-0 instance.
 * Kind 0 remembers five fragment-bound callbacks and passes them, with the fragment's view model,
 * to DocumentCardScreen.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import app.theme.AppTheme;
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DocumentCardContent implements Function2 {

    public final DocumentCardFragment fragment;
    /**
     * Selects the branch in invoke: 0 is the screen itself, 1 the full-size background layer, and
     * any other value the themed root.
     */
    public final int kind;

    public DocumentCardContent(final DocumentCardFragment documentCardFragment, final int kind) {
        this.kind = kind;
        this.fragment = documentCardFragment;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // When the low two flag bits equal 2 and the composer can skip, the whole group is
                // skipped. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives
                // 1 and recomposes.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    final ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Each callback is remembered inside its own replace group, so its slot keeps
                    // a fixed position across recompositions.
                    composerImpl.startReplaceGroup(-992251449);
                    // A callback is rebuilt only on first composition, when the slot is still
                    // empty, or when a different fragment instance is passed. Otherwise the stored
                    // lambda is reused, so DocumentCardScreen receives the same object.
                    boolean changed = composerImpl.changedInstance(this.fragment);
                    Object previousValue = composerImpl.rememberedValue();
                    if (changed || previousValue == Composer.Companion.getEmpty()) {
                        previousValue = new MultiNavigationLambda(this.fragment, 1);
                        composerImpl.updateRememberedValue(previousValue);
                    }
                    final Function1 multiNavigationLambda2 = (Function1) previousValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-992249536);
                    boolean changed2 = composerImpl.changedInstance(this.fragment);
                    Object previousValue2 = composerImpl.rememberedValue();
                    if (changed2 || previousValue2 == Composer.Companion.getEmpty()) {
                        previousValue2 = new DocumentFileViewerLambda(this.fragment);
                        composerImpl.updateRememberedValue(previousValue2);
                    }
                    final Function3 documentFileViewerLambda2 = (Function3) previousValue2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-992243668);
                    boolean changed3 = composerImpl.changedInstance(this.fragment);
                    Object previousValue3 = composerImpl.rememberedValue();
                    if (changed3 || previousValue3 == Composer.Companion.getEmpty()) {
                        // The three DocumentCardActionLambda callbacks differ only by kind 0, 1
                        // and 2, and go to the fourth, fifth and seventh arguments below.
                        previousValue3 = new DocumentCardActionLambda(this.fragment, 0);
                        composerImpl.updateRememberedValue(previousValue3);
                    }
                    final Function0 documentCardActionLambda2 = (Function0) previousValue3;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-992241164);
                    boolean changed4 = composerImpl.changedInstance(this.fragment);
                    Object previousValue4 = composerImpl.rememberedValue();
                    if (changed4 || previousValue4 == Composer.Companion.getEmpty()) {
                        previousValue4 = new DocumentCardActionLambda(this.fragment, 1);
                        composerImpl.updateRememberedValue(previousValue4);
                    }
                    final Function0 documentCardActionLambda4 = (Function0) previousValue4;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-992238842);
                    boolean changed5 = composerImpl.changedInstance(this.fragment);
                    Object previousValue5 = composerImpl.rememberedValue();
                    if (changed5 || previousValue5 == Composer.Companion.getEmpty()) {
                        previousValue5 = new DocumentCardActionLambda(this.fragment, 2);
                        composerImpl.updateRememberedValue(previousValue5);
                    }
                    final Function0 documentCardActionLambda6 = (Function0) previousValue5;
                    composerImpl.endReplaceGroup();
                    // The view model is read from the fragment on every pass rather than
                    // remembered.
                    final CoreUiStateViewModel viewModel = this.fragment.getViewModel();
                    // Passes null for the first and sixth parameters, alongside the five
                    // remembered callbacks and the view model.
                    DocumentCardComponents.DocumentCardScreen(null, multiNavigationLambda2, documentFileViewerLambda2, documentCardActionLambda2, documentCardActionLambda4, null, documentCardActionLambda6, viewModel, composerImpl, 16777216, 33);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The color scheme comes from the composition local, so the color follows
                    // whatever scheme the enclosing layer provides before it goes through y.c.
                    final long background = y.c(((ComposerImpl) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    final androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // Passes the full-size modifier, that color and a remembered kind-0 instance
                    // as content to p1_2.a. The wrapper stays in the composition, so the new
                    // DocumentCardContent built on each pass only updates its block.
                    p1_2.a(fillModifier, null, background, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1252688330, true, new DocumentCardContent(this.fragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, so this branch is the entry point that
            // starts the chain.
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Both boolean flags to ApplyTheme are false, and its content is a remembered
                    // kind-1 instance bound to the same fragment.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1824570651, true, new DocumentCardContent(this.fragment, 1), composer2, 54), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
