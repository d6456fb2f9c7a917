/*
 * Captures the full state and callbacks of the claim edit form so it can be drawn later as a
 * Function2 taking a Composer and an Integer. The constructor stores each argument in a final
 * field of the same name, and invoke passes every field, in constructor order, to
 * EditClaimScreenKt.EditClaimForm together with the Composer and an int from d_2.d0(1). Because
 * every field is final, an instance always draws with the values it was built with; showing new
 * input needs a new instance.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClaimEditFormLambda implements Function2 {
    /**
     * Branch selector for invoke; 0 and every other value lead to the same EditClaimForm call with
     * the same arguments.
     */
    public final int kind;
    /**
     * Three booleans forwarded as the first three EditClaimForm arguments in this order; since
     * they share one type, swapping them here or in the constructor still compiles but changes
     * which flag the form reads.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Zero-argument callback forwarded as the fourth argument, directly after the three flags.
     */
    public final Function0 onFirstAction;
    /**
     * Raw List stored by plain assignment, so the form receives the very list object the caller
     * supplied.
     */
    public final List items;
    /**
     * Two ints forwarded straight after items; as with the flags, their shared type means a
     * mixed-up order compiles but swaps their meaning.
     */
    public final int firstNumber;
    public final int secondNumber;
    /**
     * Two more zero-argument callbacks, followed by three one-argument change callbacks, all
     * passed through in declaration order.
     */
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    /**
     * First of twelve text inputs, each stored as four fields in a fixed pattern: current String,
     * change callback, current ValidationResult and validation callback; EditClaimForm receives
     * each group as four consecutive arguments in that same order.
     */
    public final String firstText;
    public final Function1 onFirstTextChange;
    public final ValidationResult firstTextValidation;
    public final Function1 onFirstTextValidation;
    public final String secondText;
    public final Function1 onSecondTextChange;
    public final ValidationResult secondTextValidation;
    public final Function1 onSecondTextValidation;
    public final String thirdText;
    public final Function1 onThirdTextChange;
    public final ValidationResult thirdTextValidation;
    public final Function1 onThirdTextValidation;
    public final String fourthText;
    public final Function1 onFourthTextChange;
    public final ValidationResult fourthTextValidation;
    public final Function1 onFourthTextValidation;
    public final String fifthText;
    public final Function1 onFifthTextChange;
    public final ValidationResult fifthTextValidation;
    public final Function1 onFifthTextValidation;
    public final String sixthText;
    public final Function1 onSixthTextChange;
    public final ValidationResult sixthTextValidation;
    public final Function1 onSixthTextValidation;
    public final String seventhText;
    public final Function1 onSeventhTextChange;
    public final ValidationResult seventhTextValidation;
    public final Function1 onSeventhTextValidation;
    /**
     * The eighth group ends the first run of text inputs; the locale, date and bank fields sit
     * between it and the ninth group, and the call keeps that same split.
     */
    public final String eighthText;
    public final Function1 onEighthTextChange;
    public final ValidationResult eighthTextValidation;
    public final Function1 onEighthTextValidation;
    /**
     * Locale forwarded just before the dates; it is stored as given and not checked here, so a
     * null from the caller reaches the form as null.
     */
    public final Locale locale;
    /**
     * The first two dates share one ValidationResult, datesValidation, while each keeps its own
     * change callback; the third date below has its own validation.
     */
    public final Date firstDate;
    public final Date secondDate;
    public final Function1 onFirstDateChange;
    public final Function1 onSecondDateChange;
    public final ValidationResult datesValidation;
    /**
     * Third date with its own change callback and ValidationResult, forwarded as three adjacent
     * arguments.
     */
    public final Date thirdDate;
    public final Function1 onThirdDateChange;
    public final ValidationResult thirdDateValidation;
    /**
     * Selected bank type and its change callback, forwarded between the third date's validation
     * and the ninth text group.
     */
    public final BankTypeUIModel bankType;
    public final Function1 onBankTypeChange;
    /**
     * Ninth to twelfth text groups follow the same four-field pattern as the first eight.
     */
    public final String ninthText;
    public final Function1 onNinthTextChange;
    public final ValidationResult ninthTextValidation;
    public final Function1 onNinthTextValidation;
    public final String tenthText;
    public final Function1 onTenthTextChange;
    public final ValidationResult tenthTextValidation;
    public final Function1 onTenthTextValidation;
    public final String eleventhText;
    public final Function1 onEleventhTextChange;
    public final ValidationResult eleventhTextValidation;
    public final Function1 onEleventhTextValidation;
    public final String twelfthText;
    public final Function1 onTwelfthTextChange;
    public final ValidationResult twelfthTextValidation;
    public final Function1 onTwelfthTextValidation;
    /**
     * A further one-argument change callback placed after the twelfth text group and before the
     * three checkbox pairs.
     */
    public final Function1 onFourthChange;
    /**
     * Three booleans, each followed by its one-argument change callback; each pair is forwarded as
     * two adjacent arguments.
     */
    public final boolean firstChecked;
    public final Function1 onFirstCheckedChange;
    public final boolean secondChecked;
    public final Function1 onSecondCheckedChange;
    public final boolean thirdChecked;
    public final Function1 onThirdCheckedChange;
    /**
     * Map and handler are only stored and passed on; nothing in this class reads them.
     */
    public final Map map;
    public final mc.f_2 handler;
    /**
     * Last one-argument callback, followed by a Function2 passed through as the form's content
     * argument.
     */
    public final Function1 onFifthChange;
    public final Function2 content;
    /**
     * Boxed Integer, so it can hold null; it is passed on without unboxing, so a null does not
     * throw in this class.
     */
    public final Integer optionalNumber;
    /**
     * Modifier goes to EditClaimForm as the last value argument, right before the Composer and the
     * computed int.
     */
    public final Modifier modifier;

    /**
     * Parameter order here, field order and argument order in invoke match one to one, so a new
     * field has to be added at the same position in the constructor, the assignments and both
     * invoke branches.
     */
    public ClaimEditFormLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onFirstAction, List items, int firstNumber, int secondNumber, Function0 onSecondAction, Function0 onThirdAction, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, String firstText, Function1 onFirstTextChange, ValidationResult firstTextValidation, Function1 onFirstTextValidation, String secondText, Function1 onSecondTextChange, ValidationResult secondTextValidation, Function1 onSecondTextValidation, String thirdText, Function1 onThirdTextChange, ValidationResult thirdTextValidation, Function1 onThirdTextValidation, String fourthText, Function1 onFourthTextChange, ValidationResult fourthTextValidation, Function1 onFourthTextValidation, String fifthText, Function1 onFifthTextChange, ValidationResult fifthTextValidation, Function1 onFifthTextValidation, String sixthText, Function1 onSixthTextChange, ValidationResult sixthTextValidation, Function1 onSixthTextValidation, String seventhText, Function1 onSeventhTextChange, ValidationResult seventhTextValidation, Function1 onSeventhTextValidation, String eighthText, Function1 onEighthTextChange, ValidationResult eighthTextValidation, Function1 onEighthTextValidation, Locale locale, Date firstDate, Date secondDate, Function1 onFirstDateChange, Function1 onSecondDateChange, ValidationResult datesValidation, Date thirdDate, Function1 onThirdDateChange, ValidationResult thirdDateValidation, BankTypeUIModel bankType, Function1 onBankTypeChange, String ninthText, Function1 onNinthTextChange, ValidationResult ninthTextValidation, Function1 onNinthTextValidation, String tenthText, Function1 onTenthTextChange, ValidationResult tenthTextValidation, Function1 onTenthTextValidation, String eleventhText, Function1 onEleventhTextChange, ValidationResult eleventhTextValidation, Function1 onEleventhTextValidation, String twelfthText, Function1 onTwelfthTextChange, ValidationResult twelfthTextValidation, Function1 onTwelfthTextValidation, Function1 onFourthChange, boolean firstChecked, Function1 onFirstCheckedChange, boolean secondChecked, Function1 onSecondCheckedChange, boolean thirdChecked, Function1 onThirdCheckedChange, Map map, mc.f_2 handler, Function1 onFifthChange, Function2 content, Integer optionalNumber, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onFirstAction = onFirstAction;
        this.items = items;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.firstText = firstText;
        this.onFirstTextChange = onFirstTextChange;
        this.firstTextValidation = firstTextValidation;
        this.onFirstTextValidation = onFirstTextValidation;
        this.secondText = secondText;
        this.onSecondTextChange = onSecondTextChange;
        this.secondTextValidation = secondTextValidation;
        this.onSecondTextValidation = onSecondTextValidation;
        this.thirdText = thirdText;
        this.onThirdTextChange = onThirdTextChange;
        this.thirdTextValidation = thirdTextValidation;
        this.onThirdTextValidation = onThirdTextValidation;
        this.fourthText = fourthText;
        this.onFourthTextChange = onFourthTextChange;
        this.fourthTextValidation = fourthTextValidation;
        this.onFourthTextValidation = onFourthTextValidation;
        this.fifthText = fifthText;
        this.onFifthTextChange = onFifthTextChange;
        this.fifthTextValidation = fifthTextValidation;
        this.onFifthTextValidation = onFifthTextValidation;
        this.sixthText = sixthText;
        this.onSixthTextChange = onSixthTextChange;
        this.sixthTextValidation = sixthTextValidation;
        this.onSixthTextValidation = onSixthTextValidation;
        this.seventhText = seventhText;
        this.onSeventhTextChange = onSeventhTextChange;
        this.seventhTextValidation = seventhTextValidation;
        this.onSeventhTextValidation = onSeventhTextValidation;
        this.eighthText = eighthText;
        this.onEighthTextChange = onEighthTextChange;
        this.eighthTextValidation = eighthTextValidation;
        this.onEighthTextValidation = onEighthTextValidation;
        this.locale = locale;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.onFirstDateChange = onFirstDateChange;
        this.onSecondDateChange = onSecondDateChange;
        this.datesValidation = datesValidation;
        this.thirdDate = thirdDate;
        this.onThirdDateChange = onThirdDateChange;
        this.thirdDateValidation = thirdDateValidation;
        this.bankType = bankType;
        this.onBankTypeChange = onBankTypeChange;
        this.ninthText = ninthText;
        this.onNinthTextChange = onNinthTextChange;
        this.ninthTextValidation = ninthTextValidation;
        this.onNinthTextValidation = onNinthTextValidation;
        this.tenthText = tenthText;
        this.onTenthTextChange = onTenthTextChange;
        this.tenthTextValidation = tenthTextValidation;
        this.onTenthTextValidation = onTenthTextValidation;
        this.eleventhText = eleventhText;
        this.onEleventhTextChange = onEleventhTextChange;
        this.eleventhTextValidation = eleventhTextValidation;
        this.onEleventhTextValidation = onEleventhTextValidation;
        this.twelfthText = twelfthText;
        this.onTwelfthTextChange = onTwelfthTextChange;
        this.twelfthTextValidation = twelfthTextValidation;
        this.onTwelfthTextValidation = onTwelfthTextValidation;
        this.onFourthChange = onFourthChange;
        this.firstChecked = firstChecked;
        this.onFirstCheckedChange = onFirstCheckedChange;
        this.secondChecked = secondChecked;
        this.onSecondCheckedChange = onSecondCheckedChange;
        this.thirdChecked = thirdChecked;
        this.onThirdCheckedChange = onThirdCheckedChange;
        this.map = map;
        this.handler = handler;
        this.onFifthChange = onFifthChange;
        this.content = content;
        this.optionalNumber = optionalNumber;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int typeKey;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The int passed as the final argument is computed from the constant 1 in both
                // branches.
                typeKey = d_2.d0(1);
                EditClaimScreenKt.EditClaimForm(firstFlag, secondFlag, thirdFlag, onFirstAction, items, firstNumber, secondNumber, onSecondAction, onThirdAction, onFirstChange, onSecondChange, onThirdChange, firstText, onFirstTextChange, firstTextValidation, onFirstTextValidation, secondText, onSecondTextChange, secondTextValidation, onSecondTextValidation, thirdText, onThirdTextChange, thirdTextValidation, onThirdTextValidation, fourthText, onFourthTextChange, fourthTextValidation, onFourthTextValidation, fifthText, onFifthTextChange, fifthTextValidation, onFifthTextValidation, sixthText, onSixthTextChange, sixthTextValidation, onSixthTextValidation, seventhText, onSeventhTextChange, seventhTextValidation, onSeventhTextValidation, eighthText, onEighthTextChange, eighthTextValidation, onEighthTextValidation, locale, firstDate, secondDate, onFirstDateChange, onSecondDateChange, datesValidation, thirdDate, onThirdDateChange, thirdDateValidation, bankType, onBankTypeChange, ninthText, onNinthTextChange, ninthTextValidation, onNinthTextValidation, tenthText, onTenthTextChange, tenthTextValidation, onTenthTextValidation, eleventhText, onEleventhTextChange, eleventhTextValidation, onEleventhTextValidation, twelfthText, onTwelfthTextChange, twelfthTextValidation, onTwelfthTextValidation, onFourthChange, firstChecked, onFirstCheckedChange, secondChecked, onSecondCheckedChange, thirdChecked, onThirdCheckedChange, map, handler, onFifthChange, content, this.optionalNumber, this.modifier, composer2, typeKey);
                return Unit.INSTANCE;
            // The default branch repeats the case 0 call argument for argument; an edit to one
            // call has to be mirrored in the other or the two kinds will diverge.
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                typeKey = d_2.d0(1);
                EditClaimScreenKt.EditClaimForm(firstFlag, secondFlag, thirdFlag, onFirstAction, items, firstNumber, secondNumber, onSecondAction, onThirdAction, onFirstChange, onSecondChange, onThirdChange, firstText, onFirstTextChange, firstTextValidation, onFirstTextValidation, secondText, onSecondTextChange, secondTextValidation, onSecondTextValidation, thirdText, onThirdTextChange, thirdTextValidation, onThirdTextValidation, fourthText, onFourthTextChange, fourthTextValidation, onFourthTextValidation, fifthText, onFifthTextChange, fifthTextValidation, onFifthTextValidation, sixthText, onSixthTextChange, sixthTextValidation, onSixthTextValidation, seventhText, onSeventhTextChange, seventhTextValidation, onSeventhTextValidation, eighthText, onEighthTextChange, eighthTextValidation, onEighthTextValidation, locale, firstDate, secondDate, onFirstDateChange, onSecondDateChange, datesValidation, thirdDate, onThirdDateChange, thirdDateValidation, bankType, onBankTypeChange, ninthText, onNinthTextChange, ninthTextValidation, onNinthTextValidation, tenthText, onTenthTextChange, tenthTextValidation, onTenthTextValidation, eleventhText, onEleventhTextChange, eleventhTextValidation, onEleventhTextValidation, twelfthText, onTwelfthTextChange, twelfthTextValidation, onTwelfthTextValidation, onFourthChange, firstChecked, onFirstCheckedChange, secondChecked, onSecondCheckedChange, thirdChecked, onThirdCheckedChange, map, handler, onFifthChange, content, this.optionalNumber, this.modifier, composer3, typeKey);
                return Unit.INSTANCE;
        }
    }
}
