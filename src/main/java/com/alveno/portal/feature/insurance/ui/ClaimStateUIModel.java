/*
 * Lists three claim states, pairing each with an int title id from InsuranceStringIds and a long
 * colour from AppColorPalette. Both values are fixed per constant and read through the two
 * getters, and getEntries walks the states in declaration order.
 */
package com.alveno.portal.feature.insurance.ui;

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette;
import com.alveno.portal.feature.insurance.InsuranceStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClaimStateUIModel {
    /**
     * The palette getters run once, when the enum class initialises, so each constant keeps the
     * colour returned at that moment, not a later one.
     */
    DRAFT(InsuranceStringIds.claimStateDraftTitle, AppColorPalette.getDraftStateColor()),
    WAITING_SUBMISSION(InsuranceStringIds.claimStateWaitingSubmissionTitle, AppColorPalette.getWaitingSubmissionStateColor()),
    SENT(InsuranceStringIds.claimStateSentTitle, AppColorPalette.getSentStateColor());

    private static final EnumEntries<ClaimStateUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final long color;
    private final int titleResId;

    ClaimStateUIModel(int titleResId, long color) {
        this.titleResId = titleResId;
        this.color = color;
    }

    public static EnumEntries<ClaimStateUIModel> getEntries() {
        return entries;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
