/*
 * Lists the twelve approval actions shown for a vacation request. Each action holds the label
 * resource id from VacationStringIds that getTextId returns. The id is read from the string table
 * when this enum class initializes. getEntries returns one list built at that moment from
 * values(), in declaration order.
 */
package com.alveno.portal.feature.vacations.details.approvals;

import com.alveno.portal.feature.vacations.VacationStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovalActionUIModel {
    /**
     * Declaration order, from Save to Skip, sets ordinal() and the order of getEntries. For
     * example, Save has ordinal 0 but id 2132017212, while AcceptedForWork has ordinal 6 and the
     * lowest id, 2132017205.
     */
    Save(VacationStringIds.APPROVAL_ACTION_SAVE),
    SendToApproval(VacationStringIds.APPROVAL_ACTION_SEND_TO_APPROVAL),
    OnApproval(VacationStringIds.APPROVAL_ACTION_ON_APPROVAL),
    Approve(VacationStringIds.APPROVAL_ACTION_APPROVE),
    Decline(VacationStringIds.APPROVAL_ACTION_DECLINE),
    Revoke(VacationStringIds.APPROVAL_ACTION_REVOKE),
    AcceptedForWork(VacationStringIds.APPROVAL_ACTION_ACCEPTED_FOR_WORK),
    AddedOrder(VacationStringIds.APPROVAL_ACTION_ADDED_ORDER),
    SentToSap(VacationStringIds.APPROVAL_ACTION_SENT_TO_SAP),
    SignedOrder(VacationStringIds.APPROVAL_ACTION_SIGNED_ORDER),
    DeclinedOrder(VacationStringIds.APPROVAL_ACTION_DECLINED_ORDER),
    Skip(VacationStringIds.APPROVAL_ACTION_SKIP);

    private static final EnumEntries ENTRIES_CACHE = EnumEntriesKt.enumEntries(values());
    private final int textId;

    ApprovalActionUIModel(int textId) {
        this.textId = textId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES_CACHE;
    }

    public final int getTextId() {
        return this.textId;
    }
}
