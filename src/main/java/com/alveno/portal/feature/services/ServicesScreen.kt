/*
 * Shows the user's available services as a list of tappable cards and turns a tap into a
 * navigation callback. ServicesScreen reads the view model's state, collects its services flow and
 * hands the items to ServicesList, which sorts them and draws each one with ServicesTopBar. A tap
 * only writes the service code into the view model's mutable state. An effect keyed on that code
 * then calls the matching navigate lambda and clears the code again. While the loading flag is
 * set, a progress indicator is shown instead of the list.
 */
package com.alveno.portal.feature.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.core.uicomponents.AppCircularProgress
import kotlinx.coroutines.flow.update
import app.liveevent.ServiceItem

/**
 * Draws one service as a white clickable card that shows only its title string; a tap anywhere on
 * the card invokes onBack.
 */
@Composable
fun ServicesTopBar(
    drawerItems: ServiceItem,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onBack,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Text(text = stringResource(drawerItems.titleRes))
    }
}

@Composable
fun ServicesScreen(
    navigateToPayslips: () -> Unit,
    navigateToVacationsOld: () -> Unit,
    navigateToVacations: () -> Unit,
    navigateToCertificates: () -> Unit,
    navigateToInsurance: () -> Unit,
    navigateToITSM: () -> Unit,
    navigateToAho: () -> Unit,
    navigateToQR: () -> Unit,
    navigateToZendaVex: () -> Unit,
    navigateToZendaVexNG: () -> Unit,
    navigateToDoctor: () -> Unit,
    navigateToScanDocs: () -> Unit,
    navigateToFeedback: () -> Unit,
    navigateToSchedule: () -> Unit,
    navigateToSurveys: () -> Unit,
    navigateToUSS: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ServicesViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state changes while the screen is stopped are picked up
    // when it becomes visible again.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Nothing is shown until the view model has provided the services flow
    val services = uiState.services?.collectAsState(initial = emptyList())?.value ?: return

    // The click lambda does not navigate itself; it records the code in state so that the effect
    // below performs the navigation.
    ServicesList(
        uiState.isLoading,
        services,
        { code -> viewModel.mutableState.update { it.copy(navigateToService = code) } },
        modifier
    )

    // The effect restarts whenever the pending code changes, including the change back to null,
    // which simply hits the early return.
    LaunchedEffect(uiState.navigateToService) {
        val code = uiState.navigateToService ?: return@LaunchedEffect
        when (code) {
            ServiceCode.PAYSLIPS -> navigateToPayslips()
            ServiceCode.VACATIONS_OLD -> navigateToVacationsOld()
            ServiceCode.VACATIONS -> navigateToVacations()
            ServiceCode.CERTIFICATES -> navigateToCertificates()
            ServiceCode.INSURANCE -> navigateToInsurance()
            ServiceCode.ITSM -> navigateToITSM()
            ServiceCode.AHO -> navigateToAho()
            ServiceCode.QR -> navigateToQR()
            ServiceCode.BTRIPS -> navigateToZendaVex()
            ServiceCode.BTRIPS_NG -> navigateToZendaVexNG()
            ServiceCode.DOCTOR -> navigateToDoctor()
            ServiceCode.SCAN_DOCS -> navigateToScanDocs()
            ServiceCode.FEEDBACK -> navigateToFeedback()
            ServiceCode.SCHEDULE -> navigateToSchedule()
            ServiceCode.SURVEYS -> navigateToSurveys()
            ServiceCode.USS -> navigateToUSS()
            else -> Unit
        }
        // Clearing the code is what lets the same service be opened twice, since an unchanged key
        // would not rerun the effect; codes with no branch above are cleared here too.
        viewModel.mutableState.update { it.copy(navigateToService = null) }
    }
}

@Composable
fun ServicesList(
    enabled: Boolean,
    list: List<ServiceItem>,
    onServiceClick: (ServiceCode) -> Unit,
    modifier: Modifier
) {
    // This flag receives isLoading, so true means loading, and the list is skipped entirely until
    // loading finishes.
    if (enabled) {
        AppCircularProgress()
        return
    }
    val context = LocalContext.current
    // Services are listed alphabetically by their localized title
    val widgets = list.sortedWith(compareBy { context.getString(it.titleRes) })
    val verticalArrangement = Arrangement.spacedBy(12.dp)
    LazyColumn(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = verticalArrangement
    ) {
        // Each card reports only its item's code, which keeps the routing in one place in
        // ServicesScreen.
        items(widgets) { item ->
            ServicesTopBar(item, { onServiceClick(item.code) })
        }
    }
}
