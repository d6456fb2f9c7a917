/*
 * A no-argument callback over a single MutableState whose effect depends on variant. Variants 0
 * and 6 store false, and 1 and 5 store true. Variant 3 instead reads the state as a PdfRenderer
 * and returns its page count. Variants 2, 4 and any other value flip the current Boolean.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import android.graphics.pdf.PdfRenderer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BooleanStateToggle implements Function0 {
    public final int variant;
    public final MutableState state;

    public BooleanStateToggle(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Boolean boolValueOf = Boolean.TRUE;
        Boolean boolValueOf2 = Boolean.FALSE;
        switch (this.variant) {
            case 0:
                this.state.setValue(boolValueOf2);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(boolValueOf);
                return Unit.INSTANCE;
            case 2:
                MutableState state = this.state;
                // Flipping reads the current value as a Boolean, so the state must already hold a
                // non-null Boolean, or the cast or unboxing throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                PdfRenderer pdfRenderer = (PdfRenderer) this.state.getValue();
                // A null renderer counts as 0 pages, so this variant always returns an Integer
                // rather than Unit.
                return Integer.valueOf(pdfRenderer != null ? pdfRenderer.getPageCount() : 0);
            case 4:
                MutableState state2 = this.state;
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(boolValueOf);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(boolValueOf2);
                return Unit.INSTANCE;
            default:
                MutableState state3 = this.state;
                state3.setValue(Boolean.valueOf(!((Boolean) state3.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
