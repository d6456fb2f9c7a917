package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestScreenKt;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel;
import app.ui.compose.ComposeLambda;
import app.globalstate.GlobalEventsViewModel;
import app.globalstate.GlobalUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

/**
 * Compose lambda for the IT request edit screen; variant 1 wraps 0 in a surface, and variant 2
 * (default) applies the theme around 1 and also configures the global top bar.
 */
public final class EditItRequestScreenLambda implements Function2 {
    // Selects which composable body this lambda runs
    public final int variant;
    public final EditItRequestFragment fragment;

    public EditItRequestScreenLambda(EditItRequestFragment editItRequestFragment, int i) {
        variant = i;
        fragment = editItRequestFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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

    public final void invoke(androidx.compose.runtime.j_2 composer, int i) {
        switch (variant) {
            case 0:
                // Skipped when nothing changed and the composer allows skipping
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    // Group keys must stay distinct and paired with p(false) so remembered slots
                    // line up on every pass.
                    composerImpl.U(-1188812968);
                    boolean changed = composerImpl.h(fragment);
                    Object remembered = composerImpl.K();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
                    // Recreated only when the fragment instance changes or the slot is empty.
                    if (changed || remembered == empty) {
                        remembered = new FragmentAction(fragment, 0);
                        composerImpl.e0(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    composerImpl.p(false);
                    composerImpl.U(-1188810444);
                    boolean changed2 = composerImpl.h(fragment);
                    Object remembered2 = composerImpl.K();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new MultiNavigationLambda(fragment, 2);
                        composerImpl.e0(remembered2);
                    }
                    Function1 oneArgFunction = (Function1) remembered2;
                    composerImpl.p(false);
                    // The last argument packs the changed flags for EditRequestScreen; keep it in
                    // step with the parameter list.
                    EditRequestScreenKt.EditRequestScreen(actionCallback, oneArgFunction, (GlobalEventsViewModel) fragment.globalEventsViewModel.getValue(), null, (EditRequestViewModel) fragment.editRequestViewModel.getValue(), composerImpl, 33280);
                    return;
                }
                break;
            case 1:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    p1_2.a(androidx.compose.foundation.layout.i0_2.c, null, ((androidx.compose.material3.y) ((androidx.compose.runtime.n_2) composer).k(androidx.compose.material3.A_2.a)).n, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.b_2.c(38906582, new EditItRequestScreenLambda(fragment, 0), composer), composer, 12582918, 122);
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    break;
                }
            default:
                if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
                    // The state is collected before the theme call so the same state object can be
                    // captured by the top-bar content below.
                    androidx.compose.runtime.b0 state = androidx.lifecycle.compose.a_2.e(((EditRequestViewModel) fragment.editRequestViewModel.getValue()).uiStateFlow, composer);
                    AppTheme.ApplyTheme(false, false, androidx.compose.runtime.internal.b_2.c(-1947679621, new EditItRequestScreenLambda(fragment, 1), composer), composer, 384);
                    // The focus manager is read from the composition local and handed to the
                    // top-bar content along with the state.
                    androidx.compose.ui.focus.g_2 focusManager = (androidx.compose.ui.focus.g_2) ((androidx.compose.runtime.n_2) composer).k(androidx.compose.ui.platform.d0_2.g);
                    GlobalEventsViewModel globalEventsViewModel = (GlobalEventsViewModel) fragment.globalEventsViewModel.getValue();
                    String string = fragment.getString(2131887070);
                    // Pushes a new global UI state on every composition of this body, titled from
                    // the string resource, with top-bar content that captures the fragment, focus
                    // manager and state.
                    globalEventsViewModel.j(new GlobalUiState(false, string, false, false, false, false, false, androidx.compose.runtime.internal.b_2.c(-2095730670, new ComposeLambda(fragment, 12, focusManager, state), composer), null, 47341));
                    return;
                } else {
                    ((androidx.compose.runtime.n_2) composer).O();
                    return;
                }
        }
    }
}
