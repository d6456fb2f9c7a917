/*
 * One BinaryCallback type that redraws one of eight composables, chosen by classId, from three
 * stored arguments. invoke casts the first argument to Composer and unboxes the second as Integer,
 * but does not use that value. It then hands the stored firstArg, secondArg and intArg to the
 * selected function. Each branch passes changed flags through d_2.updateChangedFlags, using either
 * intArg | 1 or the constant 1, and returns Unit.INSTANCE. The constructors differ only in how
 * they fix classId and which ints they keep.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import app.ui.actionbuttons.FontFileUtils;
import base.Unit;
import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;
import mapping.MarkMapper;
import vacation.MarkUIModel;
import vacation.Vacation;

import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt;
import com.alveno.portal.feature.uss.ui.documentcard.fileviewer.FileViewerScreenKt;

import java.util.List;

// Shared restart lambda for several composables; classId selects which one is called.
public final class ComposeContentWrapper implements BinaryCallback {
    /**
     * Values 0 to 6 each select a fixed call in invoke, and any other value falls to the
     * ValuePicker branch.
     */
    public final int classId;
    /**
     * Held as Object and cast only in invoke, so its runtime type must match the cast of the
     * branch classId picks, or invoke throws ClassCastException.
     */
    public final Object firstArg;
    /**
     * In branches 0, 1, 5 and 6 this holds changed bits that are ORed with 1. In branches 2, 3, 4
     * and the default it is passed as an ordinary argument.
     */
    public final int intArg;
    public final Object secondArg;

    /**
     * Fixes classId to 2, the TabRow branch, and drops the second int.
     */
    public ComposeContentWrapper(int intArg, int ignored, List firstArg, OneArgFunction secondArg) {
        this.classId = 2;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    /**
     * General form: the caller must pair classId with arguments whose types fit that branch's
     * casts.
     */
    public ComposeContentWrapper(final int intArg, final int classId, final Object firstArg, final Object secondArg) {
        this.classId = classId;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    /**
     * The third int becomes classId and the second is dropped. secondArg typed as o_2 suits
     * branches 1, 3 and the default.
     */
    public ComposeContentWrapper(int intArg, int ignored, int classId, o_2 secondArg, Object firstArg) {
        this.classId = classId;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes classId to 6, the ActionButton branch.
     */
    public ComposeContentWrapper(String firstArg, ActionCallback secondArg, int intArg) {
        this.classId = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(classId) {
            case 0:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // ORing with 1 sets the lowest bit before the flags are updated; for example,
                // intArg 6 becomes 7.
                MarkMapper.MarkItem((MarkUIModel) this.firstArg, (l) this.secondArg, composer, d_2.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                android.support.v4.media.session.a_2.k((Vacation) this.firstArg, (o_2) this.secondArg, composer, d_2.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The constant 1 is passed here because intArg is TabRow's own int parameter in
                // this branch, not changed bits.
                CoreUiComponents.TabRow((List)this.firstArg, this.intArg, (OneArgFunction)this.secondArg, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                com.bumptech.glide.c_2.j(this.intArg, (String) this.firstArg, (o_2) this.secondArg, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ReferenceDetailsScreenKt.BooleanDetailText(this.intArg, (Boolean) this.firstArg, (l) this.secondArg, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                FileViewerScreenKt.ShowPlaceholder((String) this.firstArg, (String) this.secondArg, composer, d_2.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 6:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                FontFileUtils.ActionButton((String) this.firstArg, (ActionCallback) this.secondArg, composer, d_2.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The argument order differs from the other branches: secondArg comes before
                // firstArg, which here must be the OneArgFunction.
                FontFileUtils.ValuePicker(this.intArg, d_2.updateChangedFlags(1), composer, (o_2) this.secondArg, (OneArgFunction) this.firstArg);
                return Unit.INSTANCE;
        }
    }
}
