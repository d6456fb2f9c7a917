/*
 * Stateless Function2 singleton that draws one line of text. It looks up a string through a helper
 * using a fixed resource id, then passes that string to A1_2.b. It also passes a modifier built
 * from i0_2.a and 16, an h_2(3) value, and a style derived from the current theme's titleMedium.
 */
package ui.composables;

import app.util.ui.DrawableResolver;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.J_2;
import androidx.compose.ui.text.style.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextComposable
        implements Function2 {
    public static final StatusTextComposable INSTANCE = new StatusTextComposable();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer
        // reports that it is skipping. In that case skipToGroupEnd is called and Unit is returned.
        // Example: changed 2 may skip, while changed 0 always draws.
        if ((((Number) changedObject).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String text = com.bumptech.glide.d_2.H(composer, 2131887078);
        ProvidableCompositionLocal compositionLocal = TypographyKt.a;
        // The style comes from consuming TypographyKt.a through the composer, so it follows
        // whatever Typography is provided above this call. That style goes to J_2.a together with
        // DrawableResolver.packInt(18) and the constant 16777213.
        A1_2.b(text, androidx.compose.foundation.layout.a_2.r(i0_2.a, 16), 0L, 0L, null, null, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, J_2.a(((Typography) ((ComposerImpl) composer).consume(compositionLocal)).getTitleMedium(), 0, DrawableResolver.packInt(18), null, null, 0, 0, null, 16777213), composer, 48, 0, 65020);
        return Unit.INSTANCE;
    }
}
