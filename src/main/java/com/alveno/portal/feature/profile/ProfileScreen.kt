/*
 * Shows the signed-in user's profile. ProfileScreen collects the view model's UI state and picks
 * exactly one outcome, in priority order: a full-screen loader, navigation to the 500 error
 * screen, an error dialog, or the profile content. The content is a lazy list with a main info
 * card, a tab header pinned at the top while scrolling, and the body of the selected tab. The tab
 * index lives in the view model: a click calls setSelectedTab, and the new index comes back
 * through uiState.
 */
package com.alveno.portal.feature.profile

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.alveno.portal.R
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.shape.RoundedCornerShape
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor10
import com.alveno.portal.feature.profile.tabs.PersonalInformationTab
import com.alveno.portal.feature.profile.tabs.PositionsTab
import com.alveno.portal.feature.profile.tabs.TabsCard
import uimodel.PositionUIModel
import uimodel.ProfileUIModel

@Composable
fun ProfileScreen(
    navigateToEditProfile: () -> Unit,
    navigateToError500Screen: () -> Unit,
    navigateHome: () -> Unit,
    modifier: Modifier = Modifier,
    profileViewModel: ProfileViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // this function.
    val uiState by profileViewModel.uiState.collectAsStateWithLifecycle()
    // Loading is checked first, so it hides any error flags set at the same time, and the early
    // return skips all the branches below.
    if (uiState.isPersonalInfoLoading) {
        FullScreenLoader()
        return
    }

    // The return keeps the error dialog and the profile from being composed alongside the
    // navigation.
    if (uiState.showError500) {
        LaunchedEffect(Unit) { navigateToError500Screen() }
        return
    }

    // Confirming the dialog calls reset before navigateHome, in that order.
    if (uiState.showErrorDialog) {
        ErrorAlertDialog(
            text = stringResource(R.string.errorMessage),
            onOkClick = {
                profileViewModel.reset()
                navigateHome()
            },
        )
        return
    }

    // If profile is null and no flag above is set, nothing is drawn.
    uiState.profile?.let {
        // Inside onTabClick, it is the clicked tab index, not the profile.
        ProfileScreenContent(
            profile = it,
            photo = uiState.photo,
            isPositionsLoading = uiState.isPositionsLoading,
            positions = uiState.positions,
            currentTabIndex = uiState.currentTabIndex,
            onTabClick = { profileViewModel.setSelectedTab(it) },
            onEditClick = navigateToEditProfile,
            modifier = modifier.fillMaxSize(),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileScreenContent(
    profile: ProfileUIModel,
    photo: Bitmap?,
    isPositionsLoading: Boolean,
    positions: List<PositionUIModel>,
    currentTabIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onEditClick: (() -> Unit)? = null,
) {
    // The background fills the list area, including any space below short content, because the
    // caller passes fillMaxSize.
    LazyColumn(
        modifier = modifier.background(paletteColor10),
    ) {
        item {
            MainInfoCard(
                fullName = profile.fullName,
                photo = photo,
                email = profile.email,
                workMobilePhone = profile.workMobilePhone,
                workPhone = profile.workPhone,
                onEditClick = onEditClick,
                modifier = Modifier.padding(
                    vertical = 8.dp,
                ),
            )
        }
        // stickyHeader is the reason for the ExperimentalFoundationApi opt-in. The tabs stay
        // pinned at the top once the main card scrolls away.
        stickyHeader {
            TabsCard(
                currentTabIndex = currentTabIndex,
                onTabClick = onTabClick,
            )
        }
        item {
            // Only index 0 shows personal information. Any other value, such as 1, 5 or -1, falls
            // to the positions tab.
            when (currentTabIndex) {
                0 -> PersonalInformationTab(profile)
                else -> PositionsTab(isPositionsLoading, positions)
            }
        }
    }
}

@Composable
fun MainInfoCard(
    fullName: String,
    photo: Bitmap?,
    email: String?,
    workMobilePhone: String?,
    workPhone: String?,
    modifier: Modifier = Modifier,
    onEditClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                com.alveno.portal.feature.core.uicomponents.UserAvatar(
                    avatar = photo,
                    modifier = Modifier.size(96.dp),
                )
                // weight(1f) gives the name all the row width left after the 96 dp avatar and its
                // 16 dp start padding, so a long name wraps instead of pushing past the card. The
                // testTag lets UI tests find the name.
                Text(
                    text = fullName,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f)
                        .semantics { testTag = "UserName" },
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                    ),
                )
                onEditClick?.let { onEdit ->
                    IconButton(onClick = onEdit, modifier = Modifier.semantics { testTag = "EditProfile" }) {
                        Icon(Icons.Filled.Edit, contentDescription = null)
                    }
                }
            }
            // The contact block, with its 24 dp top gap, appears when at least one value is
            // non-null. For example, with only an email set, the block is still drawn and all
            // three ProfileTextValue calls run, two of them with a null value.
            if (email != null || workMobilePhone != null || workPhone != null) {
                Column(
                    modifier = Modifier.padding(top = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    ProfileTextValue(
                        stringId = R.string.email,
                        value = email,
                        drawable = R.drawable.email,
                    )
                    ProfileTextValue(
                        stringId = R.string.workMobilePhone,
                        value = workMobilePhone,
                        drawable = R.drawable.mobilePhone,
                    )
                    ProfileTextValue(
                        stringId = R.string.workPhone,
                        value = workPhone,
                        drawable = R.drawable.phone,
                    )
                }
            }
        }
    }
}
