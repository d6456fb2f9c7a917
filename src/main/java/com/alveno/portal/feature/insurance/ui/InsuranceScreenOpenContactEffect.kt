/*
 * Acts as a suspend (CoroutineScope) -> Unit block that passes a pending Contact from Compose
 * state to the callback and then clears it.
 */
package com.alveno.portal.feature.insurance.ui

import androidx.compose.runtime.State
import contact.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Opens an external app for the requested contact, then clears the request.
internal class InsuranceScreenOpenContactEffect(
    private val uiState: State<InsuranceUIState>,
    private val navigateToAppForContact: (Contact) -> Unit,
    private val viewModel: InsuranceViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the value once into a local lets the null check smart-cast it to Contact and
        // uses one consistent value.
        val phoneOrEmail = uiState.value.openAppForContact
        if (phoneOrEmail != null) {
            navigateToAppForContact.invoke(phoneOrEmail)
            // Clearing it after the callback means a later call does nothing until a new contact
            // is set.
            viewModel.state.update { it.copy(openAppForContact = null) }
        }
    }
}
