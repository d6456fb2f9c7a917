/*
 * Drop-in for the library member of R8's bag com.bumptech.glide.d_2 that the files call in compiled
 * form: H(composer, id) = compose-ui stringResource(id). Hands on to the real library. The bag's app
 * members (the composables a..i, VacationStatus.I) stand in src/main/java/com/bumptech/glide/d_2.kt
 * and move to the app's own classes.
 */
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object d_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

    @JvmStatic fun H(composer: Composer, id: Int): String = composed(composer) { stringResource(id) }
}
