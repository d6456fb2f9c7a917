/*
 * Draws up to three optional pieces, a leading icon, one action button and a trailing action
 * button, when Compose calls it with a composer and a changed value. Each boolean captured at
 * construction decides whether its piece appears, and both buttons invoke the same onClick. The
 * drawing steps run inside replace groups that open and close in pairs. Adding or removing a step
 * without keeping each start matched to its end breaks the composer's group structure.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import app.ads.ui.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class IconToggleContent implements Function2 {
    public final Function0 $onClick;
    public final boolean $showIcon;
    public final boolean $showPrimary;
    public final boolean $showSecondary;
    public final boolean $showTrailing;

    public IconToggleContent(boolean showIcon, boolean showPrimary, boolean showSecondary, Function0 onClick, boolean showTrailing) {
        this.$showIcon = showIcon;
        this.$showPrimary = showPrimary;
        this.$showSecondary = showSecondary;
        this.$onClick = onClick;
        this.$showTrailing = showTrailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer reports skipping, all drawing
        // is skipped. For example, 6 (binary 110) has low bits 10 and can skip, while 7 cannot.
        if ((((Number) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(2047363294);
            boolean showIcon = this.$showIcon;
            Modifier.Companion modifier = androidx.compose.ui.l.a;
            if (showIcon) {
                androidx.compose.ui.graphics.painter.c_2 painter = com.bumptech.glide.c_2.J(2131231096, composerImpl, 0);
                long tint = androidx.compose.ui.graphics.y.i;
                androidx.compose.material3.q0_2.a(painter, null, androidx.compose.foundation.layout.a_2.v(modifier, 16, 0.0f, 0.0f, 0.0f, 14), tint, composerImpl, 3504, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(2047376392);
            Object empty = androidx.compose.runtime.i_2.a;
            boolean showPrimary = this.$showPrimary;
            if (showPrimary || this.$showSecondary) {
                // showPrimary wins when both flags are true, so the second resource is used only
                // when showSecondary alone is set.
                int iconRes = showPrimary ? 2131231011 : 2131231037;
                float size = ((float) 48);
                composerImpl.startReplaceGroup(2047386798);
                // The semantics lambda captures showPrimary. It is therefore rebuilt and stored
                // again whenever that value changed or the remembered slot still holds i_2.a.
                boolean primaryChanged = composerImpl.changed(showPrimary);
                Object remembered = composerImpl.rememberedValue();
                if (primaryChanged || remembered == empty) {
                    remembered = new ButtonSemanticsLambda(0, showPrimary);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                composerImpl.endReplaceGroup();
                ButtonsKt.ActionButtonDefault(iconRes, this.$onClick, androidx.compose.ui.semantics.n_2.b(modifier, false, semanticsBlock), size, false, composerImpl, 3072, 48);
            }
            composerImpl.endReplaceGroup();
            if (this.$showTrailing) {
                float trailingSize = ((float) 48);
                composerImpl.startReplaceGroup(2047401384);
                // This lambda depends on no captured value. It is built only when the slot still
                // holds i_2.a and is reused afterwards, with no change key.
                Object rememberedTrailing = composerImpl.rememberedValue();
                if (rememberedTrailing == empty) {
                    rememberedTrailing = new UiLambda(6);
                    composerImpl.updateRememberedValue(rememberedTrailing);
                }
                Function1 trailingSemanticsBlock = (Function1) rememberedTrailing;
                composerImpl.endReplaceGroup();
                ButtonsKt.ActionButtonAlt(2131231034, this.$onClick, androidx.compose.ui.semantics.n_2.b(modifier, false, trailingSemanticsBlock), trailingSize, false, composerImpl, 3072, 48);
            }
        }
        return Unit.INSTANCE;
    }
}
