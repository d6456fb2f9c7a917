/*
 * Renders the claims tab in Compose. ClaimsTab passes the claims to a refreshable list that draws
 * each one as a clickable ClaimCard, shows EmptyClaimsContent when there are none, and adds a
 * create button below the list only when showCreateButton is true. The tab keeps no state of its
 * own: data comes in as parameters, and every user action goes back out through a callback. Apart
 * from pull-to-refresh, it watches the lifecycle and asks for a silent refresh whenever the screen
 * reaches RESUMED.
 */
package com.alveno.portal.feature.insurance.ui.claims

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthContentLambda
import com.alveno.portal.feature.insurance.ui.ui.model.ClaimStateUIModel
import com.alveno.portal.feature.insurance.ui.ui.model.ClaimUIModel
import buttons.ResourceButton
import app.theme.ThemeColors
import lists.ApiClientFactory

@Composable
fun ClaimCard(
    title: String,
    status: ClaimStateUIModel,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        ChooseAuthContentLambda(
            title = title,
            status = status,
            modifier = modifier,
            subtitle = subtitle,
        )
    }
}

@Composable
fun ClaimsTab(
    isRefreshing: Boolean,
    claims: List<ClaimUIModel>,
    showCreateButton: Boolean,
    onSilentRefresh: () -> Unit,
    onPullToRefresh: () -> Unit,
    onClaimClick: (id: ClaimUIModel) -> Unit,
    onCreateClaimClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The keyExtractor lambda is wrapped in remember so the same instance is reused across
    // recompositions. Keying by claim.id lets the list keep each row's identity when claims are
    // added, removed or reordered.
    ApiClientFactory.RefreshableList(
        isLoading = false,
        isLoadingMore = isRefreshing,
        items = claims,
        keyExtractor = remember { { claim: ClaimUIModel -> claim.id } },
        itemContent = { claim ->
            ClaimCard(
                title = claim.title,
                status = claim.status,
                subtitle = claim.subtitle,
                onClick = { onClaimClick(claim) },
            )
        },
        emptyView = { emptyViewModifier -> EmptyClaimsContent(emptyViewModifier) },
        onRefresh = onPullToRefresh,
        bottomContent = if (showCreateButton) {
            {
                CreateClaimButton(onClick = onCreateClaimClick)
            }
        } else {
            // With null no bottom content is supplied, so the create button is left out of the
            // list rather than hidden.
            null
        },
        modifier = modifier.background(ThemeColors.listBackground, RectangleShape)
    )


    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting currentStateFlow as state makes every lifecycle change recompose this function
    // and feed the new value to the LaunchedEffect key below.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Refresh silently each time the screen comes back to the resumed state
    LaunchedEffect(lifecycleState) {
        // The effect runs on first composition and again on every state change, but only RESUMED
        // calls onSilentRefresh. For example, going from STARTED to RESUMED refreshes once, while
        // moving to PAUSED or STOPPED does nothing.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            onSilentRefresh()
        }
    }
}

@Composable
fun CreateClaimButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ResourceButton(
        resId = R.string.insurance_new_item_create_button,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}
