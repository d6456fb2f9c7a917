/*
 * Drop-in for R8's name of material3's PullToRefreshKt as the files call it in compiled form:
 * d(composer) = rememberPullToRefreshState(), c(modifier, isRefreshing, state, onRefresh) = Modifier.pullToRefresh
 * with its defaults. Hands on to the real library.
 */
package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: Composer): PullToRefreshState {
        val body: @Composable () -> PullToRefreshState = { rememberPullToRefreshState() }
        return (body as (Composer, Int) -> PullToRefreshState)(composer, 0)
    }

    @JvmStatic fun c(modifier: Modifier, isRefreshing: Boolean, state: PullToRefreshState, onRefresh: () -> Unit): Modifier =
        modifier.pullToRefresh(isRefreshing, state, onRefresh = onRefresh)
}
