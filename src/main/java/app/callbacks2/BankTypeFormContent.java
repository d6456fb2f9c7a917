/*
 * Captures every value and callback of a bank-type form so that the form can be drawn later
 * through one two-argument call. The constructor stores its arguments in final fields without
 * checking them. invoke casts its first argument to a Compose Composer, computes a flag from the
 * constant 1 with d_2.d0, and passes the 23 stored values to D0_2.a in constructor order, followed
 * by the composer and that flag. Because every field is final, an instance always replays the same
 * snapshot, so new input needs a new instance.
 */
package app.callbacks2;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.D0_2;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BankTypeFormContent implements Function2 {
    public final BankTypeUIModel bankType;
    public final Function1 onCodeChange;
    public final String code;
    public final Function1 onCodeFocus;
    /**
     * The code, name, number and date inputs each come as a group of four: change callback,
     * current string, focus callback and ValidationResult. The call to D0_2.a repeats this exact
     * order, so reordering fields here means reordering that call too.
     */
    public final ValidationResult codeValidation;
    public final Function1 onNameChange;
    public final String name;
    public final Function1 onNameFocus;
    public final ValidationResult nameValidation;
    public final Function1 onNumberChange;
    public final String number;
    public final Function1 onNumberFocus;
    public final ValidationResult numberValidation;
    public final Function1 onDateChange;
    public final String date;
    public final Function1 onDateFocus;
    public final ValidationResult dateValidation;
    /**
     * The amount input has only a change callback, with no string or validation field stored next
     * to it.
     */
    public final Function1 onAmountChange;
    public final List options;
    public final Function3 onPick;
    public final Function1 onCancel;
    public final Function2 onAction;
    public final Modifier collector;

    /**
     * Each argument is assigned by reference, so the options list and the callbacks are the same
     * objects the caller passed in.
     */
    public BankTypeFormContent(BankTypeUIModel bankType, Function1 onCodeChange, String code, Function1 onCodeFocus, ValidationResult codeValidation, Function1 onNameChange, String name, Function1 onNameFocus, ValidationResult nameValidation, Function1 onNumberChange, String number, Function1 onNumberFocus, ValidationResult numberValidation, Function1 onDateChange, String date, Function1 onDateFocus, ValidationResult dateValidation, Function1 onAmountChange, List options, Function3 onPick, Function1 onCancel, Function2 onAction, Modifier collector, int changed) {
        this.bankType = bankType;
        this.onCodeChange = onCodeChange;
        this.code = code;
        this.onCodeFocus = onCodeFocus;
        this.codeValidation = codeValidation;
        this.onNameChange = onNameChange;
        this.name = name;
        this.onNameFocus = onNameFocus;
        this.nameValidation = nameValidation;
        this.onNumberChange = onNumberChange;
        this.number = number;
        this.onNumberFocus = onNumberFocus;
        this.numberValidation = numberValidation;
        this.onDateChange = onDateChange;
        this.date = date;
        this.onDateFocus = onDateFocus;
        this.dateValidation = dateValidation;
        this.onAmountChange = onAmountChange;
        this.options = options;
        this.onPick = onPick;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag is always computed from the literal 1, so it is the same on every call.
        int changed = androidx.compose.runtime.d_2.d0(1);
        int i = changed;
        D0_2.a(bankType, onCodeChange, code, onCodeFocus, codeValidation, onNameChange, name, onNameFocus, nameValidation, onNumberChange, number, onNumberFocus, numberValidation, onDateChange, date, onDateFocus, dateValidation, onAmountChange, options, onPick, onCancel, onAction, collector, composer, i);

        // The result of D0_2.a is not used, and l.a is returned instead.
        return l.a;
    }
}
