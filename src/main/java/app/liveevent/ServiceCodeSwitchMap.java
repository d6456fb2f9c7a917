/*
 * Fills a static table once, at class initialization, that turns a ServiceCode's ordinal into a
 * fixed case number from 1 to 16; callers index it with ordinal() and switch on the result. Each
 * listed constant gets its own number, and any constant not listed keeps 0.
 */
package app.liveevent;

import com.alveno.portal.domain.model.settings.ServiceCode;

/**
 * Maps ServiceCode ordinals to switch case indices.
 */
public abstract class ServiceCodeSwitchMap {

    public static final int[] $SwitchMap$com$dtek$portal$domain$model$settings$ServiceCode;

    static {
        // Sized from the enum as loaded at runtime, so ordinal() of every present constant is a
        // valid index.
        int[] $EnumSwitchMapping$0 = new int[ServiceCode.values().length];
        try {
            // Each store has its own try: if a constant is absent from the ServiceCode loaded at
            // runtime, only that slot stays 0. For example, without BTRIPS, ITSM still maps to 1
            // and CERTIFICATES still to 7.
            $EnumSwitchMapping$0[ServiceCode.ITSM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.AHO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.VACATIONS_OLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.VACATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.QR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.BTRIPS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.CERTIFICATES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.DOCTOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.SCAN_DOCS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.FEEDBACK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.BTRIPS_NG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.SCHEDULE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.INSURANCE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.PAYSLIPS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.SURVEYS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ServiceCode.USS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is written, inside the static initializer, so readers
        // never see a half-filled table.
        $SwitchMap$com$dtek$portal$domain$model$settings$ServiceCode = $EnumSwitchMapping$0;
    }
}
