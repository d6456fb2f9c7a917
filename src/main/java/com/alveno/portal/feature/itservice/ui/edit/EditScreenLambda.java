/*
 * Replays a fixed set of arguments for the edit-request form content each time it is invoked. The
 * constructor stores twenty-two values: the address field, a group for each text input, the
 * urgency choices and the submit callback. invoke passes them unchanged, in constructor order, to
 * EditScreenKt.EditRequestScreenContent together with the Composer it receives. The class holds no
 * logic of its own, so any change to that function's parameter list must be matched here.
 */
package com.alveno.portal.feature.itservice.ui.edit;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import app.address.AddressField;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel;

import java.util.List;

public final class EditScreenLambda implements mc.e_2 {
    public final AddressField addressField;
    /**
     * Each text input comes as a group of change callback, action callback, ValidationResult and
     * current text. The text for the second and third inputs appears separately from its
     * callbacks.
     */
    public final mc.c_2 onTitleChange;
    public final mc.c_2 onTitleAction;
    public final ValidationResult titleField;
    public final String title;
    public final mc.c_2 onSecondFieldChange;
    public final mc.c_2 onSecondFieldAction;
    public final ValidationResult secondField;
    /**
     * Raw List of urgency options. The selected UrgencyUIModel and its change callback are stored
     * next to it.
     */
    public final List urgencies;
    public final UrgencyUIModel urgency;
    public final mc.c_2 onUrgencyChange;
    public final String secondFieldText;
    public final mc.c_2 onThirdFieldChange;
    public final mc.c_2 onThirdFieldAction;
    public final ValidationResult thirdField;
    public final String thirdFieldText;
    public final mc.c_2 onRequestFieldChange;
    public final mc.c_2 onRequestFieldAction;
    public final ValidationResult requestFieldValidation;
    /**
     * Unlike the other inputs, the request input's content is held as a RequestField object, not a
     * String.
     */
    public final RequestField requestField;
    public final mc.a_2 actionCallback;
    public final o_2 modifier;

    /**
     * Several parameters share the type mc.c_2, so swapping two of them in a call still compiles
     * but wires a handler to the wrong input.
     */
    public EditScreenLambda(AddressField addressField, mc.c_2 onTitleChange, mc.c_2 onTitleAction, ValidationResult titleField, String title, mc.c_2 onSecondFieldChange, mc.c_2 onSecondFieldAction, ValidationResult secondField, List urgencies, UrgencyUIModel urgency, mc.c_2 onUrgencyChange, String secondFieldText, mc.c_2 onThirdFieldChange, mc.c_2 onThirdFieldAction, ValidationResult thirdField, String thirdFieldText, mc.c_2 onRequestFieldChange, mc.c_2 onRequestFieldAction, ValidationResult requestFieldValidation, RequestField requestField, mc.a_2 actionCallback, o_2 modifier, int changed) {
        this.addressField = addressField;
        this.onTitleChange = onTitleChange;
        this.onTitleAction = onTitleAction;
        this.titleField = titleField;
        this.title = title;
        this.onSecondFieldChange = onSecondFieldChange;
        this.onSecondFieldAction = onSecondFieldAction;
        this.secondField = secondField;
        this.urgencies = urgencies;
        this.urgency = urgency;
        this.onUrgencyChange = onUrgencyChange;
        this.secondFieldText = secondFieldText;
        this.onThirdFieldChange = onThirdFieldChange;
        this.onThirdFieldAction = onThirdFieldAction;
        this.thirdField = thirdField;
        this.thirdFieldText = thirdFieldText;
        this.onRequestFieldChange = onRequestFieldChange;
        this.onRequestFieldAction = onRequestFieldAction;
        this.requestFieldValidation = requestFieldValidation;
        this.requestField = requestField;
        this.actionCallback = actionCallback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer, so a value of another type throws
        // ClassCastException, but its value is then discarded.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order must mirror EditRequestScreenContent's signature. The last argument
        // is always built from the constant 1, whatever flags the caller supplied.
        EditScreenKt.EditRequestScreenContent(this.addressField, this.onTitleChange, this.onTitleAction, this.titleField, this.title, this.onSecondFieldChange, this.onSecondFieldAction, this.secondField, this.urgencies, this.urgency, this.onUrgencyChange, this.secondFieldText, this.onThirdFieldChange, this.onThirdFieldAction, this.thirdField, this.thirdFieldText, this.onRequestFieldChange, this.onRequestFieldAction, this.requestFieldValidation, this.requestField, this.actionCallback, this.modifier, $composer, androidx.compose.runtime.d_2.d0(1));
        return l.a;
    }
}
