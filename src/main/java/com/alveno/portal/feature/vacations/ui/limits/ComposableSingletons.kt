/*
 * Holds the four composable lambdas of the limits tab as single shared instances. Each one is
 * created once by composableLambdaInstance, with tracked set to false and a key equal to its
 * body's trace key. lambda1 wraps LimitCardSlot, and lambda2 to lambda4 wrap the three previews.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.foundation.interaction.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$LimitsTabKt` {
    @JvmField
    public var lambda1: (Int, LimitUIModel, Boolean, i_2, Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(1321693994, false, LimitCardSlot)
            as (Int, LimitUIModel, Boolean, i_2, Composer, Int) -> Unit

    @JvmField
    public var lambda2: (Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(1309648901, false, LimitsPreview) as (Composer, Int) -> Unit

    @JvmField
    public var lambda3: (Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(-212692302, false, SingleLabelPreview) as (Composer, Int) -> Unit

    @JvmField
    public var lambda4: (Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(563626296, false, AdditionalLabelPreview) as (Composer, Int) -> Unit

    /**
     * Returns the current lambda1; because the field is a public var, callers get whatever was
     * last assigned to it.
     */
    public fun getLambda1(): (Int, LimitUIModel, Boolean, i_2, Composer, Int) -> Unit = lambda1
}
