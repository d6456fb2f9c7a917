/*
 * Mutable form state for editing a request; the address may stay null while unset.
 */
package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.Urgency

data class EditRequest(
    var title: String,
    var address: Address?,
    var room: String,
    var urgency: Urgency,
    var description: String
)
