package com.alveno.portal.feature.core.uicomponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for one item; it picks a callback from the selection state captured when the
 * lambda was built.
 */
public final class ToggleLambda implements Function0 {

    public final boolean $selected;
    public final Function1 $onDeselect;
    public final int $item;
    public final Function1 $onSelect;

    public ToggleLambda(boolean selected, Function1 onDeselect, int item, Function1 onSelect) {
        this.$selected = selected;
        this.$onDeselect = onDeselect;
        this.$item = item;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // When selected is true onDeselect gets the item, otherwise onSelect does; the captured
        // value is never re-read, so a stale instance uses the old state.
        if (this.$selected) {
            this.$onDeselect.invoke(this.$item);
        } else {
            this.$onSelect.invoke(this.$item);
        }

        return Unit.INSTANCE;
    }
}
