/*
 * Holds one flag, which stays false unless the caller passes true.
 */
package com.alveno.portal.feature.uss.domain.model

data class PolicyAgreement(
    val isAccepted: Boolean = false
)
