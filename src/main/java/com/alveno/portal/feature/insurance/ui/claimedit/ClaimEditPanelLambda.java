/*
 * Packs up to six arguments plus a Modifier so that one of five screens or components can be drawn
 * later as a Function2 of a Composer and an Integer. Each constructor fixes which types go into
 * the Object fields: the first sets kind 2 for an image preview, the second kind 3 for a size text
 * field, the third kind 1 for the task details screen, and the fourth takes kind from its caller.
 * invoke switches on kind, casts the fields back to the types that layout stored and returns
 * Unit.INSTANCE.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsScreenKt;
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;
import com.alveno.portal.feature.references.ui.edit.EditReferenceScreenKt;
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel;
import app.globalstate.GlobalEventsViewModel;
import images.DrawableResolver;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClaimEditPanelLambda implements Function2 {
    /**
     * Must match the constructor that filled the fields: invoke casts each Object field to the
     * type its branch expects, so a mismatched kind can end in ClassCastException.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Declared last but filled by every constructor; in the image-preview layout it holds the
     * Function0 that invoke passes after the Bitmap and the strings.
     */
    public final Object first;
    public final Modifier modifier;

    /**
     * Image-preview layout (kind 2): second, fourth, fifth and sixth hold Strings, third a Bitmap
     * and first a Function0; invoke hands them to ImagePreview in the order second to sixth, then
     * first.
     */
    public ClaimEditPanelLambda(String second, Bitmap third, String fourth, String fifth, String sixth, Function0 first, Modifier modifier, int changed) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.modifier = modifier;
    }

    /**
     * Size text field layout (kind 3): first String, second Integer, third Function1, fourth
     * String, fifth List, sixth ArrayList, passed to showSizeTextField in that order.
     */
    public ClaimEditPanelLambda(String first, Integer second, Function1 third, String fourth, List fifth, ArrayList sixth, Modifier modifier, int changed) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.modifier = modifier;
    }

    /**
     * Task details layout (kind 1): parameters arrive in field order, unlike the fourth
     * constructor, which takes third before second; the stored types still agree, with a Function0
     * in second and a Function1 in third in both.
     */
    public ClaimEditPanelLambda(Function0 first, Function0 second, Function1 third, Function1 fourth, GlobalEventsViewModel fifth, Modifier modifier, TaskDetailsViewModel sixth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.sixth = sixth;
    }

    /**
     * Shared by the claim and reference edit screens: with kind 0 the ViewModel in sixth is cast
     * to EditClaimViewModel, and with a kind outside 0 to 3 to EditReferenceViewModel.
     */
    public ClaimEditPanelLambda(Function0 first, Function1 third, Function0 second, Function1 fourth, GlobalEventsViewModel fifth, Modifier modifier, ViewModel sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch passes its own fixed constant through d_2.d0; the constants are not
                // derived from any field.
                int typeKey = d_2.d0(2129921);
                EditClaimViewModel editClaimViewModel = (EditClaimViewModel) this.sixth;
                // Argument order first, third, second, fourth mirrors the fourth constructor's
                // parameter order, so the Function0 stored in second reaches EditClaimScreen in
                // third position.
                EditClaimScreenKt.EditClaimScreen((Function0) this.first, (Function1) this.third, (Function0) this.second, (Function1) this.fourth, (GlobalEventsViewModel) this.fifth, this.modifier, editClaimViewModel, composer, typeKey);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                int typeKey2 = d_2.d0(32769);
                Modifier modifier = this.modifier;
                TaskDetailsViewModel taskDetailsViewModel = (TaskDetailsViewModel) this.sixth;
                TaskDetailsScreenKt.TaskDetailsScreen((Function0) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (GlobalEventsViewModel) this.fifth, modifier, taskDetailsViewModel, composer1, typeKey2);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int typeKey3 = d_2.d0(1572865);
                DrawableResolver.ImagePreview((String) this.second, (Bitmap) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (Function0) this.first, this.modifier, composer2, typeKey3);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int typeKey4 = d_2.d0(1);
                ArrayList arrayList = (ArrayList) this.sixth;
                Modifier modifier2 = this.modifier;
                EditScreenComposablesKt.showSizeTextField((String) this.first, (Integer) this.second, (Function1) this.third, (String) this.fourth, (List) this.fifth, arrayList, modifier2, composer3, typeKey4);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int typeKey5 = d_2.d0(2129921);
                EditReferenceViewModel editReferenceViewModel = (EditReferenceViewModel) this.sixth;
                // Same argument layout as case 0 with the ViewModel cast to
                // EditReferenceViewModel; reached for any kind other than 0 to 3.
                EditReferenceScreenKt.EditReferenceScreen((Function0) this.first, (Function1) this.third, (Function0) this.second, (Function1) this.fourth, (GlobalEventsViewModel) this.fifth, this.modifier, editReferenceViewModel, composer4, typeKey5);
                return Unit.INSTANCE;
        }
    }
}
