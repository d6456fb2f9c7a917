/*
 * Wraps a ComposableLambda as a Function2 that takes a Composer and an Integer. It either skips
 * the current group or runs the wrapped lambda. All three classId branches hold identical code, so
 * every instance behaves the same whatever id it was built with.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapperLambda implements Function2 {
    public final int classId;
    public final ComposableLambda content;

    public ComposableWrapperLambda(ComposableLambda content, int classId) {
        this.classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips only when the low two bits of the second argument equal 2 and B() on the
                // composer returns true. For example, 6 gives 6 & 3 = 2 and consults B(), while 7
                // gives 3 and goes straight to content.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The wrapped lambda always receives 0, not the incoming int.
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).B()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
