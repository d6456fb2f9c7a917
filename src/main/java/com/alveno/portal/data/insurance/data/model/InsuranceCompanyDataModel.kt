/*
 * Maps insurance company strings to enum constants. An unknown title returns null, which
 * toInsurance turns into an exception.
 */
package com.alveno.portal.data.insurance.data.model

enum class InsuranceCompanyDataModel(val title: String) {
    Vuso("Vuso"),
    Tas("Tas");

    companion object {
        fun findByTitle(title: String): InsuranceCompanyDataModel? = entries.firstOrNull { it.title == title }
    }
}
