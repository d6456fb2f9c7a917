/*
 * Pairs each of two constants with a logo id from InsuranceImageIds and exposes both through
 * EnumEntries in declaration order.
 */
package com.alveno.portal.feature.insurance.info;

import com.alveno.portal.feature.insurance.InsuranceImageIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceCompanyUIModel {
    /**
     * Each constant reads the logo field named after it, and that int is copied into logoResId at
     * enum initialization.
     */
    Vuso(InsuranceImageIds.vuso_logo),
    Tas(InsuranceImageIds.tas_logo);

    private static final EnumEntries<InsuranceCompanyUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final int logoResId;

    InsuranceCompanyUIModel(int logoResId) {
        this.logoResId = logoResId;
    }

    public static EnumEntries<InsuranceCompanyUIModel> getEntries() {
        return entries;
    }

    public final int getLogoResId() {
        return logoResId;
    }
}
