/*
 * Carries whether the policy was accepted, false by default.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class PolicyAgreementDto(
    val isAccepted: Boolean = false
)
