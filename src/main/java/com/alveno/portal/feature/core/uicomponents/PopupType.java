/*
 * Gives each popup kind a content colour, a container colour and an icon resource. All three are
 * read from AppColorPalette and Drawables once, when the enum initialises.
 */
package com.alveno.portal.feature.core.uicomponents;

import com.alveno.portal.R;

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Отображает тип попапа (Success/Warning)
 */
public enum PopupType {
    /**
     * Success uses palette colours 29 and 28, and Warning uses 27 and 26, in the
     * content-then-container order the constructor expects.
     */
    Success(AppColorPalette.getPaletteColor29(), AppColorPalette.getPaletteColor28(), R.drawable.SUCCESS_ICON),
    Warning(AppColorPalette.getPaletteColor27(), AppColorPalette.getPaletteColor26(), R.drawable.WARNING_ICON);

    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());
    private final long contentColor;
    private final long containerColor;
    private final int iconResId;

    PopupType(long contentColor, long containerColor, int iconResId) {
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.iconResId = iconResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Each colour is kept as the packed long form of a Compose colour and returned unchanged.
     */
    public final long getContainerColor_0d7_KjU() {
        return containerColor;
    }

    public final long getContentColor_0d7_KjU() {
        return contentColor;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
