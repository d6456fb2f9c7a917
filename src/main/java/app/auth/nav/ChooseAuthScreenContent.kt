/*
 * Wraps ChooseAuthScreen as the composable content of an animated navigation destination. Each
 * invocation builds one remembered navigation action and forwards it to the screen together with
 * the stored callbacks and view model.
 */
package app.auth.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel
import nav.NavControllerAction
import screens.ChooseAuthScreen

class ChooseAuthScreenContent(
    @JvmField val onSuccess: () -> Unit,
    @JvmField val onError: () -> Unit,
    @JvmField val navController: NavController,
    @JvmField val onCancel: () -> Unit,
    @JvmField val viewModel: ChooseAuthViewModel,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on navController, so one NavControllerAction survives recompositions and is
        // rebuilt only when a different controller is supplied.
        val navigateDeeplink = remember(navController) {
            NavControllerAction(navController, 2)
        }

        ChooseAuthScreen(
            onSuccess,
            onError,
            navigateDeeplink,
            onCancel,
            viewModel,
        )
    }
}
