/*
 * Groups the payslip result sections: earn, withheld, payment, hospital, hospitalfss and debt.
 * Each is nullable, so an absent section stays null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class ResultApiModel(
    @SerializedName("earn")
    val earn: EarnApiModel?,
    @SerializedName("withheld")
    val withheld: WithheldApiModel?,
    @SerializedName("payment")
    val payment: PaymentApiModel?,
    @SerializedName("hospital")
    val hospital: HospitalApiModel?,
    @SerializedName("hospitalfss")
    val hospitalFss: HospitalPaidApiModel?,
    @SerializedName("debt")
    val debt: DebtApiModel?
)
