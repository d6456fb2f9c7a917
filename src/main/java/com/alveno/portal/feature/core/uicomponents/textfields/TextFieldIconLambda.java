/*
 * Supplies four shared Function2 singletons. Each either skips the composer group or passes a
 * resource looked up through com.bumptech.glide.c_2.J, plus a color, to q0_2.a. The holder classes
 * in this package each wrap one singleton in an a_2. classId picks the resource id and the color.
 * Ids 0 and 2 use ThemeColors.tint with different resource ids. Id 1 and every other value use
 * androidx.compose.ui.graphics.y.i with the same resource id as 0.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.theme.ThemeColors;
import kotlin.Unit;

public final class TextFieldIconLambda implements Function2 {
    public static final TextFieldIconLambda THEMED_ICON = new TextFieldIconLambda(0);
    public static final TextFieldIconLambda FIXED_COLOR_ICON = new TextFieldIconLambda(1);
    public static final TextFieldIconLambda THEMED_SECONDARY_ICON = new TextFieldIconLambda(2);
    public static final TextFieldIconLambda SECOND_FIXED_COLOR_ICON = new TextFieldIconLambda(3);
    /**
     * Set only by the constructor; SECOND_FIXED_COLOR_ICON's 3 reaches the default branch, as
     * would any value outside 0 to 2.
     */
    public final int classId;

    public TextFieldIconLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips only when the second argument's low two bits equal 2 and the composer's
                // B() returns true. For 2 or 6, B() is consulted; for 0 or 3, the call always goes
                // ahead.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    q0_2.a(com.bumptech.glide.c_2.J(2131231016, composer, 0), null, null, ThemeColors.tint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    q0_2.a(com.bumptech.glide.c_2.J(2131231016, composer, 0), null, null,
                            androidx.compose.ui.graphics.y.i, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    q0_2.a(com.bumptech.glide.c_2.J(2131231035, composer, 0), null, null, ThemeColors.tint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    q0_2.a(com.bumptech.glide.c_2.J(2131231016, composer, 0), null, null,
                            androidx.compose.ui.graphics.y.i, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
