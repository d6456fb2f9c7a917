/*
 * Holds the inputs of a file-category picker and forwards them to FileCategory.FileCategory when
 * invoked with a Compose Composer. Unlike the sibling classes, it feeds stored ints into the
 * trailing arguments. maxLength is ORed with 1 and passed through d_2.d0 to form the flag, and
 * minLength is appended after that flag.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel;

import files.FileCategory;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FileCategoryContent implements Function2 {
    public final FileCategoryUIModel fileCategory;
    public final List options;
    public final Function3 onPick;
    public final Function1 onValueChange;
    public final Function2 onAction;
    /**
     * Typed as Modifier.Companion, so this field can only hold the companion Modifier itself, not
     * a chained one.
     */
    public final Modifier.Companion modifier;
    public final String label;
    public final boolean enabled;
    public final int maxLength;
    public final int minLength;

    public FileCategoryContent(FileCategoryUIModel fileCategory, List options, Function3 onPick, Function1 onValueChange, Function2 onAction, Modifier.Companion modifier, String label, boolean enabled, int maxLength, int minLength) {
        this.fileCategory = fileCategory;
        this.options = options;
        this.onPick = onPick;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a maxLength of 6 gives 6 | 1 = 7 before d_2.d0, while 7 stays 7 because bit
        // 0 is already set.
        int changed = androidx.compose.runtime.d_2.d0(maxLength | 1);
        int i = changed;
        // At the end the order is composer, then the computed flag, then minLength, which differs
        // from the field order.
        FileCategory.FileCategory(fileCategory, options, onPick, onValueChange, onAction, modifier, label, enabled, composer, i, minLength);

        return Zb.l.a;
    }
}
