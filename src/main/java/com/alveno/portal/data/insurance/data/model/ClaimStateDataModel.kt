/*
 * Maps claim-state strings to enum constants by exact title. Unmatched strings give null, which
 * the claim mappers replace with DRAFT.
 */
package com.alveno.portal.data.insurance.data.model

enum class ClaimStateDataModel(val title: String) {
    DRAFT("Draft"),
    /**
     * The title differs from the constant name, so a lookup must use "Signed".
     */
    WAITING_SUBMISSION("Signed"),
    SENT("SentToInsurance");

    companion object {
        fun findByTitle(title: String): ClaimStateDataModel? = entries.firstOrNull { it.title == title }
    }
}
