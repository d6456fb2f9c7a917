/*
 * Stores one of two argument sets and, on invoke, passes them to one of two calls chosen by
 * variant: 0 and 1 call ServicesKt.ServicesGrid, any other value calls com.bumptech.glide.c_2.n.
 * The first constructor fixes variant at 2 and stores typed values that only the default branch
 * casts back. The second takes variant from its caller and stores callbacks plus a
 * ServicesViewModel, which branches 0 and 1 cast back. Neither constructor stores changed; every
 * branch passes d_2.d0(1).
 */
package com.alveno.portal.feature.services;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;

import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption;

import lang.Unit;

import java.util.Date;
import java.util.List;

/**
 * Composable lambda shared by several call sites; {@code variant} selects which content is rendered.
 */
public final class StatusChangeLambda implements functions.BinaryCallback {
    public final int variant;
    /**
     * $onConfirm and $onDismiss keep their ActionCallback type and are passed uncast in every
     * branch.
     */
    public final functions.ActionCallback $onConfirm;
    public final functions.ActionCallback $onDismiss;
    /**
     * Declared as Object, like the other value fields, so it can hold a StatusChangeOption from
     * the first constructor or an ActionCallback from the second; invoke casts it to whichever its
     * branch expects.
     */
    public final Object $statusOption;
    public final Object $options;
    public final lang.Function $onStatusChange;
    public final Object $reason;
    public final lang.Function $onReasonChange;
    public final Object $changeDate;
    public final lang.Function $onDateChange;
    public final Object $effectiveDate;
    public final lang.Function $onEffectiveChange;
    public final Object $attachments;
    public final Object $paymentType;
    public final lang.Function $onPaymentChange;
    public final Object $note;
    public final lang.Function $onNoteChange;
    /**
     * Passed uncast as the modifier argument in every branch.
     */
    public final l $modifier;
    /**
     * Holds a OneArgFunction from the first constructor or a ServicesViewModel from the second;
     * branches 0 and 1 cast it to ServicesViewModel, the default branch to OneArgFunction.
     */
    public final Object $state;
    
    /**
     * Sets variant to 2, which no case label matches, so invoke on an object built here always
     * takes the default branch; changed is ignored.
     */
    public StatusChangeLambda(final StatusChangeOption $statusOption, final List $options, final functions.OneArgFunction $onStatusChange, final ReasonUIModel $reason, final functions.OneArgFunction $onReasonChange, final Date $changeDate, final functions.OneArgFunction $onDateChange, final Date $effectiveDate, final functions.OneArgFunction $onEffectiveChange, final List $attachments, final PaymentTypeUIModel $paymentType, final functions.OneArgFunction $onPaymentChange, final java.lang.String $note, final functions.OneArgFunction $onNoteChange, final functions.ActionCallback $onConfirm, final functions.ActionCallback $onDismiss, final functions.OneArgFunction $state, final l $modifier, final int $changed) {
        super();
        variant = 2;
        this.$statusOption = $statusOption;
        this.$options = $options;
        this.$onStatusChange = $onStatusChange;
        this.$reason = $reason;
        this.$onReasonChange = $onReasonChange;
        this.$changeDate = $changeDate;
        this.$onDateChange = $onDateChange;
        this.$effectiveDate = $effectiveDate;
        this.$onEffectiveChange = $onEffectiveChange;
        this.$attachments = $attachments;
        this.$paymentType = $paymentType;
        this.$onPaymentChange = $onPaymentChange;
        this.$note = $note;
        this.$onNoteChange = $onNoteChange;
        this.$onConfirm = $onConfirm;
        this.$onDismiss = $onDismiss;
        this.$state = $state;
        this.$modifier = $modifier;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p0, final java.lang.Object p1) {
        // The Composer cast on the next line runs before the switch, so a non-Composer p0 fails
        // whatever the variant.
        int variant = this.variant;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                {
                    ((Integer) p1).getClass();
                    // Each branch first checks that p1 is a non-null Integer and ignores its
                    // value; changed is always d_2.d0(1).
                    int changed = androidx.compose.runtime.d_2.d0(1);
                    // Only objects from the second constructor reach this branch, and that
                    // constructor stores a ServicesViewModel here.
                    ServicesViewModel state = (ServicesViewModel) $state;
                    // Each value field is cast back to ActionCallback in the order the second
                    // constructor received it; the casts do not call the callbacks.
                    ServicesKt.ServicesGrid($onConfirm, $onDismiss, (functions.ActionCallback) $statusOption,
                            (functions.ActionCallback) $options, (functions.ActionCallback) $onStatusChange,
                            (functions.ActionCallback) $reason, (functions.ActionCallback) $onReasonChange,
                            (functions.ActionCallback) $changeDate, (functions.ActionCallback) $onDateChange,
                            (functions.ActionCallback) $effectiveDate, (functions.ActionCallback) $onEffectiveChange,
                            (functions.ActionCallback) $attachments, (functions.ActionCallback) $paymentType,
                            (functions.ActionCallback) $onPaymentChange, (functions.ActionCallback) $note,
                            (functions.ActionCallback) $onNoteChange, $modifier, state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) p1).getClass();
                    int changed = androidx.compose.runtime.d_2.d0(1);
                    // Same call as case 0, except that $modifier is first read into a local, so
                    // cases 0 and 1 produce identical results.
                    l modifier = $modifier;
                    ServicesViewModel state = (ServicesViewModel) $state;
                    ServicesKt.ServicesGrid($onConfirm, $onDismiss, (functions.ActionCallback) $statusOption,
                            (functions.ActionCallback) $options, (functions.ActionCallback) $onStatusChange,
                            (functions.ActionCallback) $reason, (functions.ActionCallback) $onReasonChange,
                            (functions.ActionCallback) $changeDate, (functions.ActionCallback) $onDateChange,
                            (functions.ActionCallback) $effectiveDate, (functions.ActionCallback) $onEffectiveChange,
                            (functions.ActionCallback) $attachments, (functions.ActionCallback) $paymentType,
                            (functions.ActionCallback) $onPaymentChange, (functions.ActionCallback) $note,
                            (functions.ActionCallback) $onNoteChange, modifier, state, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) p1).getClass();
                    int changed = androidx.compose.runtime.d_2.d0(1);
                    // Each Object field is cast back to the first constructor's parameter type,
                    // for example $note to String and $state to OneArgFunction; a null field
                    // passes its cast unchanged.
                    java.lang.String note = (java.lang.String) $note;
                    functions.OneArgFunction state = (functions.OneArgFunction) $state;
                    l modifier = $modifier;
                    // Arguments follow the first constructor's parameter order exactly, with
                    // composer inserted before changed.
                    com.bumptech.glide.c_2.n((StatusChangeOption) $statusOption, (List) $options,
                            (functions.OneArgFunction) $onStatusChange, (ReasonUIModel) $reason,
                            (functions.OneArgFunction) $onReasonChange, (Date) $changeDate,
                            (functions.OneArgFunction) $onDateChange, (Date) $effectiveDate,
                            (functions.OneArgFunction) $onEffectiveChange, (List) $attachments,
                            (PaymentTypeUIModel) $paymentType, (functions.OneArgFunction) $onPaymentChange, note,
                            (functions.OneArgFunction) $onNoteChange, $onConfirm, $onDismiss, state, modifier,
                            composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Only variants 0 and 1 suit this constructor: any other value sends invoke to the default
     * branch, whose casts of these ActionCallback values to StatusChangeOption, List, Date and
     * similar types throw ClassCastException unless the objects also implement those types.
     */
    public StatusChangeLambda(final functions.ActionCallback onConfirm, final functions.ActionCallback onDismiss, final functions.ActionCallback statusOption, final functions.ActionCallback options, final functions.ActionCallback onStatusChange, final functions.ActionCallback reason, final functions.ActionCallback onReasonChange, final functions.ActionCallback changeDate, final functions.ActionCallback onDateChange, final functions.ActionCallback effectiveDate, final functions.ActionCallback onEffectiveChange, final functions.ActionCallback attachments, final functions.ActionCallback paymentType, final functions.ActionCallback onPaymentChange, final functions.ActionCallback note, final functions.ActionCallback onNoteChange, final l modifier, final ServicesViewModel state, final int changed, final int variant) {
        super();
        this.variant = variant;
        $onConfirm = onConfirm;
        $onDismiss = onDismiss;
        $statusOption = statusOption;
        $options = options;
        $onStatusChange = onStatusChange;
        $reason = reason;
        $onReasonChange = onReasonChange;
        this.$changeDate = changeDate;
        $onDateChange = onDateChange;
        $effectiveDate = effectiveDate;
        $onEffectiveChange = onEffectiveChange;
        $attachments = attachments;
        $paymentType = paymentType;
        $onPaymentChange = onPaymentChange;
        $note = note;
        $onNoteChange = onNoteChange;
        $modifier = modifier;
        $state = state;
    }
}
