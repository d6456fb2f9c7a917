package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import app.theme.AppTheme;

/**
 * Composable content of PodcastsListFragment; {@code variant} selects the part that is rendered.
 */
public final class PodcastsListFragmentContent implements mc.e_2 {
    public final PodcastsListFragment fragment;
    public final int variant;

    public PodcastsListFragmentContent(PodcastsListFragment podcastsListFragment, int i) {
        this.variant = i;
        this.fragment = podcastsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        PodcastsListFragment podcastsListFragment = this.fragment;
        Zb.l unit = Zb.l.a;
        switch (i) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Same skip rule as the other variants: flags of 2 with a skipping composer reuse
                // the last output.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
                    ((androidx.compose.runtime.n_2) composer).O();
                } else {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    composerImpl.U(1061936165);
                    boolean navigationChanged = composerImpl.h(podcastsListFragment);
                    Object navigationCallback = composerImpl.K();
                    if (navigationChanged || navigationCallback == androidx.compose.runtime.i_2.a) {
                        // Remembered per fragment instance and rebuilt only when the fragment
                        // changes or the slot is empty.
                        navigationCallback = new MultiNavigationLambda(podcastsListFragment, 6);
                        composerImpl.e0(navigationCallback);
                    }
                    composerImpl.p(false);
                    org.slf4j.helpers.f_2.g((mc.c_2) navigationCallback, null, null, composerImpl, 0);
                }
                return unit;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer2).B()) {
                    ((androidx.compose.runtime.n_2) composer2).O();
                } else {
                    // Variant 1 wraps variant 0 in a full-size surface using the theme's n colour.
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer2).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(-1351067278, new PodcastsListFragmentContent(podcastsListFragment, 0), composer2), composer2, 12582918, 122);
                }
                return unit;
            default:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer3).B()) {
                    ((androidx.compose.runtime.n_2) composer3).O();
                } else {
                    // The default variant applies the theme and nests variant 1; any value other
                    // than 0 or 1 lands here.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(1726191703, new PodcastsListFragmentContent(podcastsListFragment, 1), composer3), composer3, 384);
                }
                return unit;
        }
    }
}
