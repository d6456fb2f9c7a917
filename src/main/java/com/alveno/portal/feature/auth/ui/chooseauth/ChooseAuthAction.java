/*
 * Zero-argument callback whose kind picks an action on owner. Kind 0 launches the showFAQ
 * coroutine in the view model's scope, and kinds 1 and 2 replace the view model's state with a
 * copied ChooseAuthUIState. Any other kind runs owner as another callback. Every branch returns
 * Zb.l.a.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.T_2;

public final class ChooseAuthAction implements mc.a_2 {
    public final int $kind;
    public final Object owner;

    public ChooseAuthAction(Object owner, int kind) {
        this.$kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        T_2 mutableStateFlow;
        Object value;
        ChooseAuthUIState copy;
        switch (this.$kind) {
            case 0:
                ChooseAuthViewModel chooseAuthViewModel = (ChooseAuthViewModel) this.owner;
                chooseAuthViewModel.getClass();
                // The coroutine is launched in the scope that v_2.j returns for this view model,
                // so it is tied to that view model rather than to the caller.
                A_2.v(v_2.j(chooseAuthViewModel), null, null, new ChooseAuthViewModel$showFAQ$1(chooseAuthViewModel, null), 3);
                return Zb.l.a;
            case 1:
                mutableStateFlow = ((ChooseAuthViewModel) this.owner).state;
                // This is a compare-and-set loop: it rereads the value and retries until k accepts
                // the swap, so updates made by another thread in between are not lost.
                do {
                    value = mutableStateFlow.getValue();
                    ChooseAuthUIState chooseAuthUIState = (ChooseAuthUIState) value;
                    // Kinds 1 and 2 differ only in the final argument, 13 here and 7 below, which
                    // decides what copy changes.
                    copy = ChooseAuthUIState.copy(chooseAuthUIState, false, null, false, null, 13);
                } while (!mutableStateFlow.k(value, copy));
                return Zb.l.a;
            case 2:
                mutableStateFlow = ((ChooseAuthViewModel) this.owner).state;
                do {
                    value = mutableStateFlow.getValue();
                    ChooseAuthUIState chooseAuthUIState2 = (ChooseAuthUIState) value;
                    copy = ChooseAuthUIState.copy(chooseAuthUIState2, false, null, false, null, 7);
                } while (!mutableStateFlow.k(value, copy));
                return Zb.l.a;
            default:
                ((mc.a_2) this.owner).invoke();
                return Zb.l.a;
        }
    }
}
