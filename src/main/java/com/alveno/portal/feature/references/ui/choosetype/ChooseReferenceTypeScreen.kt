/*
 * Lists the reference types from the view model's state as full-width cards and turns a tap into
 * that type's numeric id for onTypeClick. The collected state drives the whole screen: the card
 * column, a full-screen loader while showLoader is set, and an error dialog for a non-fatal
 * message id. Whether that dialog has been dismissed is kept only in this composition and keyed by
 * the message id, while the id itself stays in the state.
 */
package com.alveno.portal.feature.references.ui.choosetype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.references.domain.model.ReferenceType

/**
 * The reference type chooser: the types the view model loaded, one card each; a tap hands the type's id on.
 * Declared nowhere in the first commit (its compiled body went into R8's bag org.slf4j.helpers.f_2, members d and e,
 * whose restart lambdas ChooseTypeContentLambda/ChooseTypeListLambda stand beside it); written from its callers:
 * ChooseReferenceTypeLambda (onTypeClick → MultiNavigationLambda 0, modifier) and ChooseReferenceTypeViewModel's state.
 */
@Composable
fun ChooseReferenceTypeScreen(
    onTypeClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChooseReferenceTypeViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates pause while the screen is below started, and
    // each new state recomposes the whole screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each card hands on the enum's id, not its position in the list: a COPY card calls
        // onTypeClick with 3.
        state.referenceTypes.forEach { type ->
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onTypeClick(type.type.id) },
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(type.type.titleResId()), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = Color.Unspecified)
                }
            }
        }
    }
    // The loader is emitted after the column, so it follows the cards in the caller's layout
    // instead of replacing them.
    if (state.showLoader) FullScreenLoader()
    // Dismissal is remembered per message id. A different id shows a fresh dialog, and the same id
    // stays hidden. Once the id becomes null, this block leaves composition and its flag is
    // dropped, so a later return of that id shows the dialog again.
    state.nonfatalErrorMessageResId?.let { resId ->
        var dismissed by remember(resId) { mutableStateOf(false) }
        if (!dismissed) ErrorAlertDialog(stringResource(resId), { dismissed = true })
    }
}

/**
 * The when covers every entry of the enum with no else branch, so a new ReferenceType entry will
 * not compile until it gets a title here.
 */
private fun ReferenceType.titleResId(): Int = when (this) {
    ReferenceType.REFERENCE -> R.string.reference_new_title
    ReferenceType.PERSONAL_DATA_CHANGE -> R.string.personal_data_change_title
    ReferenceType.COPY -> R.string.reference_type_copy
}
