/*
 * Maps four contact kinds to icon ids from Drawables, fixing each value when the enum initializes,
 * and lists all kinds through EnumEntries in declaration order.
 */
package com.alveno.portal.feature.insurance.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.res.Drawables;

public enum ContactItemTypeUIModel {
    Phone(Drawables.phone_icon),
    Email(Drawables.email_icon),
    Link(Drawables.link_icon),
    Address(Drawables.address_icon);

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
