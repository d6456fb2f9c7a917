/*
 * Defines the home bottom-bar item with outline and filled home icons, the home label and the code
 * NavHome, exposed through the HOME singleton.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.R;

public final class NavHomeItem extends BottomBarItem {
    public static final NavHomeItem HOME = new NavHomeItem(R.drawable.ic_home_outline, R.drawable.ic_home_fill, R.string.nav_bar_home, "NavHome");

    public NavHomeItem(int iconRes, int selectedIconRes, int labelRes, String msgCd) {
        super(iconRes, selectedIconRes, labelRes, msgCd);
    }

    /**
     * Any two NavHomeItem instances are equal and share the constant hash below, so a second
     * instance matches HOME in collections.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavHomeItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -682204124;
    }

    public String toString() {
        return "Home";
    }
}
