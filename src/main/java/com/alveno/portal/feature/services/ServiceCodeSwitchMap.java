/*
 * Fills, once when the class initializes, an array indexed by ServiceCode ordinal whose slots hold
 * the numbers 1 to 16 in the order listed, from PAYSLIPS to USS. Reading the slot at a constant's
 * ordinal gives its number; constants not listed keep 0.
 */
package com.alveno.portal.feature.services;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Maps {@link ServiceCode} ordinals to switch case indices.
 */
public abstract class ServiceCodeSwitchMap {
    /**
     * Assigned only after the whole array is filled; the array is public and not copied, so any
     * write to it changes later lookups.
     */
    public static final int[] $SwitchMap$com$dtek$portal$domain$model$settings$ServiceCode;

    static {
        // Sized by values().length so every ordinal has a slot; for example, whatever ordinal
        // PAYSLIPS has, that index receives 1.
        int[] is = new int[ServiceCode.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry, leaving it 0, while the rest are still filled.
        try {
            is[ServiceCode.PAYSLIPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.VACATIONS_OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.VACATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.CERTIFICATES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.INSURANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.ITSM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.AHO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.QR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.BTRIPS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.BTRIPS_NG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.DOCTOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.SCAN_DOCS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.FEEDBACK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.SCHEDULE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.SURVEYS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ServiceCode.USS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$domain$model$settings$ServiceCode = is;
    }
}
