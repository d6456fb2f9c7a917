/*
 * Maps each vacation request status to a title string resource from VacationStringIds and a color
 * from AppColorPalette. Both values are read once, when this enum initializes. The constructor
 * takes the id first and the color second, and the two getters return them unchanged. getEntries
 * returns one list of all ten statuses, built from values().
 */
package com.alveno.portal.feature.vacations.ui.model;

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette;
import com.alveno.portal.feature.vacations.VacationStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VacationStatusUIModel {
    /**
     * The colors group the statuses. DRAFT, DECLINED, DECLINED_BY_HR and REVOKED use the inactive
     * color. ON_APPROVAL, UNDER_REVIEW_BY_HR, ACCEPTED_FOR_WORK_BY_HR and PROCESSED_BY_SAP use the
     * pending color. ORDER_IS_SIGNED uses the success color and ORDER_IS_DECLINED the error color.
     */
    DRAFT(VacationStringIds.STATUS_DRAFT, AppColorPalette.getInactiveColor()),
    ON_APPROVAL(VacationStringIds.STATUS_ON_APPROVAL, AppColorPalette.getPendingColor()),
    DECLINED(VacationStringIds.STATUS_DECLINED, AppColorPalette.getInactiveColor()),
    UNDER_REVIEW_BY_HR(VacationStringIds.STATUS_UNDER_REVIEW_BY_HR, AppColorPalette.getPendingColor()),
    ACCEPTED_FOR_WORK_BY_HR(VacationStringIds.STATUS_ACCEPTED_FOR_WORK_BY_HR, AppColorPalette.getPendingColor()),
    DECLINED_BY_HR(VacationStringIds.STATUS_DECLINED_BY_HR, AppColorPalette.getInactiveColor()),
    ORDER_IS_SIGNED(VacationStringIds.STATUS_ORDER_IS_SIGNED, AppColorPalette.getSuccessColor()),
    ORDER_IS_DECLINED(VacationStringIds.STATUS_ORDER_IS_DECLINED, AppColorPalette.getErrorColor()),
    REVOKED(VacationStringIds.STATUS_REVOKED, AppColorPalette.getInactiveColor()),
    PROCESSED_BY_SAP(VacationStringIds.STATUS_PROCESSED_BY_SAP, AppColorPalette.getPendingColor());

    private static final EnumEntries ENTRIES_CACHE = EnumEntriesKt.enumEntries(values());
    /**
     * Stores, as a long, the value the AppColorPalette getter supplied at enum initialization;
     * getColor_0d7_KjU returns it unchanged.
     */
    private final long color;
    private final int titleResId;

    VacationStatusUIModel(int titleResId, long color) {
        this.titleResId = titleResId;
        this.color = color;
    }

    public static EnumEntries getEntries() {
        return ENTRIES_CACHE;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
