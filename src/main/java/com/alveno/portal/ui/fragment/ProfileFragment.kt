package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.profile.ui.ProfileViewModel
import com.alveno.portal.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

@AndroidEntryPoint
class ProfileFragment : Fragment() {

    private val viewModel by activityViewModels<GlobalEventsViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileFragmentContent(
                    viewModel = profileViewModel,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUiState(
                showTopBar = false,
                topBarTitle = getString(R.string.profile),
                topBarHasElevation = true,
                topBarTitleCentered = false,
                showLogo = false,
                showBackButton = false,
                showBusinessCardButton = true,
                topBarActions = {
                    CompactProfileOverlay(
                        onConnectionsClicked = {
                            val connectionsFragment = ConnectionsFragment()
                            (activity as MainActivity).showFragment(connectionsFragment, false)
                        },
                    )
                }
            )
        )
    }

}

@Preview
@Composable
private fun ProfileFragmentContent(
    viewModel: ProfileViewModel? = null,
) {
    PortalTheme(darkTheme = true) {
        val composableMap = ProfileViewModel.ComposableMap(
            notStaffOptions = {
                CaptionLarge(
                    htmlText = stringResource(R.string.profile_not_staff)
                        .replace("\n", "<br>")
                )
            },
            noDataOptions = {},
            noParcelViolationOptions = {
                Column {
                    val violationResult = viewModel?.violations?.collectAsStateWithLifecycle()?.value
                    violationResult?.forEach {
                        it.violation?.let { violation ->
                            LabelMediumSemibold(
                                text = violation.splitToOneLine(),
                            )
                        }
                    }
                    22.verticalSpace()
                    Box(
                        modifier = Modifier.background(
                            color = Theme.colors.backgroundSecond,
                        ),
                    ) {
                        ViolationWarningContainer(
                            modifier = Modifier.padding(all = 12.dp)
                        )
                    }
                }
            },
            parcelViolationOptions = {
                Column {
                    val violationResult = viewModel?.violations?.collectAsStateWithLifecycle()?.value
                    violationResult?.forEach {
                        it.violation?.let { violation ->
                            LabelMediumSemibold(
                                horizontalPadding = 16.dp,
                                text = violation.splitToOneLine(),
                            )
                        }
                        14.verticalSpace()
                        ViolationRequestContainer(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onApproveClicked = { viewModel?.approveViolation(it) },
                            onRejectClicked = { viewModel?.rejectViolation(it) },
                        )
                        8.verticalSpace()
                    }
                }
            },
            violationsOptions = {
                Column {
                    val violationResult = viewModel?.violations?.collectAsStateWithLifecycle()?.value
                    violationResult?.forEach {
                        it.violation?.let { violation ->
                            LabelMediumSemibold(
                                text = violation.splitToOneLine(),
                            )
                        }
                    }
                }
            },
            parcelRequestsOptions = {},
            loadingOptions = {},
            errorOptions = {},
            bottomActionButton = {},
            bottomActionSplitParam = null,
            loadingScreen = {},
        )
        val isEmpty = viewModel?.profileUIModel?.users?.isNullOrEmpty() ?: true
        val profileFragmentContentModel = remember {
            mutableStateOf(
                ProfileFragmentContentModel(
                    isEmpty = isEmpty,
                    renderData = {
                        ProfileDataContent(
                            viewModel = viewModel,
                            composableMap = composableMap,
                        )
                    },
                    error = viewModel?.error,
                )
            )
        }
        ProfileScreenContent(
            profileFragmentUIModel = profileFragmentContentModel.value,
            composableMap = composableMap,
        )
    }
}
