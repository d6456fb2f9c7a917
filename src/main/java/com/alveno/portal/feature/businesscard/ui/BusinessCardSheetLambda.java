/*
 * Draws business card sheet content into a composer, choosing the path by variant. Variant 0
 * builds a modifier and a shape and hands a material3 container an inner
 * BusinessCardSheetContentLambda as its content. Any other variant caches a SheetShowAction in the
 * composer's remembered slot and passes it to ModalBottomSheet. Because data and content are
 * untyped, their real types depend on variant, and callers must pair them to match the casts in
 * invoke.
 */
package com.alveno.portal.feature.businesscard.ui;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.i1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.O0;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;
import bottomsheet.Preconditions;
import card.BusinessCardSheetContentLambda;
import com.alveno.portal.feature.core.uicomponents.sheets.SheetShowAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import models.BusinessCardModel;

// Composable body for the business card sheet: variant 0 draws the card, any other variant the bottom sheet.
public final class BusinessCardSheetLambda implements Function2 {

    public final int variant;
    public final Object data;
    public final Object content;
    public final Function0 onDismiss;
    public final int flags;

    public BusinessCardSheetLambda(int flags, int variant, Object data, Object content, Function0 onDismiss) {
        this.variant = variant;
        this.data = data;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // If the low two bits of changed equal 2 and the composer is skipping, the body is skipped
        // to its group end. For example, 6 & 3 = 2 may skip, while 3 or 0 always draws.
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (variant) {
            case 0: {
                Modifier base = Modifier.Companion;
                // For variant 0, data is the card model and may be null, and content is the
                // Modifier handed on to the inner content lambda.
                BusinessCardModel visibility = (BusinessCardModel) data;
                // Without a selected card the sheet gets a fixed size.
                Modifier name = (visibility == null ? i0_2.d(base, 545) : base).then(i0_2.a);
                x.e_2 shape = x.f_2.b(8);
                O0 colorSchemeLocal = A_2.a;
                // The inner content is wrapped in a composable lambda keyed -503618239 and
                // receives content, onDismiss, the card model and flags.
                androidx.compose.material3.e_2.c(name, shape,
                        androidx.compose.material3.e_2.p(((y) ((ComposerImpl) composer).k(colorSchemeLocal)).p, composer, 0), null, null,
                        androidx.compose.runtime.internal.b_2.c(-503618239,
                                new BusinessCardSheetContentLambda((Modifier) content, onDismiss, visibility, flags), composer),
                        composer, 196608, 24);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.U(-1372379774);
                wc.c_2 sheetScope = (wc.c_2) data;
                // For other variants, data is a wc.c_2 and content an i1_2. Each of the three
                // inputs is checked against the composer and the results are ORed, so a change in
                // any one of them rebuilds the action.
                boolean changedAny = composerImpl.h(sheetScope);
                i1_2 sheetState = (i1_2) content;
                changedAny = changedAny | composerImpl.f(sheetState);
                Function0 closeSheet = onDismiss;
                changedAny = changedAny | composerImpl.f(closeSheet);
                Object remembered = composerImpl.rememberedValue();
                // The stored SheetShowAction is reused across recompositions. It is replaced only
                // when an input changed or the slot still holds the i_2.a marker.
                if (changedAny || remembered == i_2.a) {
                    remembered = new SheetShowAction(sheetScope, sheetState, closeSheet, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onHidden = (Function0) remembered;
                composerImpl.p(false);
                // The cached action goes in as the last argument with flags first, and 0 and null
                // fill the remaining slots.
                Preconditions.ModalBottomSheet(flags, 0, composerImpl, null, onHidden);
                return Unit.INSTANCE;
            }
        }
    }
}
