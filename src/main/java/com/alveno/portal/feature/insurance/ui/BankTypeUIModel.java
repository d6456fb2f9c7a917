/*
 * Lists three bank choices, each holding an int title id from InsuranceStringIds. Callers read the
 * id through getTitleResId and walk the choices through getEntries.
 */
package com.alveno.portal.feature.insurance.ui;

import com.alveno.portal.feature.insurance.InsuranceStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BankTypeUIModel {
    PRIVAT(InsuranceStringIds.bankPrivatTitle),
    OSCHAD(InsuranceStringIds.bankOschadTitle),
    ACCOUNT(InsuranceStringIds.bankAccountTitle);

    /**
     * Built once, when the class initialises, from values(), so the choices come in declaration
     * order: PRIVAT, OSCHAD, ACCOUNT.
     */
    private static final EnumEntries<BankTypeUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    BankTypeUIModel(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries<BankTypeUIModel> getEntries() {
        return entries;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
