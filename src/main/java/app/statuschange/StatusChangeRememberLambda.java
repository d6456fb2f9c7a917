/*
 * Holds the arguments of a status-change form so that a composable body can be run with a
 * Composer, skipping its work when Compose allows. On each call, invoke first checks the low bits
 * of $changed and the composer to decide whether to skip the group. Otherwise it opens a replace
 * group and fetches or creates a remembered StateUpdater bound to the captured MutableState. It
 * then passes that updater, together with all the other captured values, to
 * com.bumptech.glide.c_2.n. Because the updater lives in the composer's remembered slot, later
 * runs reuse the same instance rather than building a new one.
 */
package app.statuschange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;

import app.ui.card.StateUpdater;

import com.alveno.portal.feature.itservice.ui.model.PaymentTypeUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.ReasonUIModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption;

import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusChangeRememberLambda implements Function2 {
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
    public final Function0 onSubmit;
    public final Function0 onCancel;
    /**
     * Given to StateUpdater with the argument 6 the first time the group runs. Later runs find the
     * remembered updater and do not read this field again for that purpose.
     */
    public final MutableState state;

    public StatusChangeRememberLambda(StatusChangeOption statusOption, List options, Function1 onSelect, ReasonUIModel reason, Function1 onReasonChange, Date date, Function1 onDateChange, Date dueDate, Function1 onDueDateChange, List attachments, PaymentTypeUIModel paymentType, Function1 onPaymentChange, String comment, Function1 onCommentChange, Function0 onSubmit, Function0 onCancel, MutableState state) {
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
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ComposerImpl composerImpl;
        // Skipping needs both conditions: the two low bits of $changed must equal 2, and
        // ComposerImpl.B() must return true. The cast to ComposerImpl happens only when the first
        // test passes. The function then returns at once without opening the group below.
        if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.skipToGroupEnd();
            return Zb.l.a;
        }
        composerImpl = (ComposerImpl) composer;
        // The fixed key ties the remembered slot to this call site. Changing the key would make
        // Compose treat it as a different group and create a fresh updater.
        composerImpl.startReplaceGroup(-2075162552);
        // Remembered state setter, created once per composition.
        Object it = composerImpl.rememberedValue();
        // i_2.a marks a slot that has no stored value yet. Only then is a new updater built and
        // written back, so a state held by a recomposition keeps its setter identity.
        if (it == i_2.a) {
            it = new StateUpdater(this.state, 6);
            composerImpl.updateRememberedValue(it);
        }
        // The group is closed right after the lookup, so the remembered slot covers only the
        // setter and not the c_2.n call.
        Function1 setter = (Function1) it;
        composerImpl.endReplaceGroup();
        // Here the setter goes in after onCancel, followed by null, the composer and 0 as the
        // final int, whereas the contentLambda variant passes a modifier and computed flags.
        com.bumptech.glide.c_2.n(statusOption, options, onSelect, reason, onReasonChange, date, onDateChange, dueDate, onDueDateChange, attachments, paymentType, onPaymentChange, comment, onCommentChange, onSubmit, onCancel, setter, null, composerImpl, 0);
        return Zb.l.a;
    }
}
