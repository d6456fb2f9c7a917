/*
 * Renders the edit body for one claim subsection. ClaimEditContent captures every value,
 * validation result and change callback that any subsection kind could need. When invoked with a
 * composer and a change mask, it picks exactly one branch by the ordinal of the subsection's type.
 * Ordinal 0 passes the eight text inputs and the date inputs to a_2.c, ordinal 1 passes the bank
 * and contact inputs plus the ACCOUNT_DETAILS files to D0_2.a, and ordinal 2 passes three boolean
 * flags to c_2.l. Ordinals 3 to 8 each call ClaimEditSubsectionFilesSection for one
 * FileCategoryUIModel, and any captured value the chosen branch does not use is ignored on that
 * call.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import androidx.datastore.preferences.protobuf.D0_2;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel;
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel;

import callbacks.BinaryCallback;
import callbacks.OneArgFunction;
import callbacks.TernaryCallback;
import common.UnitResult;
import filesections.ClaimEditSubsectionFilesSectionKt;
import app.insurance.sections.SubsectionItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no logic beyond branching. All state is the set of final fields fixed at construction, so
 * a new instance is needed whenever any input value or callback changes.
 */
public final class ClaimEditContent implements BinaryCallback {
    /**
     * Its type's ordinal alone selects the branch in invoke. Reordering the constants of that enum
     * would silently route a subsection to a different branch.
     */
    public final SubsectionItem subsection;
    /**
     * The eight text groups below are each a value, a change callback, a validation result and a
     * focus callback. They are read only by the ordinal 0 branch, in this same first-to-eighth
     * order.
     */
    public final String $firstText;
    public final OneArgFunction $onFirstTextChange;
    public final ValidationResult $firstTextField;
    public final OneArgFunction $onFirstTextFocusChange;
    public final String $secondText;
    public final OneArgFunction $onSecondTextChange;
    public final ValidationResult $secondTextField;
    public final OneArgFunction $onSecondTextFocusChange;
    public final String $thirdText;
    public final OneArgFunction $onThirdTextChange;
    public final ValidationResult $thirdTextField;
    public final OneArgFunction $onThirdTextFocusChange;
    public final String $fourthText;
    public final OneArgFunction $onFourthTextChange;
    public final ValidationResult $fourthTextField;
    public final OneArgFunction $onFourthTextFocusChange;
    public final String $fifthText;
    public final OneArgFunction $onFifthTextChange;
    public final ValidationResult $fifthTextField;
    public final OneArgFunction $onFifthTextFocusChange;
    public final String $sixthText;
    public final OneArgFunction $onSixthTextChange;
    public final ValidationResult $sixthTextField;
    public final OneArgFunction $onSixthTextFocusChange;
    public final String $seventhText;
    public final OneArgFunction $onSeventhTextChange;
    public final ValidationResult $seventhTextField;
    public final OneArgFunction $onSeventhTextFocusChange;
    public final String $eighthText;
    public final OneArgFunction $onEighthTextChange;
    public final ValidationResult $eighthTextField;
    public final OneArgFunction $onEighthTextFocusChange;
    /**
     * The locale and the date values and callbacks down to $selectedDateField are also read only
     * by the ordinal 0 branch, after the eighth text group.
     */
    public final Locale $locale;
    public final Date $startDate;
    public final Date $endDate;
    public final OneArgFunction $onStartDateChange;
    public final OneArgFunction $onEndDateChange;
    public final ValidationResult $dateField;
    public final Date $selectedDate;
    public final OneArgFunction $onSelectedDateChange;
    public final OneArgFunction $onSelectedDateFocusChange;
    public final ValidationResult $selectedDateField;
    /**
     * Read by ordinal 1 and by ordinals 3 to 8. Each branch passes it together with its own
     * FileCategoryUIModel key to f_2.C and hands the result on as that section's file list.
     */
    public final Map $categoryFiles;
    /**
     * The bank, account, IBAN, SWIFT, BIC, phone and email members down to $onEmailChange are read
     * only by the ordinal 1 branch. They are passed positionally, so the alternation of callbacks,
     * texts and validation results here must match the argument order in that call.
     */
    public final BankTypeUIModel $bankType;
    public final OneArgFunction $onBankChange;
    public final String $bankText;
    public final OneArgFunction $onBankNameChange;
    public final ValidationResult $bankNameField;
    public final OneArgFunction $onAccountChange;
    public final String $accountText;
    public final OneArgFunction $onAccountNumberChange;
    public final ValidationResult $accountNumberField;
    public final OneArgFunction $onIbanChange;
    public final String $ibanText;
    public final OneArgFunction $onSwiftChange;
    public final ValidationResult $swiftField;
    public final OneArgFunction $onBicChange;
    public final String $bicText;
    public final OneArgFunction $onPhoneChange;
    public final ValidationResult $phoneField;
    public final OneArgFunction $onEmailChange;
    /**
     * These three callbacks are shared by the ordinal 1 branch and by every files branch from
     * ordinal 3 to 8, so a change to them affects all of those sections at once.
     */
    public final TernaryCallback $filesSection;
    public final OneArgFunction $onNoteChange;
    public final BinaryCallback $onRemoveFile;
    /**
     * The three booleans and their callbacks are read only by the ordinal 2 branch. Each boolean
     * is passed immediately before the callback that follows it here.
     */
    public final boolean $flag1;
    public final OneArgFunction $onFlag1Change;
    /**
     * Despite the name this is a boolean. In the ordinal 2 call it is the second flag, paired
     * positionally with $onFlag2Change.
     */
    public final boolean $publicManagementNoteField;
    public final OneArgFunction $onFlag2Change;
    /**
     * A boolean as well, passed as the third flag just ahead of $onFlag3Change.
     */
    public final boolean $noFundsNoteField;
    public final OneArgFunction $onFlag3Change;

    /**
     * Assigns each parameter straight to the field of the same name, with no checks and no copies.
     * The Date and Map references are kept as given, so later changes to those objects would be
     * seen by the next invoke.
     */
    public ClaimEditContent(SubsectionItem subsection, String firstText, OneArgFunction onFirstTextChange, ValidationResult firstTextField, OneArgFunction onFirstTextFocusChange, String secondText, OneArgFunction onSecondTextChange, ValidationResult secondTextField, OneArgFunction onSecondTextFocusChange, String thirdText, OneArgFunction onThirdTextChange, ValidationResult thirdTextField, OneArgFunction onThirdTextFocusChange, String fourthText, OneArgFunction onFourthTextChange, ValidationResult fourthTextField, OneArgFunction onFourthTextFocusChange, String fifthText, OneArgFunction onFifthTextChange, ValidationResult fifthTextField, OneArgFunction onFifthTextFocusChange, String sixthText, OneArgFunction onSixthTextChange, ValidationResult sixthTextField, OneArgFunction onSixthTextFocusChange, String seventhText, OneArgFunction onSeventhTextChange, ValidationResult seventhTextField, OneArgFunction onSeventhTextFocusChange, String eighthText, OneArgFunction onEighthTextChange, ValidationResult eighthTextField, OneArgFunction onEighthTextFocusChange, Locale locale, Date startDate, Date endDate, OneArgFunction onStartDateChange, OneArgFunction onEndDateChange, ValidationResult dateField, Date selectedDate, OneArgFunction onSelectedDateChange, OneArgFunction onSelectedDateFocusChange, ValidationResult selectedDateField, Map categoryFiles, BankTypeUIModel bankType, OneArgFunction onBankChange, String bankText, OneArgFunction onBankNameChange, ValidationResult bankNameField, OneArgFunction onAccountChange, String accountText, OneArgFunction onAccountNumberChange, ValidationResult accountNumberField, OneArgFunction onIbanChange, String ibanText, OneArgFunction onSwiftChange, ValidationResult swiftField, OneArgFunction onBicChange, String bicText, OneArgFunction onPhoneChange, ValidationResult phoneField, OneArgFunction onEmailChange, TernaryCallback filesSection, OneArgFunction onNoteChange, BinaryCallback onRemoveFile, boolean flag1, OneArgFunction onFlag1Change, boolean publicManagementNoteField, OneArgFunction onFlag2Change, boolean noFundsNoteField, OneArgFunction onFlag3Change) {
        this.subsection = subsection;
        this.$firstText = firstText;
        this.$onFirstTextChange = onFirstTextChange;
        this.$firstTextField = firstTextField;
        this.$onFirstTextFocusChange = onFirstTextFocusChange;
        this.$secondText = secondText;
        this.$onSecondTextChange = onSecondTextChange;
        this.$secondTextField = secondTextField;
        this.$onSecondTextFocusChange = onSecondTextFocusChange;
        this.$thirdText = thirdText;
        this.$onThirdTextChange = onThirdTextChange;
        this.$thirdTextField = thirdTextField;
        this.$onThirdTextFocusChange = onThirdTextFocusChange;
        this.$fourthText = fourthText;
        this.$onFourthTextChange = onFourthTextChange;
        this.$fourthTextField = fourthTextField;
        this.$onFourthTextFocusChange = onFourthTextFocusChange;
        this.$fifthText = fifthText;
        this.$onFifthTextChange = onFifthTextChange;
        this.$fifthTextField = fifthTextField;
        this.$onFifthTextFocusChange = onFifthTextFocusChange;
        this.$sixthText = sixthText;
        this.$onSixthTextChange = onSixthTextChange;
        this.$sixthTextField = sixthTextField;
        this.$onSixthTextFocusChange = onSixthTextFocusChange;
        this.$seventhText = seventhText;
        this.$onSeventhTextChange = onSeventhTextChange;
        this.$seventhTextField = seventhTextField;
        this.$onSeventhTextFocusChange = onSeventhTextFocusChange;
        this.$eighthText = eighthText;
        this.$onEighthTextChange = onEighthTextChange;
        this.$eighthTextField = eighthTextField;
        this.$onEighthTextFocusChange = onEighthTextFocusChange;
        this.$locale = locale;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$onStartDateChange = onStartDateChange;
        this.$onEndDateChange = onEndDateChange;
        this.$dateField = dateField;
        this.$selectedDate = selectedDate;
        this.$onSelectedDateChange = onSelectedDateChange;
        this.$onSelectedDateFocusChange = onSelectedDateFocusChange;
        this.$selectedDateField = selectedDateField;
        this.$categoryFiles = categoryFiles;
        this.$bankType = bankType;
        this.$onBankChange = onBankChange;
        this.$bankText = bankText;
        this.$onBankNameChange = onBankNameChange;
        this.$bankNameField = bankNameField;
        this.$onAccountChange = onAccountChange;
        this.$accountText = accountText;
        this.$onAccountNumberChange = onAccountNumberChange;
        this.$accountNumberField = accountNumberField;
        this.$onIbanChange = onIbanChange;
        this.$ibanText = ibanText;
        this.$onSwiftChange = onSwiftChange;
        this.$swiftField = swiftField;
        this.$onBicChange = onBicChange;
        this.$bicText = bicText;
        this.$onPhoneChange = onPhoneChange;
        this.$phoneField = phoneField;
        this.$onEmailChange = onEmailChange;
        this.$filesSection = filesSection;
        this.$onNoteChange = onNoteChange;
        this.$onRemoveFile = onRemoveFile;
        this.$flag1 = flag1;
        this.$onFlag1Change = onFlag1Change;
        this.$publicManagementNoteField = publicManagementNoteField;
        this.$onFlag2Change = onFlag2Change;
        this.$noFundsNoteField = noFundsNoteField;
        this.$onFlag3Change = onFlag3Change;
    }

    /**
     * Returns UnitResult.INSTANCE on every path except an unknown ordinal, which throws after
     * closing its group.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is the composer and is cast twice: to j_2 here and to n_2 before any
        // method is called on it.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        androidx.compose.runtime.n_2 composerImpl;
        // Nothing changed and the composer may skip: jump over this group
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.n_2) composer).B()) {
            // The test takes the two low bits of the change mask. For example, a mask of 6 gives 6
            // & 3 = 2, so B() is consulted and, if it returns true, O() runs and nothing is
            // rendered. A mask of 7 gives 3 and always falls through to rendering.
            composerImpl.O();
            return UnitResult.INSTANCE;
        }
        // Reached when the mask test fails or B() returns false. The cast is repeated because the
        // assignment inside the condition only runs when the first test is true.
        composerImpl = (androidx.compose.runtime.n_2) composer;
        // Render the content of the subsection by its type
        int ordinal = this.subsection.type.ordinal();
        // Every branch below follows the same shape: U with a constant unique to that branch, the
        // rendering call, then p(false). Keeping that pairing, and keeping each constant distinct,
        // matters when a branch is added or moved.
        if (ordinal == 0) {
            composerImpl.U(90362019);
            // Passes null for the argument after $selectedDateField, then the composer and 0.
            android.support.v4.media.session.a_2.c(this.$firstText, this.$onFirstTextChange, this.$firstTextField, this.$onFirstTextFocusChange, this.$secondText, this.$onSecondTextChange, this.$secondTextField, this.$onSecondTextFocusChange, this.$thirdText, this.$onThirdTextChange, this.$thirdTextField, this.$onThirdTextFocusChange, this.$fourthText, this.$onFourthTextChange, this.$fourthTextField, this.$onFourthTextFocusChange, this.$fifthText, this.$onFifthTextChange, this.$fifthTextField, this.$onFifthTextFocusChange, this.$sixthText, this.$onSixthTextChange, this.$sixthTextField, this.$onSixthTextFocusChange, this.$seventhText, this.$onSeventhTextChange, this.$seventhTextField, this.$onSeventhTextFocusChange, this.$eighthText, this.$onEighthTextChange, this.$eighthTextField, this.$onEighthTextFocusChange, this.$locale, this.$startDate, this.$endDate, this.$onStartDateChange, this.$onEndDateChange, this.$dateField, this.$selectedDate, this.$onSelectedDateChange, this.$onSelectedDateFocusChange, this.$selectedDateField, null, composerImpl, 0);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 1) {
            composerImpl.U(-1489812417);
            // Fetches the ACCOUNT_DETAILS files before the call, so the bank section renders its
            // own attachment list alongside the account inputs.
            List list = org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.ACCOUNT_DETAILS);
            D0_2.a(this.$bankType, this.$onBankChange, this.$bankText, this.$onBankNameChange, this.$bankNameField, this.$onAccountChange, this.$accountText, this.$onAccountNumberChange, this.$accountNumberField, this.$onIbanChange, this.$ibanText, this.$onSwiftChange, this.$swiftField, this.$onBicChange, this.$bicText, this.$onPhoneChange, this.$phoneField, this.$onEmailChange, list, this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, composerImpl, 0);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 2) {
            composerImpl.U(90551061);
            // Passes the flags in the order flag, callback, flag, callback, flag, callback,
            // followed by null, the composer and 0.
            com.bumptech.glide.c_2.l(this.$flag1, this.$onFlag1Change, this.$publicManagementNoteField, this.$onFlag2Change, this.$noFundsNoteField, this.$onFlag3Change, null, composerImpl, 0);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 3) {
            composerImpl.U(-1487143007);
            // The description comes from d_2.H with the composer and a fixed integer. This happens
            // inside the branch's group, after U, so it is evaluated only for this subsection
            // type.
            String description = com.bumptech.glide.d_2.H(composerImpl, 2131886821);
            // Ordinals 3, 5 and 6 share this shape: a description, true for the boolean argument,
            // and the trailing integers 12582918 and 32.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.PASSPORT, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.PASSPORT), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, description, true, composerImpl, 12582918, 32);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 4) {
            composerImpl.U(-1486392993);
            // Differs from its neighbours by passing null instead of a description. The last
            // integer is 96 here rather than 32, so the trailing integers change together with
            // that argument.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.INN, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.INN), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, null, true, composerImpl, 12582918, 96);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 5) {
            composerImpl.U(-1485752750);
            String description = com.bumptech.glide.d_2.H(composerImpl, 2131886717);
            // Same call shape as ordinal 3, with the MEDICAL_DOCUMENT category used both as the
            // section key and as the lookup key into $categoryFiles.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.MEDICAL_DOCUMENT, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.MEDICAL_DOCUMENT), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, description, true, composerImpl, 12582918, 32);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 6) {
            composerImpl.U(-1484974836);
            String description = com.bumptech.glide.d_2.H(composerImpl, 2131886547);
            // Same call shape as ordinal 3, keyed on FINANCIAL_DOCUMENT for both the section and
            // the file lookup.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.FINANCIAL_DOCUMENT, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.FINANCIAL_DOCUMENT), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, description, true, composerImpl, 12582918, 32);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 7) {
            composerImpl.U(-1484191249);
            String description = com.bumptech.glide.d_2.H(composerImpl, 2131886560);
            // Ordinals 7 and 8 pass false for the boolean argument, and with it the trailing
            // integers 6 and 160 instead of 12582918 and 32. Changing that boolean here means
            // revisiting those integers together with it.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.FOUNDING_DOCUMENT, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.FOUNDING_DOCUMENT), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, description, false, composerImpl, 6, 160);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        if (ordinal == 8) {
            composerImpl.U(-1483478838);
            String description = com.bumptech.glide.d_2.H(composerImpl, 2131886816);
            // Same shape as ordinal 7, keyed on OTHER, again with false and the trailing integers
            // 6 and 160.
            ClaimEditSubsectionFilesSectionKt.ClaimEditSubsectionFilesSection(FileCategoryUIModel.OTHER, org.slf4j.helpers.f_2.C(this.$categoryFiles, FileCategoryUIModel.OTHER), this.$filesSection, this.$onNoteChange, this.$onRemoveFile, null, description, false, composerImpl, 6, 160);
            composerImpl.p(false);
            return UnitResult.INSTANCE;
        }
        // Any ordinal outside 0 to 8 lands here. The group is still opened and closed before the
        // exception, so the U and p(false) pairing holds even on this failing path.
        composerImpl.U(90365106);
        composerImpl.p(false);
        throw new NoWhenBranchMatchedException();
    }
}
