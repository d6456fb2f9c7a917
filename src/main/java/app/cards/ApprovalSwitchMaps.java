/*
 * Builds two lookup tables that turn an approval enum constant's ordinal into a small positive
 * case number, so switches elsewhere can branch on a plain int. Both arrays are filled once, in
 * the static initializer, and each is sized to its enum's constant count at run time. Any slot not
 * assigned below stays 0. Each assignment is wrapped in its own NoSuchFieldError catch, so a
 * constant missing at run time is skipped and the rest of the table and class loading still
 * complete.
 */
package app.cards;

import com.alveno.portal.feature.vacations.domain.model.approval.ApprovalAction;
import com.alveno.portal.feature.vacations.domain.model.approval.ApproverRole;

// Ordinal lookup tables for switches over the approval enums.
public abstract class ApprovalSwitchMaps {
    /**
     * Indexed by ApproverRole ordinal: Initiator gives 1, LinerManager 2, SeniorManager 3, HR 4,
     * and any other role 0.
     */
    public static final int[] $SwitchMap$com$dtek$portal$feature$vacations$domain$model$approval$ApproverRole;
    /**
     * Indexed by ApprovalAction ordinal, with values 1 to 12 in the order assigned below and 0 for
     * any unlisted action.
     */
    public static final int[] $SwitchMap$com$dtek$portal$feature$vacations$domain$model$approval$ApprovalAction;

    static {
        // Sizing from values() makes every ordinal a valid index, so a role added later reads as 0
        // instead of overflowing the array.
        int[] roles = new int[ApproverRole.values().length];
        try {
            roles[ApproverRole.Initiator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roles[ApproverRole.LinerManager.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roles[ApproverRole.SeniorManager.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roles[ApproverRole.HR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all role entries are written, so readers never see a partly
        // filled table.
        $SwitchMap$com$dtek$portal$feature$vacations$domain$model$approval$ApproverRole = roles;
        int[] actions = new int[ApprovalAction.values().length];
        try {
            actions[ApprovalAction.Save.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.SendToApproval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.OnApproval.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.Approve.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.Decline.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.Revoke.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.AcceptedForWork.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.AddedOrder.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.SentToSap.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.SignedOrder.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.DeclinedOrder.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ApprovalAction.Skip.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$feature$vacations$domain$model$approval$ApprovalAction = actions;
    }
}
