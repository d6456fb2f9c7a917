/*
 * Captures a subsection's title resource, type, four boolean states, two callbacks, modifier and
 * nested composable content, so that it can be rendered later by calling invoke with a Composer.
 * invoke passes the ten stored values in field order to d_2.i in com.bumptech.glide, followed by
 * the composer and a flag built from flags | 1 with d_2.d0.
 */
package app.callbacks2;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SubsectionContent implements Function2 {
    /**
     * Passed on as a plain int; this class never resolves it.
     */
    public final int titleRes;
    public final SubsectionType subsectionType;
    public final boolean visible;
    public final boolean required;
    public final boolean readOnly;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onChange;
    public final Modifier modifier;
    /**
     * The nested content is held by reference and handed to d_2.i without being invoked here.
     */
    public final ComposableLambda content;
    public final int flags;

    public SubsectionContent(int titleRes, SubsectionType subsectionType, boolean visible, boolean required, boolean readOnly, boolean expanded, Function0 onClick, Function0 onChange, Modifier modifier, ComposableLambda content, int flags) {
        this.titleRes = titleRes;
        this.subsectionType = subsectionType;
        this.visible = visible;
        this.required = required;
        this.readOnly = readOnly;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags 0 becomes 1 and flags 6 becomes 7 before d_2.d0, so bit 0 is set on every call
        // whatever flags holds.
        int changed = androidx.compose.runtime.d_2.d0(flags | 1);
        int i = changed;
        com.bumptech.glide.d_2.i(titleRes, subsectionType, visible, required, readOnly, expanded, onClick, onChange, modifier, content, composer, i);

        return l.a;
    }
}
