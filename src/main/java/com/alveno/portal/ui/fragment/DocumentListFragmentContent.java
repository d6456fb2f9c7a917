package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import app.theme.AppTheme;

/**
 * Composable content of DocumentListFragment; {@code variant} selects the part that is rendered.
 */
public final class DocumentListFragmentContent implements mc.e_2 {
    public final DocumentListFragment fragment;
    public final int variant;

    public DocumentListFragmentContent(DocumentListFragment documentListFragment, int i) {
        this.variant = i;
        this.fragment = documentListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        DocumentListFragment documentListFragment = this.fragment;
        Zb.l unit = Zb.l.a;
        switch (i) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Skip recomposition when the flags report no change and the composer allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
                    ((androidx.compose.runtime.n_2) composer).O();
                } else {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    composerImpl.U(1429867314);
                    boolean navigationChanged = composerImpl.h(documentListFragment);
                    Object navigationCallback = composerImpl.K();
                    // The empty sentinel is read once and shared by all three remember checks
                    // below.
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (navigationChanged || navigationCallback == empty) {
                        navigationCallback = new ListNavigationLambda(documentListFragment, 0);
                        composerImpl.e0(navigationCallback);
                    }
                    composerImpl.p(false);
                    composerImpl.U(1429871326);
                    boolean firstActionChanged = composerImpl.h(documentListFragment);
                    Object firstAction = composerImpl.K();
                    // Both actions use the same class with different variants, and each is cached
                    // in its own keyed group so the two never share a slot.
                    if (firstActionChanged || firstAction == empty) {
                        firstAction = new DocumentListActionLambda(documentListFragment, 0);
                        composerImpl.e0(firstAction);
                    }
                    composerImpl.p(false);
                    composerImpl.U(1429873528);
                    boolean secondActionChanged = composerImpl.h(documentListFragment);
                    Object secondAction = composerImpl.K();
                    if (secondActionChanged || secondAction == empty) {
                        secondAction = new DocumentListActionLambda(documentListFragment, 1);
                        composerImpl.e0(secondAction);
                    }
                    composerImpl.p(false);
                    // The two leading nulls and the trailing default mask 3 let the screen use its
                    // own defaults for its first two parameters.
                    DocumentListScreenKt.DocumentListScreen(null, null, (mc.e_2) navigationCallback, (mc.a_2) firstAction, (mc.a_2) secondAction, composerImpl, 0, 3);
                }
                return unit;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer2).B()) {
                    ((androidx.compose.runtime.n_2) composer2).O();
                } else {
                    // Unlike the payslips and profile content, this surface uses the theme's c
                    // colour.
                    long color = ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer2).k(androidx.compose.material3.A_2.a)).c;
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, color, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(-645241062, new DocumentListFragmentContent(documentListFragment, 0), composer2), composer2, 12582918, 122);
                }
                return unit;
            default:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer3).B()) {
                    ((androidx.compose.runtime.n_2) composer3).O();
                } else {
                    // The default variant is the entry point: theme, then variant 1, then variant
                    // 0.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-1862949377, new DocumentListFragmentContent(documentListFragment, 1), composer3), composer3, 384);
                }
                return unit;
        }
    }
}
