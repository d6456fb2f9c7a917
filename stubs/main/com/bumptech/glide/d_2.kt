/*
 * Drop-in for the library members of R8's bag com.bumptech.glide.d_2, as the files call them:
 * H(composer, id) = compose-ui stringResource(id), G(id, args, composer) = stringResource(id, *args),
 * C(x) = listOf(x), o(ok) = Guava's check that a rounding mode UNNECESSARY needed no rounding.
 * Hands on to the real libraries. The bag's app members (the composables a..i, VacationStatus.I)
 * stand in src/main/java/com/bumptech/glide/d_2.kt and move to the app's own classes.
 */
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object d_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

    @JvmStatic fun H(composer: Composer, id: Int): String = composed(composer) { stringResource(id) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun G(id: Int, args: Array<out Any?>, composer: Composer): String =
        composed(composer) { stringResource(id, *(args as Array<Any>)) }

    @JvmStatic fun <T> C(element: T): List<T> = listOf(element)

    @JvmStatic fun o(condition: Boolean) {
        if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}
