/*
 * Captures every argument of a status-change form call so that Compose can re-run that call later
 * with a Composer. The constructor only stores the values. invoke casts the first argument to
 * Composer and computes fresh flags with d_2.d0(1). It then forwards all stored fields, in
 * constructor order, plus the composer and those flags to com.bumptech.glide.c_2.m. The $changed
 * passed to invoke is not read.
 */
package app.statuschange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption;

import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusChangeContentLambda implements Function2 {
    /**
     * The fields are all final and are set once in the constructor. Each holds the exact reference
     * it was given, with no copy of lists or dates.
     */
    public final StatusChangeOption statusOption;
    public final List options;
    public final Function1 onSelect;
    public final ReasonUIModel reason;
    public final Function1 onReasonChange;
    public final Date date;
    public final Function1 onDateChange;
    public final Date dueDate;
    public final Function1 onDueDateChange;
    public final List attachments;
    public final PaymentTypeUIModel paymentType;
    public final Function1 onPaymentChange;
    public final String comment;
    public final Function1 onCommentChange;
    public final boolean enabled;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Modifier.Companion modifier;

    /**
     * The $changed parameter is accepted but not stored. invoke derives its own flags instead of
     * reusing it.
     */
    public StatusChangeContentLambda(StatusChangeOption statusOption, List options, Function1 onSelect, ReasonUIModel reason, Function1 onReasonChange, Date date, Function1 onDateChange, Date dueDate, Function1 onDueDateChange, List attachments, PaymentTypeUIModel paymentType, Function1 onPaymentChange, String comment, Function1 onCommentChange, boolean enabled, Function0 onSubmit, Function0 onCancel, Modifier.Companion modifier, int $changed) {
        this.statusOption = statusOption;
        this.options = options;
        this.onSelect = onSelect;
        this.reason = reason;
        this.onReasonChange = onReasonChange;
        this.date = date;
        this.onDateChange = onDateChange;
        this.dueDate = dueDate;
        this.onDueDateChange = onDueDateChange;
        this.attachments = attachments;
        this.paymentType = paymentType;
        this.onPaymentChange = onPaymentChange;
        this.comment = comment;
        this.onCommentChange = onCommentChange;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The flags come from d_2.d0(1) alone, so each re-run uses the same value whatever the
        // caller passes as $changed.
        int updatedFlags = d_2.d0(1);
        // The argument order must match c_2.m's parameter list exactly. Reordering the fields here
        // would pass values into the wrong slots without any compile error where the types
        // coincide, such as the several Function1 callbacks or the two Date values.
        com.bumptech.glide.c_2.m(statusOption, options, onSelect, reason, onReasonChange, date, onDateChange, dueDate, onDueDateChange, attachments, paymentType, onPaymentChange, comment, onCommentChange, enabled, onSubmit, onCancel, modifier, composer, updatedFlags);
        // Zb.l.a is returned as the call's result value.
        return Zb.l.a;
    }
}
