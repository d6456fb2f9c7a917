/*
 * Body that sends the contract with the given id back for revision, with a comment.
 */
package com.alveno.portal.data.signdoc.remote.model

data class SendForRevisionRequest(
    val contractId: String,
    val comment: String
)
