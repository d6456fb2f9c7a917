/*
 * Picks and renders one of three Compose screens from a sealed kind, building each screen's
 * callbacks with remember so that they are rebuilt only when their keyed dependencies change. The
 * secondary constructor defaults to the documents kind, which passes four callback objects to
 * Error500Screen. The loading-error and 500 kinds both render ServiceScreen and differ in the back
 * button, the support-link handler and the exit handler's numeric argument. Callers construct the
 * class inside a composable and call invoke() to draw it.
 */
package app.navigation.routes

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.error.ServiceScreen

sealed interface ComposableScreensKind {
	data object ScreenLoadingError : ComposableScreensKind
	data object Screen500 : ComposableScreensKind
	data object ScreenDocuments : ComposableScreensKind
}

class ComposableScreens(
    private val navController: NavController,
    private val context: Context,
    private val linkDispatcher: LinkViewModel,
    val kind: ComposableScreensKind
) {
	/**
	 * Reorders the arguments and fixes kind to ScreenDocuments; the "documents" route builds the
	 * class this way.
	 */
	constructor(
		navController : NavController,
		linkDispatcher : LinkViewModel,
		context: Context
	) : this(navController, context, linkDispatcher, ComposableScreensKind.ScreenDocuments)

	@Composable
	operator fun invoke() {
		// The when is exhaustive over the sealed interface, so adding a kind forces a new branch
		// here.
		when (kind) {
			is ComposableScreensKind.ScreenDocuments -> {
				// Keying remember on navController rebuilds the callback only when the controller
				// instance changes, so recomposition keeps passing the same object.
				val onNavigate = remember(navController) {
					NavigationWithArgsLambda(navController, 0)
				}

				val onRetryNavigation = remember(navController) {
					NavActionLambda(navController, 0)
				}

				val onExit1 = remember(linkDispatcher, navController) {
					Error500Navigator(linkDispatcher, navController, 1)
				}

				val onExit2 = remember(navController, context) {
					ErrorNavigationHandler(navController, context, 5)
				}

				Error500Screen(
					null,
					null,
					onNavigate,
					onRetryNavigation,
					onExit1,
					onExit2
				)
			}

			is ComposableScreensKind.ScreenLoadingError -> {
				val onSupportLink = remember(navController) {
					createNavigationActions(navController, NavigationActionsKind.Simple)
				}
				val onCancel = remember(navController, context, linkDispatcher) {
					CancelActionHandler(
						navController,
						0,
						context,
						linkDispatcher
					)
				}
				ServiceScreen(
					withBackButton = true,
					onSupportLink = onSupportLink,
					onExit = onCancel,
					linkDispatcher = linkDispatcher,
					ctlTitle = null,
					onFinishApp = null
				)
			}

			is ComposableScreensKind.Screen500 -> {
				// A support-link handler that ignores its argument; remember without keys keeps
				// one instance for the life of this composition.
				val onSupportLink = remember {
					{ _: String -> }
				}
				// Same handler type as onExit2 in the documents branch, but built with 0 instead
				// of 5.
				val onCancel = remember(navController, context) {
					ErrorNavigationHandler(navController, context, 0)
				}
				ServiceScreen(
					withBackButton = false,
					onSupportLink = onSupportLink,
					onExit = onCancel,
					linkDispatcher = linkDispatcher,
					ctlTitle = null,
					onFinishApp = null
				)
			}
		}
	}
}
