/*
 * Renders the insurance info screen: an optional empty-state card and, when insurance data is
 * present, a scrolling column with a company card, two tappable navigation rows and an FAQ card.
 * InfoCard is the shared row used for the contacts and policy entries. It only reports taps
 * through onClick, leaving navigation to the caller. Callers supply all data and click callbacks,
 * and the screen keeps no state of its own beyond the scroll position.
 */
package com.alveno.portal.feature.insurance.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.arrow
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R


/**
 * Draws a clickable row inside a card: icon, title, then a flexible gap that pushes the trailing
 * arrow to the right edge. The caller's modifier goes on the Card itself, while the 16dp inner
 * padding is fixed.
 */
@Composable
fun InfoCard(
    @StringRes titleResId: Int,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null because the title text beside the icon already
            // carries the meaning, so the icon adds nothing for screen readers.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            
            androidx.compose.material3.Text(
                text = stringResource(titleResId),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(start = 8.dp)
            )
            
            // Weight 1f takes all the width left after the icon and title, so the arrow always
            // sits at the end of the row however short the title is.
            Spacer(modifier = Modifier.weight(1f))
            
            arrow(direction = ArrowDirection.Right)
        }
    }
}

/**
 * Two independent checks decide what is drawn. The flag adds the empty-state card and a non-null
 * insuranceInfo adds the detail column, so both can appear together, and with null info and a
 * false flag nothing renders. The same modifier goes to whichever is drawn.
 */
@Composable
fun InsuranceInfoScreen(
    insuranceInfo: InsuranceUIModel?,
    showNoInsuranceInfo: Boolean,
    onDetailsClick: () -> Unit,
    onContactsClick: () -> Unit,
    onContactClick: (ContactItemUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    if (showNoInsuranceInfo) {
        NoInsuranceCard(modifier = modifier)
    }
    // The scroll state is remembered, so the position survives recomposition. The phone contacts,
    // by contrast, are recomputed from info every time this block runs. The cards are stacked as
    // company, contacts, policy and FAQ, separated by 8dp top padding.
    insuranceInfo?.let { info ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(AppColorPalette.paletteColor10)
            .verticalScroll(rememberScrollState())
    ) {
        // Insurance company card with number and contacts
        InsuranceCard(
            logoResId = info.insuranceCompany.logoResId,
            insuranceNumber = info.insuranceNumber,
            phones = info.getPhoneContacts(),
            onContactClick = onContactClick,
            modifier = Modifier.padding(16.dp)
        )
        
        // Contacts card
        InfoCard(
            titleResId = R.string.contactsTitle,
            iconResId = R.drawable.contactsIcon,
            onClick = onContactsClick,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics {
                    testTag = "ContactsHeader"
                }
        )
        
        // Details card
        InfoCard(
            titleResId = R.string.policyTitle,
            iconResId = R.drawable.policyIcon,
            onClick = onDetailsClick,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics {
                    testTag = "PolicyHeader"
                }
        )
        
        // FAQ card
        FAQCard(
            faq = info.faq,
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
    }
}
