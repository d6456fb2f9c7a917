/*
 * Zero-argument callback that runs one of three actions on a single stored target, chosen by the
 * variant. Variant 0 launches SearchTaskViewModel's refreshList block with true, and 1 passes an
 * empty string to an mc.c_2. Any other variant calls a() on a keyboard controller if it is not
 * null. target must have the type its variant casts to, or invoke throws ClassCastException.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search;

import Zb.l;

import androidx.compose.ui.platform.I0_2;
import androidx.compose.ui.platform.e0_2;
import androidx.lifecycle.v_2;

import kotlinx.coroutines.A_2;

public final class SearchTaskCallback2 implements mc.a_2 {
    public final int variant;
    public final Object target;

    public SearchTaskCallback2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Reloads the task list in the view model's scope
                SearchTaskViewModel viewModel = (SearchTaskViewModel) this.target;
                // A_2.v gets the scope from v_2.j, two nulls, the block and 3.
                A_2.v(v_2.j(viewModel), null, null, new SearchTaskViewModel$refreshList$1(true, viewModel, null), 3);
                return l.a;
            }
            case 1: {
                // Clears the search query
                ((mc.c_2) this.target).invoke("");
                return l.a;
            }
            default: {
                I0_2 keyboardController = (I0_2) this.target;
                // A null controller is allowed: nothing is called and l.a is still returned.
                if (keyboardController != null) {
                    ((e0_2) keyboardController).a();
                }
                return l.a;
            }
        }
    }
}
