/*
 * Copies the accepted flag from PolicyAgreementDto into a domain PolicyAgreement.
 */
@file:JvmName("PolicyAgreementDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.uss.domain.model.PolicyAgreement

fun PolicyAgreementDto.toDataModel(): PolicyAgreement {
    return PolicyAgreement(isAccepted = this.isAccepted)
}
