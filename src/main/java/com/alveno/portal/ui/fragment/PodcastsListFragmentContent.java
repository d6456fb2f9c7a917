/*
 * Renders the podcast list through three nested composable layers selected by variant. Any variant
 * other than 0 or 1 applies AppTheme around variant 1. Variant 1 passes a full-size modifier and a
 * scheme-derived color to p1_2.a, around variant 0. Variant 0 calls PodcastsListScreen with a
 * navigation callback that is taken from the fragment rather than constructed here.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import app.theme.AppTheme;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.podcast.podcasts.PodcastsListScreenKt;

/**
 * Composable content of PodcastsListFragment; {@code variant} selects the part that is rendered.
 */
public final class PodcastsListFragmentContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fragment that supplies the podcast navigation callback.
     */
    public final PodcastsListFragment fragment;
    /**
     * 0 is the screen and 1 is the p1_2.a wrapper; all other values are the theme layer.
     */
    public final int variant;

    public PodcastsListFragmentContent(PodcastsListFragment podcastsListFragment, int i) {
        this.variant = i;
        this.fragment = podcastsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        PodcastsListFragment podcastsListFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the flags masked with 3 equal 2 and the composer is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1061936165);
                    boolean navigationChanged = composerImpl.changedInstance(podcastsListFragment);
                    Object navigationCallback = composerImpl.rememberedValue();
                    if (navigationChanged || navigationCallback == Composer.Companion.getEmpty()) {
                        // Stores the object returned by getNavigateToPodcast and re-reads it only
                        // on first composition or when the fragment instance changes. A different
                        // value returned later by the same fragment is not picked up.
                        navigationCallback = podcastsListFragment.getNavigateToPodcast();
                        composerImpl.updateRememberedValue(navigationCallback);
                    }
                    composerImpl.endReplaceGroup();
                    // The callback is the first argument, as a one-argument function; the next two
                    // are null.
                    PodcastsListScreenKt.PodcastsListScreen((kotlin.jvm.functions.Function1) navigationCallback, null, null, composerImpl, 0, 6);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Uses y.n on the current LocalColorScheme for the color, and a remembered
                    // lambda of variant 0 as content.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, androidx.compose.material3.y.n(composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null,
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1351067278, true, new PodcastsListFragmentContent(podcastsListFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Outermost layer: AppTheme wrapping variant 1.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1726191703, true, new PodcastsListFragmentContent(podcastsListFragment, 1), composer3, 54), composer3, 384);
                }
                return unit;
        }
    }
}
