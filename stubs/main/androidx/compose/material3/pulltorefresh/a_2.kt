/*
 * Drop-in for R8's name of material3's PullToRefreshDefaults as the files call it in compiled form: a = the
 * instance, a(state, isRefreshing, modifier, containerColor, color, threshold, composer, changed, defaults) =
 * PullToRefreshDefaults.Indicator (colours as Long, threshold as Dp float; a set default bit means "use the
 * default"). Hands on to the real library.
 */
package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
class a_2 private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier?, containerColor: Long, color: Long,
          threshold: Float, composer: Composer, changed: Int, defaults: Int) {
        val d = defaults
        val body: @Composable () -> Unit = {
            PullToRefreshDefaults.Indicator(
                state, isRefreshing,
                modifier = if (d and 0x4 != 0 || modifier == null) Modifier else modifier,
                containerColor = if (d and 0x8 != 0) PullToRefreshDefaults.containerColor else Color(containerColor.toULong()),
                color = if (d and 0x10 != 0) PullToRefreshDefaults.indicatorColor else Color(color.toULong()),
                threshold = if (d and 0x20 != 0) PullToRefreshDefaults.PositionalThreshold else Dp(threshold),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        @JvmField val a = a_2()
    }
}
