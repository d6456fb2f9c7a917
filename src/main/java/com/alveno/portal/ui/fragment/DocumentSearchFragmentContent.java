package com.alveno.portal.ui.fragment;

import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt;
import app.theme.AppTheme;

/**
 * Composable content of DocumentSearchFragment; {@code variant} selects the part that is rendered.
 */
public final class DocumentSearchFragmentContent implements mc.e_2 {
    public final DocumentSearchFragment fragment;
    public final int variant;

    public DocumentSearchFragmentContent(DocumentSearchFragment documentSearchFragment, int i) {
        this.variant = i;
        this.fragment = documentSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        DocumentSearchFragment documentSearchFragment = this.fragment;
        Zb.l unit = Zb.l.a;
        switch (i) {
            case 0:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
                    ((androidx.compose.runtime.n_2) composer).O();
                } else {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    composerImpl.U(1392286632);
                    boolean navigationChanged = composerImpl.h(documentSearchFragment);
                    Object navigationCallback = composerImpl.K();
                    // The sentinel is shared by both remember checks below.
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    if (navigationChanged || navigationCallback == empty) {
                        navigationCallback = new ListNavigationLambda(documentSearchFragment, 1);
                        composerImpl.e0(navigationCallback);
                    }
                    composerImpl.p(false);
                    composerImpl.U(1392290446);
                    boolean handlerChanged = composerImpl.h(documentSearchFragment);
                    Object handler = composerImpl.K();
                    if (handlerChanged || handler == empty) {
                        handler = new DocumentSearchFragmentHandler(documentSearchFragment, 0);
                        composerImpl.e0(handler);
                    }
                    composerImpl.p(false);
                    // The leading nulls with default mask 3 leave the first two screen parameters
                    // at their defaults.
                    DocumentSearchScreenKt.DocumentSearchScreen(null, null, (mc.e_2) navigationCallback, (mc.a_2) handler, composerImpl, 0, 3);
                }
                return unit;
            case 1:
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer2).B()) {
                    ((androidx.compose.runtime.n_2) composer2).O();
                } else {
                    // This surface uses the theme's c colour, as the document list does.
                    long color = ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer2).k(androidx.compose.material3.A_2.a)).c;
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, color, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(217722758, new DocumentSearchFragmentContent(documentSearchFragment, 0), composer2), composer2, 12582918, 122);
                }
                return unit;
            default:
                androidx.compose.runtime.j_2 composer3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.n_2) composer3).B()) {
                    ((androidx.compose.runtime.n_2) composer3).O();
                } else {
                    // The default variant is the entry point: theme, then variant 1, then variant
                    // 0.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-1926138901, new DocumentSearchFragmentContent(documentSearchFragment, 1), composer3), composer3, 384);
                }
                return unit;
        }
    }
}
