/*
 * Builds a lookup table from SubsectionType ordinals to small ints, so code can branch on a
 * constant's position in the enum instead of on the constant itself.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType;

public abstract class SubsectionTypeMapping {
    /**
     * Indexed by ordinal(): ContactInfo maps to 1, BankDetails to 2 and so on through
     * OtherDocuments at 9; any constant not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$sections$SubsectionType;

    static {
        // Sized from values() when the class loads, so the array has exactly one slot per constant
        // of the loaded enum.
        int[] is = new int[SubsectionType.values().length];
        // Each entry sits in its own try so that if a constant is absent when this class loads,
        // the NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            is[SubsectionType.ContactInfo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.BankDetails.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.Questionnaire.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.Passport.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.TaxNumber.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.MedicalDocuments.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.FinancialDocuments.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.ConstituentDocuments.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubsectionType.OtherDocuments.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$sections$SubsectionType = is;
    }
}
