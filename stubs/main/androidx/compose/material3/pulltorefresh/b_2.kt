/*
 * Drop-in for R8's name of material3's PullToRefreshKt as the Kotlin files call it in compiled form:
 * d(composer) = rememberPullToRefreshState(), for callers that are plain functions holding the
 * composer (it is @Composable). Hands on to the real library.
 */
package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: Composer): PullToRefreshState {
        val body: @Composable () -> PullToRefreshState = { rememberPullToRefreshState() }
        return (body as (Composer, Int) -> PullToRefreshState)(composer, 0)
    }
}
