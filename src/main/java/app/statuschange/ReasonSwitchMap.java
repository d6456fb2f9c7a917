/*
 * Builds a lookup table that turns each ReasonUIModel constant's ordinal into a fixed case number
 * from 1 to 20, so that a switch over that enum can branch on plain ints. The table is filled
 * once, when the class is first loaded. Each slot is set inside its own try block. If a named
 * constant does not exist at run time, the resulting NoSuchFieldError is swallowed, that slot
 * stays 0, and the other slots are still filled.
 */
package app.statuschange;

import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel;

// Maps each reason's ordinal to its case label for switch statements.
public abstract class ReasonSwitchMap {
    /**
     * Indexed by ordinal. A value of 0 means the constant was not mapped, so it matches no case
     * label and falls to the switch's default branch.
     */
    public static final int[] $SwitchMap$com$dtek$portal$feature$itservice$ui$tasks$details$setstatus$ReasonUIModel;

    static {
        // Sized from values() at load time, so every ordinal of the running enum has a slot.
        // Ordinals with no mapping below keep Java's default 0.
        int[] map = new int[ReasonUIModel.values().length];
        try {
            // For example, if INCORRECT_MODULE has ordinal 0, map[0] becomes 1. The catch covers
            // only this one constant, so a failure here leaves the later entries unaffected.
            map[ReasonUIModel.INCORRECT_MODULE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.REGISTER_SR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.NEED_PROVISIONING_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.CHECK_AGAIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.NEED_QUESTIONNAIRE_INFO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.PROVIDE_THE_MISSING_REQUIRED_APPROVALS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.ATTACH_FORM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.NEED_COMPLETED_INDEPENDENTLY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.NEED_TO_SPLIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.SPECIFY_CORRECT_INITIATOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.TRANSFERRED_TO_CONTRACTOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.SENT_FOR_REPAIR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.MAINTENANCE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.CONTRACTORS_RESTRICTIONS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.AWAITING_DELIVERY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.AWAITING_EQUIPMENT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.AWAITING_TRANSPORTATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.USER_ABSENT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.USER_POSTPONED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonUIModel.FINANCIAL_LIMIT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted, so readers never see a partly
        // filled array through this field.
        $SwitchMap$com$dtek$portal$feature$itservice$ui$tasks$details$setstatus$ReasonUIModel = map;
    }
}
