/*
 * Renders the insurance claims tab as a pull-to-refresh list of claim rows, with an empty-state
 * screen and an optional create-claim button. Claims arrive as ready-made UI models, and every
 * user action goes back out through a callback. The only state it holds is the observed lifecycle
 * state, which triggers a silent refresh whenever the host reaches RESUMED.
 */
package com.alveno.portal.feature.insurance.claims

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.currentStateAsState

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.list.ItemsList
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.feature.core.uicomponents.theme.screenBackgroundColor
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel

@Composable
fun ClaimsTab(
    showPullToRefreshLoader: Boolean,
    claims: List<ClaimUIModel>,
    canCreateClaim: Boolean,
    onSilentRefresh: () -> Unit,
    onPullToRefresh: () -> Unit,
    onClaimClick: (claimId: String) -> Unit,
    onCreateClaimClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The full-screen loader is always off here, so the caller can only show the pull-to-refresh
    // indicator. Each row is keyed by claimId.
    ItemsList(
        showFullScreenLoader = false,
        showPullToRefreshLoader = showPullToRefreshLoader,
        items = claims,
        key = { it.id },
        itemView = { claim ->
            ClaimItem(
                createdAt = claim.createdAt,
                status = claim.state,
                description = claim.description,
                onClick = { onClaimClick(claim.id) }
            )
        },
        emptyView = {
            emptyListScreen(
                title = stringResource(R.string.emptyClaimsTitle),
                description = stringResource(R.string.emptyClaimsMessage),
                modifier = it
            )
        },
        onRefresh = onPullToRefresh,
        modifier = modifier.background(screenBackgroundColor),
        bottomButton = if (canCreateClaim) {
            {
                // The extra lambda lets the if-expression produce either a composable slot or
                // null. When canCreateClaim is false, ItemsList gets no button at all rather than
                // an empty one.
                CreateClaimButton(onClick = onCreateClaimClick)
            }
        } else null
    )

    // Turning the lifecycle into Compose state makes every lifecycle transition recompose this tab
    // and restart the keyed effect below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // Refresh silently whenever the screen comes back to the resumed state
    LaunchedEffect(key1 = lifecycleState) {
        // The effect restarts on every state change, such as CREATED to STARTED to RESUMED, so
        // this check limits the refresh to one call per arrival at RESUMED. That includes the
        // first time the tab is shown.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            onSilentRefresh()
        }
    }
}

/**
 * The createClaim label is passed as a resource id rather than a resolved string, and the button
 * always fills the available width.
 */
@Composable
fun CreateClaimButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ActionButton(
        textResId = R.string.createClaim,
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun ClaimsTabPreview() {
    // Dates are given as ready-formatted strings because the row only displays createdAt as text.
    ClaimsTab(
        showPullToRefreshLoader = false,
        claims = listOf(
            ClaimUIModel(
                id = "1",
                createdAt = "18.09.2023",
                state = ClaimStateUIModel.DRAFT,
                description = "Медикаменти для лікування ГРВІ або будь-яка інша довга назва"
            ),
            ClaimUIModel(
                id = "2",
                createdAt = "25.01.2024",
                state = ClaimStateUIModel.WAITING_SUBMISSION,
                description = "Медикаменти для лікування ГРВІ або будь-яка інша довга назва"
            )
        ),
        canCreateClaim = true,
        onSilentRefresh = {},
        onPullToRefresh = {},
        onClaimClick = {},
        onCreateClaimClick = {}
    )
}
