/*
 * Lists the four approver roles: Initiator, LinerManager, SeniorManager and HR. Each role holds
 * the label resource id that getTextId returns, and getEntries returns one list built from
 * values() at class load.
 */
package com.alveno.portal.feature.vacations.details.approvals;

import com.alveno.portal.feature.vacations.VacationStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApproverRoleUIModel {
    /**
     * Declaration order gives the ordinals 0 to 3, with Initiator first and HR last, and
     * getEntries keeps that order.
     */
    Initiator(VacationStringIds.APPROVER_ROLE_INITIATOR),
    LinerManager(VacationStringIds.APPROVER_ROLE_LINER_MANAGER),
    SeniorManager(VacationStringIds.APPROVER_ROLE_SENIOR_MANAGER),
    HR(VacationStringIds.APPROVER_ROLE_HR);

    private static final EnumEntries ENTRIES_CACHE = EnumEntriesKt.enumEntries(values());
    private final int textId;

    ApproverRoleUIModel(int textId) {
        this.textId = textId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES_CACHE;
    }

    public final int getTextId() {
        return this.textId;
    }
}
