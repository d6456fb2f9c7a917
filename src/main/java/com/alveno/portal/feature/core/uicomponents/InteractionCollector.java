/*
 * Forwards values from a collected flow to a one-argument callback in one of two ways, chosen by
 * the variant. For variant 0, each emitted value must be a Number; its int value is boxed and
 * passed on, and a value of another type fails with ClassCastException. For every other variant,
 * only PressInteraction.Release values trigger the callback, with true, and all other emissions
 * are dropped. emit never suspends and returns Unit after each value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector implements FlowCollector {
    public final Function1 $callback;
    // 0 forwards emitted numbers as Integer; every other variant reports a matching interaction as true
    public final int variant;

    public InteractionCollector(Function1 oneArgFunction, int variant) {
        this.variant = variant;
        this.$callback = oneArgFunction;
    }

    @Override
    public final Object emit(Object value,
                             Continuation continuation) {
        switch (this.variant) {
            case 0:
                // A Long 5 and a Double 5.9 both reach the callback as Integer 5, because intValue
                // truncates.
                this.$callback.invoke(new Integer(((Number) value).intValue()));

                return Unit.INSTANCE;
            case 1:
                // Press and Cancel interactions are ignored, so a press followed by a release
                // produces exactly one true.
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 2:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 3:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 4:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 5:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 6:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            case 7:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
            default:
                if ((value instanceof PressInteraction.Release)) {
                    this.$callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
        }
    }
}
