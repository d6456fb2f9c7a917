/*
 * Serves two callbacks with one set of loosely typed fields, selected by a kind that only the
 * constructor fixes. The String constructor sets kind 0, and invoke then replays
 * SurveyListKt.SurveyTextButton. The List constructor sets kind 1, and invoke then replays
 * IconButtonsKt.fileUploadPicker. Each branch casts payload, content, extra and modifier back to
 * the types its own constructor stored, so the casts hold only as long as kind and the fields are
 * always set together.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import app.ads.ui.IconButtonsKt;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import core.Callback;
import core.UnitValue;

import java.util.List;

public final class ComposeLambdaL implements callbacks.BinaryCallback {
    public final int kind;
    public final Object payload;
    public final Callback content;
    public final boolean enabled;
    public final androidx.compose.ui.o_2 modifier;
    public final Object extra;
    public final long duration;
    public final int flags;
    public final int variant;

    public ComposeLambdaL(String payload, callbacks.ActionCallback content, boolean enabled, androidx.compose.ui.o_2 modifier, Integer extra, long duration, int flags, int variant) {
        kind = 0;
        this.payload = payload;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.extra = extra;
        this.duration = duration;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
                    long duration = this.duration;
                    int variant = this.variant;
                    SurveyListKt.SurveyTextButton((String) this.payload, (callbacks.ActionCallback) this.content, this.enabled, this.modifier, (Integer) this.extra, duration, (Composer) obj, updatedFlags, variant);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ((Number) obj2).intValue();
                    // In kind 1 the roles swap. Variant is the value made odd and passed through
                    // d_2.d0, so 4 becomes 5, while flags is forwarded raw as fileUploadPicker's
                    // second argument.
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.variant | 1);
                    ValidationResult extra = (ValidationResult) this.extra;
                    boolean enabled = this.enabled;
                    IconButtonsKt.fileUploadPicker((List) this.payload, this.flags, this.duration, (callbacks.BinaryCallback) this.content, (androidx.compose.ui.l) this.modifier, extra, enabled, (Composer) obj, updatedFlags);
                    return UnitValue.INSTANCE;
                }
        }

    }

    /**
     * This constructor stores an androidx.compose.ui.l modifier in the o_2-typed field and a
     * BinaryCallback in the Callback-typed field, and invoke casts both back for fileUploadPicker.
     */
    public ComposeLambdaL(List payload, int flags, long duration, callbacks.BinaryCallback content, androidx.compose.ui.l modifier, ValidationResult extra, boolean enabled, int variant) {
        kind = 1;
        this.payload = payload;
        this.flags = flags;
        this.duration = duration;
        this.content = content;
        this.modifier = modifier;
        this.extra = extra;
        this.enabled = enabled;
        this.variant = variant;
    }
}
