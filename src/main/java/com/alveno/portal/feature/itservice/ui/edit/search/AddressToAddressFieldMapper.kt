/*
 * Converts a domain Address into the AddressField UI model, copying only its id and text.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import app.itservice.model.Address
import uimodel.AddressField

internal class AddressToAddressFieldMapper {

    suspend operator fun invoke(address: Address): AddressField {
        return AddressField(
            id = address.id,
            text = address.text
        )
    }
}
