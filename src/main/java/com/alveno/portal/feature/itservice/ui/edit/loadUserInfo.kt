/*
 * Fetches user info in viewModelScope, passing the result to a CreateRequestCallback.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.lifecycle.viewModelScope

fun EditRequestViewModel.loadUserInfo() {
    getUserInfo.execute(viewModelScope) { CreateRequestCallback(this, 9)(it) }
}
