/*
 * Captures the arguments of one of three composables so that Compose can call it again. The
 * constructor overloads are told apart by their parameter types and each fixes its own branch.
 * pageSize and flags change role per branch: sometimes they are composable arguments, sometimes
 * the flags base.
 */
package app.ui.items;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import claims.ClaimMapper;

public final class ActionLambda implements Function2 {
    /**
     * This is always 0, 1 or 2, set by the constructor chosen, so the default case in invoke is
     * reached only for branch 2.
     */
    public final int branch;
    public final boolean enabled;
    public final int flags;
    public final int pageSize;
    public final Object onLeft;
    public final Object onRight;

    /**
     * Fixes branch 0. pageSize and i are both passed on as composable arguments, and i3 is not
     * stored.
     */
    public ActionLambda(int pageSize, int i, int i3, Function0 onPrevious, Function0 onNext, boolean enabled) {
        this.branch = 0;
        this.pageSize = pageSize;
        this.flags = i;
        this.enabled = enabled;
        this.onLeft = onPrevious;
        this.onRight = onNext;
    }

    /**
     * Fixes branch 2. selectedOption is stored in pageSize, which that branch uses as the flags
     * base, while value is stored in flags and passed as the trailing int.
     */
    public ActionLambda(boolean selectedPath, Modifier error, Function2 modifier, int selectedOption, int value) {
        this.branch = 2;
        this.enabled = selectedPath;
        this.onLeft = error;
        this.onRight = modifier;
        this.pageSize = selectedOption;
        this.flags = value;
    }

    /**
     * Fixes branch 1, where flags is the flags base and pageSize is the composable's leading int.
     */
    public ActionLambda(int pageSize, boolean enabled, Function1 onClick, Modifier modifier, int flags) {
        this.branch = 1;
        this.pageSize = pageSize;
        this.enabled = enabled;
        this.onLeft = onClick;
        this.onRight = modifier;
        this.flags = flags;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branch 0 uses the constant 1 as flags because both of its ints are real
                // arguments.
                int changed = androidx.compose.runtime.d_2.updateChangedFlags(1);
                com.datadog.android.okhttp.e_2.a(this.pageSize, this.flags, changed, composer, (Function0) this.onLeft, (Function0) this.onRight, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, a stored flags value of 8 becomes 8 | 1 = 9 before the update.
                int changed2 = androidx.compose.runtime.d_2.updateChangedFlags(this.flags | 1);
                com.bumptech.glide.c_2.a(this.pageSize, this.enabled, (Function1) this.onLeft, (Modifier) this.onRight, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branch 2 takes its flags base from pageSize and passes flags last, the reverse
                // of branch 1.
                int changed3 = androidx.compose.runtime.d_2.updateChangedFlags(this.pageSize | 1);
                ClaimMapper.map(this.enabled, (Modifier) this.onLeft, (Function2) this.onRight, composer3, changed3, this.flags);
                return Unit.INSTANCE;
        }
    }
}
