/*
 * Wraps a focus callback and a FocusManager as a no-argument function: it reports false to
 * onFocusChange, then passes focusManager to FocusManager.a, and returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusManager;

public final class ClearFocusAction implements Function0 {
    public final int classId;
    public final Function1 onFocusChange;
    public final FocusManager focusManager;

    public ClearFocusAction(Function1 onFocusChange, FocusManager focusManager, int i) {
        this.classId = i;
        this.onFocusChange = onFocusChange;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the default run the same two steps, so classId does not change the
        // result, and the callback always sees false before FocusManager.a runs.
        switch (this.classId) {
            case 0: {
                Boolean focused = Boolean.FALSE;
                this.onFocusChange.invoke(focused);
                FocusManager.a(this.focusManager);
                return Unit.INSTANCE;
            }
            default: {
                Boolean focused = Boolean.FALSE;
                this.onFocusChange.invoke(focused);
                FocusManager.a(this.focusManager);
                return Unit.INSTANCE;
            }
        }
    }
}
