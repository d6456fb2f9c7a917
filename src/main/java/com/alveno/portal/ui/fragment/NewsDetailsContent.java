/*
 * Composes the news details screen through three nested layers of one Function2, selected by kind.
 * The themed root wraps a full-size background layer, which wraps the screen layer. The screen
 * layer remembers a FragmentAction and two NewsDetailsLambda callbacks bound to the fragment and
 * passes them to NewsDetailsScreen. A layer is skipped when its flags mark no change and the
 * composer allows it.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import com.alveno.portal.feature.news.ui.details.NewsDetailsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

public final class NewsDetailsContent implements Function2 {

    public final NewsDetailsFragment fragment;
    /**
     * 0 is the screen, 1 the background layer, and any other value the themed root that starts the
     * chain.
     */
    public final int kind;

    public NewsDetailsContent(final NewsDetailsFragment newsDetailsFragment, final int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Flags whose low two bits equal 2, such as 2 or 6, let a skipping composer jump
                // to the group end. Any other low-bit value, such as 0 or 1, recomposes.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    final ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.startReplaceGroup(-407096285);
                    // The callback is rebuilt only when the slot is empty or the fragment instance
                    // differs from the recorded one, so repeated passes give NewsDetailsScreen the
                    // same object.
                    boolean changed = composerImpl.changedInstance(this.fragment);
                    Object previousValue = composerImpl.rememberedValue();
                    if (changed || previousValue == Composer.Companion.getEmpty()) {
                        previousValue = new FragmentAction(this.fragment, 5);
                        composerImpl.updateRememberedValue(previousValue);
                    }
                    final Function0 onBack = (Function0) previousValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-407093629);
                    boolean changed2 = composerImpl.changedInstance(this.fragment);
                    Object previousValue2 = composerImpl.rememberedValue();
                    if (changed2 || previousValue2 == Composer.Companion.getEmpty()) {
                        // The two NewsDetailsLambda callbacks differ only by kind 0 and 1, and
                        // each takes one argument.
                        previousValue2 = new NewsDetailsLambda(this.fragment, 0);
                        composerImpl.updateRememberedValue(previousValue2);
                    }
                    final Function1 newsDetailsLambda2 = (Function1) previousValue2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-407091237);
                    boolean changed3 = composerImpl.changedInstance(this.fragment);
                    Object previousValue3 = composerImpl.rememberedValue();
                    if (changed3 || previousValue3 == Composer.Companion.getEmpty()) {
                        previousValue3 = new NewsDetailsLambda(this.fragment, 1);
                        composerImpl.updateRememberedValue(previousValue3);
                    }
                    final Function1 newsDetailsLambda4 = (Function1) previousValue3;
                    composerImpl.endReplaceGroup();
                    // The fourth and fifth arguments are null.
                    NewsDetailsContentKt.NewsDetailsScreen(onBack, newsDetailsLambda2, newsDetailsLambda4, null, null, composerImpl, 0, 24);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    final androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // Unlike the document card, this layer derives its color with y.n rather than
                    // y.c, from the scheme read out of the composition local.
                    final long background = y.n(((ComposerImpl) composer2).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // Wraps a remembered kind-0 instance as content. The wrapper stays in the
                    // composition, so the new NewsDetailsContent made on each pass only updates
                    // its block.
                    p1_2.a(fillModifier, null, background, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2006046218, true, new NewsDetailsContent(this.fragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Any kind other than 0 and 1 ends here: the theme, with both flags false,
                    // wraps a remembered kind-1 instance.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1024074213, true, new NewsDetailsContent(this.fragment, 1), composer2, 54), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
