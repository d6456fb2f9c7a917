/*
 * Maps four contact kinds to icon ids from Drawables, fixing each value when the enum initializes,
 * and lists all kinds through EnumEntries in declaration order.
 */
package com.alveno.portal.feature.insurance.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.alveno.portal.R;

public enum ContactItemTypeUIModel {
    Phone(R.drawable.phone_icon),
    Email(R.drawable.email_icon),
    Link(R.drawable.link_icon),
    Address(R.drawable.address_icon);

    /**
     * Built from values() once, so callers iterate in the order Phone, Email, Link, Address.
     */
    private static final EnumEntries<ContactItemTypeUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final int iconResId;

    ContactItemTypeUIModel(int iconResId) {
        this.iconResId = iconResId;
    }

    public static EnumEntries<ContactItemTypeUIModel> getEntries() {
        return entries;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
