/*
 * Bundles a selection callback with a bottom-bar item, and invoking it calls onSelect with that
 * item and returns Zb.l.a. Both mode branches do the same thing, so mode does not change the
 * result.
 */
package com.alveno.portal.ui.main;

public final class NavItemClickAction implements mc.a_2 {
    public final mc.c_2 onSelect;
    public final BottomBarItem item;
    public final int mode;

    public NavItemClickAction(mc.c_2 onSelect, BottomBarItem bottomBarItem, int i) {
        mode = i;
        this.onSelect = onSelect;
        this.item = bottomBarItem;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                onSelect.invoke(item);
                return Zb.l.a;

            default:
                onSelect.invoke(item);
                return Zb.l.a;
        }
    }
}
