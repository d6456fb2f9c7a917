/*
 * No-argument action whose target type and effect depend on kind. Kind 0 treats the target as an
 * AddressSearchViewModel and, through A_2.v and v_2.j on it, starts the refreshList block with
 * true. Kind 1 invokes the target as an mc.a_2. Other kinds cast the target to I0_2 and call a()
 * on it.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

import androidx.compose.ui.platform.I0_2;
import androidx.compose.ui.platform.e0_2;
import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;

public final class SearchCallbackAction implements mc.a_2 {
    public final int kind;
    public final Object target;

    public SearchCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddressSearchViewModel addressSearchViewModel = (AddressSearchViewModel) this.target;
                // SearchResultsLambda creates this action with kind 0 as the address screen's
                // refresh callback.
                A_2.v(v_2.j(addressSearchViewModel), null, null, new AddressSearchViewModel$refreshList$1(true, addressSearchViewModel, null), 3);
                return Zb.l.a;
            case 1:
                Object callback = this.target;
                ((mc.a_2) callback).invoke();
                return Zb.l.a;
            default:
                I0_2 controller = (I0_2) this.target;
                // Only this branch tolerates a null target. In kinds 0 and 1, a null target throws
                // NullPointerException when used.
                if (controller != null) {
                    ((e0_2) controller).a();
                }
                return Zb.l.a;
        }
    }
}
