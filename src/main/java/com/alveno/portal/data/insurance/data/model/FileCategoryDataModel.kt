/*
 * Maps file category strings to enum constants by exact, case-sensitive title match. Unknown
 * strings return null.
 */
package com.alveno.portal.data.insurance.data.model

enum class FileCategoryDataModel(val title: String) {
    ACCOUNT_DETAILS("AccountDetails"),
    PASSPORT("Passport"),
    INN("Inn"),
    MEDICAL_DOCUMENT("MedicalDocument"),
    FINANCIAL_DOCUMENT("FinancialDocument"),
    /**
     * The title is plural while the constant name is singular, so lookups must pass
     * "FoundingDocuments".
     */
    FOUNDING_DOCUMENT("FoundingDocuments"),
    OTHER("Other");

    companion object {
        fun findByTitle(title: String): FileCategoryDataModel? = entries.firstOrNull { it.title == title }
    }
}
