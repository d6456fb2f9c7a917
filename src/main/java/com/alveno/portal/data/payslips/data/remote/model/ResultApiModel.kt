/*
 * Groups the payslip result sections: earn, withheld, payment, hospital, hospitalfss and debt.
 * Each is nullable, so an absent section stays null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class ResultApiModel(
    @c_2("earn")
    val earn: EarnApiModel?,
    @c_2("withheld")
    val withheld: WithheldApiModel?,
    @c_2("payment")
    val payment: PaymentApiModel?,
    @c_2("hospital")
    val hospital: HospitalApiModel?,
    @c_2("hospitalfss")
    val hospitalFss: HospitalPaidApiModel?,
    @c_2("debt")
    val debt: DebtApiModel?
)
