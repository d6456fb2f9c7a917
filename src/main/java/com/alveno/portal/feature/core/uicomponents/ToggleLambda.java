package com.alveno.portal.feature.core.uicomponents;

/**
 * Click handler for one item; it picks a callback from the selection state captured when the
 * lambda was built.
 */
public final class ToggleLambda implements mc.a_2 {

    public final boolean $selected;
    public final mc.c_2 $onDeselect;
    public final int $item;
    public final mc.c_2 $onSelect;

    public ToggleLambda(boolean selected, mc.c_2 onDeselect, int item, mc.c_2 onSelect) {
        this.$selected = selected;
        this.$onDeselect = onDeselect;
        this.$item = item;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // When selected is false onDeselect gets the item, otherwise onSelect does; the captured
        // value is never re-read, so a stale instance uses the old state.
        if (!this.$selected) {
            this.$onDeselect.invoke(this.$item);
        } else {
            this.$onSelect.invoke(this.$item);
        }

        return Zb.l.a;
    }
}
