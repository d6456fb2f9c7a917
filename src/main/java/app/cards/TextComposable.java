/*
 * Redraws a text composable from a stored string and modifier. A classId of 0 calls
 * MarkMapper.MarkText, 1 calls e_2.i, and any other value calls StreamingCardWidgetKt.CardText.
 * Each branch passes the constant 1 through updateChangedFlags and returns Unit.INSTANCE. The
 * callback's second argument is unboxed but otherwise unused.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import base.Unit;
import callbacks.BinaryCallback;
import mapping.MarkMapper;

import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardWidgetKt;

public final class TextComposable implements BinaryCallback {
    public final int classId;
    public final String text;
    public final l modifier;

    /**
     * The third int is not stored, so none of the caller's changed bits reach the called
     * composable.
     */
    public TextComposable(String text, l modifier, int ignored, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(classId) {
            case 0:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                MarkMapper.MarkText(text, modifier, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                com.datadog.android.okhttp.e_2.i(text, modifier, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                StreamingCardWidgetKt.CardText(text, modifier, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
