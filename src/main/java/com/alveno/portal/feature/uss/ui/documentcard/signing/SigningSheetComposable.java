/*
 * Composable lambda that renders SigningOrApprovalConfirmationBottomSheetContent from eight
 * captured values: the signing method, four strings, a method-selection callback, a long time
 * value and an action. Invoke passes them on in the same order the constructor takes them.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import androidx.compose.runtime.Composer;

import com.alveno.portal.feature.core.model.DocumentSigningMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SigningSheetComposable implements Function2 {
    public final DocumentSigningMethod signingMethod;
    public final String firstText;
    public final String secondText;
    public final Function1 onMethodSelected;
    public final String thirdText;
    public final String fourthText;
    public final long timeValue;
    public final Function0 action;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public SigningSheetComposable(DocumentSigningMethod signingMethod, String firstText, String secondText, Function1 onMethodSelected, String thirdText, String fourthText, long timeValue, Function0 action, int changed) {
        this.signingMethod = signingMethod;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onMethodSelected = onMethodSelected;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.timeValue = timeValue;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The flags passed on come from updateChangedFlags(1) on d_2, not from the changed
        // argument of invoke.
        int updateChangedFlags = androidx.compose.runtime.d_2.updateChangedFlags(1);
        SigningSheets.SigningOrApprovalConfirmationBottomSheetContent(this.signingMethod, this.firstText, this.secondText, this.onMethodSelected, this.thirdText, this.fourthText, this.timeValue, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
