/*
 * Registers navigation destinations on a NavGraphBuilder and chooses between two route sets by
 * kind. The parameters are typed loosely, and each destination casts them to the type it needs
 * when it composes. In Main they are a Context, a LinkViewModel and a GlobalEventsViewModel. The
 * Alternative set reads the same slots as callbacks and a ChooseAuthViewModel. A mismatched
 * argument therefore fails with ClassCastException only when that destination is first shown, not
 * when the graph is built.
 */
package app.navigation.routes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.nav.ChooseAuthScreenContent
import app.globalstate.GlobalEventsViewModel
import app.ui.card.DocumentDetailsRenderer
import app.ui.card.ServiceScreenContent
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel
import com.alveno.portal.feature.home.promos.PromosListRenderer
import com.alveno.portal.ui.linkdispatcher.LinkViewModel

/**
 * Selects which set of destinations composableRoutes registers.
 */
sealed interface ComposeRoutesKind {
	data object Main : ComposeRoutesKind
	data object Alternative : ComposeRoutesKind
}

// In the Alternative graph, context and globalEventsViewModel carry () -> Unit callbacks
// and linkDispatcher carries the ChooseAuthViewModel.
fun NavGraphBuilder.composableRoutes(
	onAuthResult: () -> Unit,
	onAuthCheck: () -> Unit,
	navController: NavController,
	context: Any,
	linkDispatcher: ViewModel,
	globalEventsViewModel: Any,
	kind: ComposeRoutesKind
) {

	when (kind) {
		ComposeRoutesKind.Main -> {
			// Only the two callbacks reach this destination, with no cast involved.
			composable("checkAuthState") {
				CheckAuthStateRenderer(onAuthResult, onAuthCheck)
			}

			// Passes navController as goToChooseAuth and a Context cast from context.
			composable("missingAuth") {
				(linkDispatcher as LinkViewModel).ServiceScreenContent(
					onComplete = (onAuthResult),
					goToChooseAuth = (navController),
					context = (context as Context)
				)
			}

			// The {contractId} placeholder is read from the navigated path;
			// DocsListRoutes.arguments declares this route's arguments.
			composable(
				route = "docsList/contractId={contractId}",
				arguments = DocsListRoutes.arguments
			) {
				(navController as NavController).DocsListRenderer(context as Context)
			}


			composable(
				route = "vacationdetails/vacationId={vacationId}",
				arguments = VacationDetailsRoutes.arguments
			) {
				// Uses the same content class as editvacation; the two destinations differ only by
				// the trailing 0 here versus 1 there.
				VacationsNavContentLambda(
					navController = navController as NavController,
					context = context as Context,
					params = globalEventsViewModel as GlobalEventsViewModel,
					0
				).invoke()
			}

			// documentId and systemName are query parameters after "?", unlike the path
			// placeholders of the other routes.
			composable(
				route = "documentdetails?documentId={documentId}&systemName={systemName}",
				arguments = DocumentDetailsRoutes.arguments
			) {
				(navController as NavController).DocumentDetailsRenderer(
					context = (context as Context),
					globalStateViewModel = (globalEventsViewModel as GlobalEventsViewModel),
					linkDispatcher = (linkDispatcher as LinkViewModel)
				)
			}

			// Uses the secondary constructor, so kind is ScreenDocuments.
			composable("documents") {
				ComposableScreens(
					navController as NavController,
					linkDispatcher as LinkViewModel,
					context as Context
				).invoke()
			}

			composable("documentsearch") {
				(navController as NavController).DocumentSearchRenderer()
			}

			// Four placeholders share one path segment separated by &, so values containing & or /
			// must be encoded by whoever builds the route string, or it will not match.
			composable(
				route = "documentfileviewer/documentId={documentId}&fileUrl={fileUrl}&fileErrorTitle={fileErrorTitle}&fileErrorMessage={fileErrorMessage}",
				arguments = DocumentFileViewerRoutes.arguments
			) {
				(navController as NavController).DocumentFileViewerRenderer()
			}

			composable(
				route = "editvacation/vacationId={vacationId}",
				arguments = EditVacationRoutes.arguments
			) {
				VacationsNavContentLambda(
					navController = navController as NavController,
					context = context as Context,
					params = globalEventsViewModel as GlobalEventsViewModel,
					1
				).invoke()
			}

			// All five values come from the path, but none of them is passed to ComposableScreens
			// directly; it gets only the controller, the context and the link view model.
			composable(
				route = "loadingError/contractId={contractId}&canReloadContract={canReloadContract}&errorTitle={errorTitle}&errorText={errorText}&errorImageResId={errorImageResId}",
				arguments = LoadingErrorRoutes.arguments
			) {
				ComposableScreens(
					navController = navController as NavController,
					context = context as Context,
					linkDispatcher = linkDispatcher as LinkViewModel,
					kind = ComposableScreensKind.ScreenLoadingError
				).invoke()
			}

			// Plain route with no arguments, rendering the Screen500 kind.
			composable("error500") {
				ComposableScreens(
					navController = navController as NavController,
					context = context as Context,
					linkDispatcher = linkDispatcher as LinkViewModel,
					kind = ComposableScreensKind.Screen500
				).invoke()
			}
		}

		ComposeRoutesKind.Alternative -> {
			// Here context is cast to () -> Unit and handed over as addNavControllerEvent; the
			// cast checks only that the value is a zero-argument function.
			composable("chooseAuth") {
				(navController as NavController).ChooseAuthScreenContent(
					onAuthResult = (onAuthResult),
					addNavControllerEvent = (context as () -> Unit),
					viewModel = (linkDispatcher as ChooseAuthViewModel),
					onAuthCheck = (onAuthCheck)
				)
			}

			// globalEventsViewModel goes through the same function cast and is passed as service.
			composable("alternativeAuth") {
				(navController as NavController).PromosListRenderer(
					service = (globalEventsViewModel as () -> Unit),
					viewModel = (linkDispatcher as ChooseAuthViewModel)
				)
			}
		}
	}
}
