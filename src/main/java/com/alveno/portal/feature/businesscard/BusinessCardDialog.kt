/*
 * Shows an employee business card inside a modal dialog. BusinessCardDialog reads a state flow
 * from BusinessCardViewModel whose userInfo is itself a nullable flow. It collects that inner flow
 * into a nullable user and passes the user, with the current year, to BusinessCardDialogContent.
 * BusinessCardDialogContent holds no state and only draws what it receives. It shows a progress
 * indicator while the user is null and the filled card once a user arrives. The view model is told
 * the card was shown once each time the dialog enters composition.
 */
package com.alveno.portal.feature.businesscard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.UserAvatar
import app.ads.ui.closeButton
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor3
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor
import user.ui.model.UserInfoUiModel
import com.alveno.portal.R

/**
 * Connects the view model to the stateless content; the caller must drop this composable from
 * composition when onDismiss fires.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BusinessCardDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BusinessCardViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so state is
    // not gathered while the screen is hidden.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Yields null in two cases: the view model has no user flow yet, or the flow has not emitted
    // yet because of initial = null. Both reach the content as a null user and show the loader. If
    // uiState later holds a different flow instance, collection restarts on that flow.
    val userInfo = uiState.userInfo?.collectAsState(initial = null)

    // Arguments are positional in the order onDismiss, user, currentYear, modifier. The semantics
    // flag exposes every testTag below as a resource id to UI test tooling.
    BusinessCardDialogContent(
        onDismiss,
        userInfo?.value,
        uiState.currentYear,
        modifier.semantics { testTagsAsResourceId = true },
    )
    // Keyed on Unit, so onCardShown runs once per entry into composition and is not repeated on
    // recomposition; opening the dialog again calls it again.
    LaunchedEffect(Unit) {
        viewModel.onCardShown()
    }
}

/**
 * A null user means loading. The passed modifier goes on the inner Box, not on the Card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BusinessCardDialogContent(
    onDismiss: () -> Unit,
    user: UserInfoUiModel?,
    currentYear: Int,
    modifier: Modifier = Modifier,
) {
    // A back press or outside tap only calls onDismiss; the dialog stays visible until the caller
    // stops composing it.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // The height modifier is built from a fresh Modifier. Once a user is present the card
        // wraps its content height.
        Card(
            // Fixed height while the user is still loading.
            modifier = (if (user == null) Modifier.height(545.dp) else Modifier)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            // The close button is the first child, aligned top-end, so it is present in both the
            // loading and the loaded state.
            Box(modifier = modifier) {
                closeButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .semantics { testTag = "CloseButton" }
                )

                // The Column returns Unit, never null, so the elvis branch draws the indicator
                // only when user is null.
                user?.let {
                    Column(
                        modifier = Modifier.padding(vertical = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only the details get horizontal padding; the running line below sits
                        // outside this column and spans the full card width.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // enterpriseLogo is a drawable resource id. A null contentDescription
                            // makes accessibility services skip the image.
                            Image(
                                painter = painterResource(user.enterpriseLogo),
                                contentDescription = null,
                                modifier = Modifier.semantics { testTag = "CompanyLogo" },
                            )
                            // Fixed at 120dp square, 10dp below the logo.
                            UserAvatar(
                                avatar = user.photo,
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .size(120.dp),
                            )
                            // Keeps the titleMedium style but overrides only the font size to
                            // 28sp.
                            Text(
                                text = user.fullName,
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .semantics { testTag = "UserName" },
                                style = MaterialTheme.typography.titleMedium.copy(fontSize = 28.sp),
                            )
                            Text(
                                text = user.enterpriseName,
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .semantics { testTag = "EnterpriseName" },
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // Department and position are the only detail texts capped at two
                            // lines with an ellipsis; the name and enterprise may wrap without
                            // limit.
                            Text(
                                text = user.departmentName,
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .semantics { testTag = "DepartmentName" },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = user.positionName,
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .semantics { testTag = "PositionName" },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // personnelNumber is formatted into the string resource, not shown
                            // raw.
                            Text(
                                text = stringResource(R.string.business_card_staff_category, user.personnelNumber),
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .semantics { testTag = "PersonnelNumber" },
                                color = SecondaryTextColor,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // With no work phone the row is left out entirely and no placeholder
                            // takes its place.
                            user.workPhone?.let { workPhone ->
                                Text(
                                    text = stringResource(R.string.business_card_phone, workPhone),
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .semantics { testTag = "WorkPhone" },
                                    color = SecondaryTextColor,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }

                        // The resource string is repeated twice with a space between, which
                        // lengthens the line the marquee scrolls. basicMarquee animates only when
                        // the text is wider than its bounds. Int.MAX_VALUE iterations keep it
                        // looping, and Immediately with zero delay starts it without focus. The
                        // 2dp spacing separates the end of one pass from the start of the next.
                        Text(
                            text = List(2) { stringResource(R.string.business_card_easter_egg) }
                                .joinToString(" "),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 45.dp)
                                .background(paletteColor3)
                                .basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    animationMode = MarqueeAnimationMode.Immediately,
                                    initialDelayMillis = 0,
                                    spacing = MarqueeSpacing(2.dp),
                                )
                                .semantics { testTag = "RunningLine" },
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )

                        // currentYear comes from the caller, so this composable reads no clock;
                        // the year is formatted into the string resource under the PassEndDate
                        // tag.
                        Text(
                            text = stringResource(R.string.business_card_current_year, currentYear),
                            modifier = Modifier
                                .padding(start = 16.dp, top = 18.dp, end = 16.dp)
                                .semantics { testTag = "PassEndDate" },
                            color = SecondaryTextColor,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                } ?: FullScreenLoader()
            }
        }
    }
}
