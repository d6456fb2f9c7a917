/*
 * Request pairing a contract id with a comment; neither field is nullable.
 */
package com.alveno.portal.feature.signdoc.data.api.dto.output

data class SendForRevisionRequest(
    val contractId: String, val comment: String
)
