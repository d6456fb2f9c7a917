/*
 * Defines the profile bottom-bar item with outline and filled profile icons, the simple profile
 * label and the code NavProfile, exposed through the PROFILE singleton.
 */
package com.alveno.portal.ui.main;

import com.alveno.portal.R;

public final class NavProfileItem extends BottomBarItem {
    public static final NavProfileItem PROFILE = new NavProfileItem(R.drawable.ic_profile_outline, R.drawable.ic_profile_fill, R.string.nav_bar_profile_simple, "NavProfile");

    public NavProfileItem(int iconRes, int selectedIconRes, int labelRes, String msgCd) {
        super(iconRes, selectedIconRes, labelRes, msgCd);
    }

    /**
     * Equality ignores the stored resources, so every NavProfileItem equals every other, which
     * matches the constant hash below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavProfileItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1159849916;
    }

    public String toString() {
        return "Profile";
    }
}
