package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;

import app.ads.ui.IconButtonsKt;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import core.Callback;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Serves two call targets, chosen by kind. Payload, content, extra, flags and variant hold
 * different types and meanings in each.
 */
public final class ComposeLambdaL implements Function2 {
    public final int kind;
    public final Object payload;
    public final Callback content;
    public final boolean enabled;
    public final Modifier modifier;
    public final Object extra;
    public final long duration;
    public final int flags;
    public final int variant;

    /**
     * Kind 0: payload is a String title, extra is an Integer, and content is an ActionCallback for
     * SurveyTextButton.
     */
    public ComposeLambdaL(String payload, Function0 content, boolean enabled, Modifier modifier, Integer extra, long duration, int flags, int variant) {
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
        // The casts in each branch depend on which constructor set kind. The wrong pairing throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.flags | 1);
                    long duration = this.duration;
                    int variant = this.variant;
                    SurveyListKt.SurveyTextButton((String) this.payload, (Function0) this.content, this.enabled, this.modifier, (Integer) this.extra, duration, (Composer) obj, updatedFlags, variant);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) obj2).intValue();
                    // In kind 1 the variant field carries the flag bits, and flags is passed on as
                    // a plain int argument.
                    int updatedFlags = androidx.compose.runtime.d_2.d0(this.variant | 1);
                    ValidationResult extra = (ValidationResult) this.extra;
                    boolean enabled = this.enabled;
                    IconButtonsKt.fileUploadPicker((List) this.payload, this.flags, this.duration, (Function2) this.content, (Modifier.Companion) this.modifier, extra, enabled, (Composer) obj, updatedFlags);
                    return Unit.INSTANCE;
                }
        }

    }

    /**
     * Kind 1: payload is a List, extra is a ValidationResult, and content is a BinaryCallback for
     * fileUploadPicker.
     */
    public ComposeLambdaL(List payload, int flags, long duration, Function2 content, Modifier.Companion modifier, ValidationResult extra, boolean enabled, int variant) {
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
