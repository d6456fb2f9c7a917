package com.alveno.portal.feature.services;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption;

import kotlin.Unit;

import java.util.Date;
import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambda shared by several call sites; {@code variant} selects which content is rendered.
 */
public final class StatusChangeLambda implements Function2 {
    /**
     * 0 and 1 render ServicesGrid; any other value renders the status-change content through
     * c_2.n. The first constructor always sets 2.
     */
    public final int variant;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * Declared as Object because the two constructors store different types in the same slots.
     * invoke casts them back according to variant, so variant and constructor must stay paired or
     * a ClassCastException follows.
     */
    public final Object $statusOption;
    public final Object $options;
    public final Function $onStatusChange;
    public final Object $reason;
    public final Function $onReasonChange;
    public final Object $changeDate;
    public final Function $onDateChange;
    public final Object $effectiveDate;
    public final Function $onEffectiveChange;
    public final Object $attachments;
    public final Object $paymentType;
    public final Function $onPaymentChange;
    public final Object $note;
    public final Function $onNoteChange;
    public final Modifier.Companion $modifier;
    /**
     * Holds a ServicesViewModel for variants 0 and 1, and a OneArgFunction for the status-change
     * variant.
     */
    public final Object $state;
    
    /**
     * Builds the status-change variant. Its $changed argument is not stored, and the flags passed
     * on are always derived from 1.
     */
    public StatusChangeLambda(final StatusChangeOption $statusOption, final List $options, final Function1 $onStatusChange, final ReasonUIModel $reason, final Function1 $onReasonChange, final Date $changeDate, final Function1 $onDateChange, final Date $effectiveDate, final Function1 $onEffectiveChange, final List $attachments, final PaymentTypeUIModel $paymentType, final Function1 $onPaymentChange, final java.lang.String $note, final Function1 $onNoteChange, final Function0 $onConfirm, final Function0 $onDismiss, final Function1 $state, final Modifier.Companion $modifier, final int $changed) {
        super();
        // Fixed at 2 so invoke takes the default branch, which is the only branch whose casts
        // match the types stored by this constructor.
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
        // Copied to a local once; the field is final, so every branch sees the same value.
        int variant = this.variant;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                {
                    ((Integer) p1).getClass();
                    int changed = ComposerKt.d0(1);
                    // This cast assumes the object was built by the second constructor; an object
                    // from the first constructor stores a OneArgFunction here.
                    ServicesViewModel state = (ServicesViewModel) $state;
                    // Every captured Object is cast to ActionCallback in the order ServicesGrid
                    // expects, which mirrors the parameter order of the second constructor.
                    ServicesKt.ServicesGrid($onConfirm, $onDismiss, (Function0) $statusOption,
                            (Function0) $options, (Function0) $onStatusChange,
                            (Function0) $reason, (Function0) $onReasonChange,
                            (Function0) $changeDate, (Function0) $onDateChange,
                            (Function0) $effectiveDate, (Function0) $onEffectiveChange,
                            (Function0) $attachments, (Function0) $paymentType,
                            (Function0) $onPaymentChange, (Function0) $note,
                            (Function0) $onNoteChange, $modifier, state, composer, changed);
                    return Unit.INSTANCE;
                }
            // Same call as case 0; the modifier is only read into a local first. Both variants
            // render identically.
            case 1:
                {
                    ((Integer) p1).getClass();
                    int changed = ComposerKt.d0(1);
                    Modifier.Companion modifier = $modifier;
                    ServicesViewModel state = (ServicesViewModel) $state;
                    ServicesKt.ServicesGrid($onConfirm, $onDismiss, (Function0) $statusOption,
                            (Function0) $options, (Function0) $onStatusChange,
                            (Function0) $reason, (Function0) $onReasonChange,
                            (Function0) $changeDate, (Function0) $onDateChange,
                            (Function0) $effectiveDate, (Function0) $onEffectiveChange,
                            (Function0) $attachments, (Function0) $paymentType,
                            (Function0) $onPaymentChange, (Function0) $note,
                            (Function0) $onNoteChange, modifier, state, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for every variant other than 0 and 1, including the 2 set by the first
            // constructor.
            default:
                {
                    ((Integer) p1).getClass();
                    int changed = ComposerKt.d0(1);
                    // The casts restore the types the first constructor accepted. A null $note
                    // passes the String cast unchanged.
                    java.lang.String note = (java.lang.String) $note;
                    Function1 state = (Function1) $state;
                    Modifier.Companion modifier = $modifier;
                    // The argument order follows the first constructor's parameter order, with the
                    // confirm and dismiss callbacks placed after the note callback.
                    com.bumptech.glide.c_2.n((StatusChangeOption) $statusOption, (List) $options,
                            (Function1) $onStatusChange, (ReasonUIModel) $reason,
                            (Function1) $onReasonChange, (Date) $changeDate,
                            (Function1) $onDateChange, (Date) $effectiveDate,
                            (Function1) $onEffectiveChange, (List) $attachments,
                            (PaymentTypeUIModel) $paymentType, (Function1) $onPaymentChange, note,
                            (Function1) $onNoteChange, $onConfirm, $onDismiss, state, modifier,
                            composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Builds the ServicesGrid variants; variant should be 0 or 1 for this shape. Any other value
     * routes to the default branch, whose casts to StatusChangeOption and the other types fail on
     * these ActionCallback values. The changed argument is not stored.
     */
    public StatusChangeLambda(final Function0 onConfirm, final Function0 onDismiss, final Function0 statusOption, final Function0 options, final Function0 onStatusChange, final Function0 reason, final Function0 onReasonChange, final Function0 changeDate, final Function0 onDateChange, final Function0 effectiveDate, final Function0 onEffectiveChange, final Function0 attachments, final Function0 paymentType, final Function0 onPaymentChange, final Function0 note, final Function0 onNoteChange, final Modifier.Companion modifier, final ServicesViewModel state, final int changed, final int variant) {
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
