package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.references.ui.ReferencesScreenKt;
import app.globalstate.GlobalEventsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Compose lambda shared by three nested bodies of the references screen; variant 2 (default) wraps
 * 1, which wraps 0, so each outer body builds the inner one.
 */
public final class ReferencesScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    public final ReferencesFragment fragment;

    public ReferencesScreenLambda(ReferencesFragment referencesFragment, int i) {
        variant = i;
        fragment = referencesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant unboxes the same composer and changed-flags pair and returns Unit, so the
        // branches differ only in the body the typed invoke picks.
        switch (variant) {
            case 0:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.j_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The low two bits of i are the changed flags; the value 2 in those bits together with B()
     * returning true lets the body be skipped through O().
     */
    public final void invoke(androidx.compose.runtime.j_2 composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if (((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B())) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    // Each U(key) opens a group closed by the matching p(false); the keys must
                    // stay distinct and the calls paired, or remembered slots shift between
                    // recompositions.
                    composerImpl.U(1727219122);
                    boolean changed = composerImpl.h(fragment);
                    Object remembered = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    // The callback is rebuilt only when the fragment instance changed or the slot
                    // is still empty, so recompositions reuse the same function object.
                    if (changed || remembered == empty) {
                        remembered = new MultiNavigationLambda(fragment, 7);
                        composerImpl.e0(remembered);
                    }
                    Function1 oneArgFunction = (Function1) remembered;
                    composerImpl.p(false);
                    composerImpl.U(1727221846);
                    boolean changed2 = composerImpl.h(fragment);
                    Object remembered2 = composerImpl.K();
                    if(changed2 || remembered2 == empty) {
                        remembered2 = new ReferencesFragmentHandler(fragment, 0);
                        composerImpl.e0(remembered2);
                    }
                    Function0 actionCallback = (Function0) remembered2;
                    composerImpl.p(false);
                    composerImpl.U(1727224463);
                    boolean changed3 = composerImpl.h(fragment);
                    Object remembered3 = composerImpl.K();
                    if(changed3 || remembered3 == empty) {
                        remembered3 = new ReferencesFragmentHandler(fragment, 1);
                        composerImpl.e0(remembered3);
                    }
                    Function0 actionCallback2 = (Function0) remembered3;
                    composerImpl.p(false);
                    // Read on every composition, not remembered, so the current view-model
                    // instance is passed each time.
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) fragment.globalEventsViewModel.getValue();
                    androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
                    composerImpl.U(1727229302);
                    Object remembered4 = composerImpl.K();
                    // No fragment dependency here, so this semantics lambda is created once per
                    // slot and never replaced.
                    if(remembered4 == empty) {
                        remembered4 = new FragmentSemanticsLambda(7);
                        composerImpl.e0(remembered4);
                    }
                    composerImpl.p(false);
                    // The final int carries the packed changed flags expected by ReferencesScreen;
                    // changing the argument list means recomputing it.
                    ReferencesScreenKt.ReferencesScreen(oneArgFunction, actionCallback, actionCallback2, globalEventsViewModel, androidx.compose.ui.semantics.n_2.b(modifier, false, (Function1) remembered4), null, composerImpl, 4096);
                    break;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
            case 1:
                if (((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B())) {
                    FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    // Fills the available space with a surface whose color comes from the current
                    // theme local, and hosts variant 0 as its content.
                    p1_2.a(fillElement, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer).k(compositionLocal)).n, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.b_2.c(498347644, new ReferencesScreenLambda(fragment, 0), composer), composer, 12582918, 122);
                    break;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
            default:
                if (((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B())) {
                    // Outermost body: applies the app theme and nests variant 1, so theme locals
                    // are in place before the surface reads them.
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-2039175199, new ReferencesScreenLambda(fragment, 1), composer), composer, 384);
                    break;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
        }
    }
}
