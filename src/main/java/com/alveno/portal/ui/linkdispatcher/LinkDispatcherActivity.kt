/*
 * Routes an incoming link, read from the URI in the intent's "data" extra, to a screen in a
 * Compose navigation graph. handleDeepLink classifies the link into a LinkType, stores it in
 * LinkViewModel and sends the graph to "checkAuthState". The nav host receives two
 * LinkDispatcherAction callbacks, and the one with mode 2 calls onAuthorizationChanged(true). That
 * method reads the current intent again and tries, in order, a document to sign, a vacation
 * request, a document id and a screen id.
 */
package com.alveno.portal.ui.linkdispatcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.alveno.portal.App
import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity.Companion.authenticate
import com.alveno.portal.feature.core.uicomponents.ActionLambda
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.ui.linkdispatcher.navigation.LinkDispatcherNavHost
import com.alveno.portal.ui.linkdispatcher.navigation.navigateToDocsListSingleTop
import dispatcher.openStartScreen
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme

@AndroidEntryPoint
class LinkDispatcherActivity : LinkDispatcherBaseActivity() {

    private val linkViewModel: CoreUiStateViewModel by viewModels()
    private val navViewModel: LinkViewModel by viewModels()
    /**
     * lateinit and set only when the content first composes, so navigating before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override fun isAuthorized(): Boolean = (application as App).enabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberNavController()
            PortalTheme(false, false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    LinkDispatcherNavHost(
                        navController,
                        remember(this@LinkDispatcherActivity) {
                            // remember keyed on the activity keeps the same action objects across
                            // recompositions, so the nav host is not handed new ones on each pass.
                            LinkDispatcherAction(this@LinkDispatcherActivity, 1)
                        },
                        remember(this@LinkDispatcherActivity) {
                            LinkDispatcherAction(this@LinkDispatcherActivity, 2)
                        },
                        linkViewModel,
                        navViewModel,
                    )
                }
            }
            // Runs once, after the first composition, not on recomposition; a recreated activity
            // (a configuration change) keeps its restored screens instead of taking the link again.
            if (savedInstanceState == null) LaunchedEffect(Unit) { handleDeepLink(intent) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored before handleDeepLink navigates, so any later read of the
        // intent property sees this link and not the one that started the activity.
        setIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Every parameter comes from the same "data" URI, and the numeric ones use toIntOrNull, so
     * holidayRequest=abc counts as absent.
     */
    fun handleDeepLink(intent: Intent?) {
        intent?.let { myIntent ->
            val data = myIntent.getStringExtra("data")
            val signDocId = data?.toUri()?.getQueryParameter("signdocId")
            val holidayRequest = data?.toUri()?.getQueryParameter("holidayRequest")?.toIntOrNull()
            val documentId = data?.toUri()?.getQueryParameter("document")?.toIntOrNull()
            val screenIdQuery = data?.toUri()?.getQueryParameter("screenId")
            // The first match wins, so a link carrying both signdocId and document becomes
            // SignDoc. A link with none of them leaves the stored type unchanged, because
            // setLinkType is skipped.
            val linkType = when {
                signDocId != null -> LinkType.SignDoc
                holidayRequest != null -> LinkType.OpenVacation
                documentId != null -> LinkType.OpenDocument
                screenIdQuery != null -> LinkType.OpenScreen
                else -> null
            }

            linkType?.let { navViewModel.setLinkType(it) }
        }

        // This runs even for a null intent or an unrecognised link; launchSingleTop keeps repeated
        // links from stacking checkAuthState entries.
        navController.navigate("checkAuthState", navOptions { launchSingleTop = true })
    }

    override fun onAuthorizationChanged(isFromCheckAuth: Boolean) {
        // When the call does not come from the auth check, the link is ignored and the start
        // screen opens.
        if (!isFromCheckAuth) {
            navController.openStartScreen(this, false)
            return
        }

        // The intent property is read here, which onNewIntent replaces, so this sees the link
        // handleDeepLink saw last.
        val signDocId = intent?.getStringExtra("data")
            ?.toUri()
            ?.getQueryParameter("signdocId")
        // This is checked first, matching the priority used in handleDeepLink.
        if (signDocId != null) {
            navController.navigateToDocsListSingleTop(signDocId)
            return
        }

        // Each helper returns true once it has acted, which stops the chain, so a link is handled
        // by at most one branch.
        val holidayRequest =
            handleOpenVacationRequest(intent)
        if (!holidayRequest) {
            val areDocumentsHandled =
                handleOpenDocumentRequest(intent)
            if (!areDocumentsHandled) {
                val screenIdQuery = intent?.getStringExtra("data")
                    ?.toUri()
                    ?.getQueryParameter("screenId")
                // A link with none of the known parameters falls through without navigating.
                if (screenIdQuery != null) {
                    // Only screenId=documents goes through authenticate with a mode 0 action,
                    // which launches the main activity with openUss set. Every other screen id
                    // opens the start screen.
                    if (screenIdQuery == "documents") {
                        authenticate(LinkDispatcherAction(this, 0))
                    } else {
                        navController.openStartScreen(this, false)
                    }
                }
            }
        }
    }

    private fun handleOpenVacationRequest(intent: Intent?): Boolean {
        val data: String? = intent?.getStringExtra("data")
        val vacationId = data?.toUri()?.getQueryParameter("holidayRequest")?.toIntOrNull()
        if (vacationId != null) {
            // For example, holidayRequest=42 navigates to vacationdetails/vacationId=42,
            // single-top so that a repeat does not stack.
            navController.navigate(
                "vacationdetails/vacationId=$vacationId",
                navOptions { launchSingleTop = true }
            )

            return true
        }
        return false
    }

    private fun handleOpenDocumentRequest(intent: Intent?): Boolean {
        val data: String? = intent?.getStringExtra("data")
        val documentId: Int? = data?.toUri()?.getQueryParameter("document")?.toIntOrNull()
        if (documentId != null) {
            // Opening is handed to authenticate with an ActionLambda built from the id, 2 and this
            // activity. True is returned as soon as that is requested, not when the document
            // opens.
            authenticate(ActionLambda(documentId, 2, this))
            return true
        }
        return false
    }

}
