/*
 * Builds the news screen as three nested composable lambdas chosen by variant. Any variant other
 * than 0 or 1 wraps a variant-1 instance in AppTheme.ApplyTheme. Variant 1 fills the whole size
 * with p1_2.a, colored from the current color scheme, and places a variant-0 instance inside.
 * Variant 0 calls NewsScreen with three callbacks bound to the fragment. Each nested instance gets
 * the same fragment, so an instance created with variant 2 reaches NewsScreen through the chain 2,
 * 1, 0.
 */
package com.alveno.portal.ui.main;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

public final class NewsFragmentContent implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1, negatives included, falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Captured by each callback in variant 0 and passed on to every nested instance.
     */
    public final NewsFragment fragment;

    /**
     * The argument order is fragment first and variant second, the reverse of the field order; the
     * nested instances below use the same order.
     */
    public NewsFragmentContent(NewsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    Composer skippingComposer;
                    // When the low two bits of changedArg equal 2 and the composer reports
                    // skipping, skipToGroupEnd reuses the previous output and no callback is
                    // rebuilt; the same check opens every branch.
                    if ((((Number) changedArg).intValue() & 3) == 2
                            && (skippingComposer = (Composer) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        Composer composerImpl = (Composer) composer;
                        // Each callback sits in its own replace group with its own key. It is
                        // recreated only when changedInstance reports a different fragment or
                        // nothing has been remembered yet, so NewsScreen receives the same
                        // callback objects across recompositions for one fragment.
                        composerImpl.startReplaceGroup(-92382574);
                        NewsFragment fragment = this.fragment;
                        boolean changed = composerImpl.changedInstance(fragment);
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            // NewsFragmentCallback is used twice, with variants 0 and 1, for the
                            // first two NewsScreen arguments; the third is a NewsFragmentAction
                            // typed as Function0.
                            remembered = new NewsFragmentCallback(fragment, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function1 firstCallback = (Function1) remembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(-92379986);
                        boolean changed1 = composerImpl.changedInstance(fragment);
                        Object remembered1 = composerImpl.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new NewsFragmentCallback(fragment, 1);
                            composerImpl.updateRememberedValue(remembered1);
                        }
                        Function1 secondCallback = (Function1) remembered1;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(-92377358);
                        boolean changed2 = composerImpl.changedInstance(fragment);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new NewsFragmentAction(fragment);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        Function0 action = (Function0) remembered2;
                        composerImpl.endReplaceGroup();
                        // The two trailing parameters are passed as null, and the last two
                        // integers are passed as given.
                        com.alveno.portal.feature.news.ui.list.NewsScreenKtKt.NewsScreen(firstCallback,
                                secondCallback, action, null, null, composerImpl, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    Composer skippingComposer;
                    if ((((Number) changedArg).intValue() & 3) == 2
                            && (skippingComposer = (Composer) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // The surface fills all available space with fraction 1.0f. Its color
                        // argument is y.n applied to the value consumed from LocalColorScheme. Its
                        // content is a variant-0 instance for the same fragment, held by
                        // rememberComposableLambda under a fixed key.
                        androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                        p1_2.a(fillMaxSize, null,
                                y.n(((Composer) composer)
                                        .consume(colorSchemeLocal)),
                                0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(907256925, true,
                                        new NewsFragmentContent(this.fragment, 0), composer, 54),
                                composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    Composer skippingComposer;
                    if ((((Number) changedArg).intValue() & 3) == 2
                            && (skippingComposer = (Composer) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // ApplyTheme is called with both flags false and a variant-1 instance as
                        // its content, so the theme wraps the surface and the news screen inside
                        // it.
                        app.theme.AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(234194882, true,
                                new NewsFragmentContent(this.fragment, 1), composer, 54), composer, 384);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
