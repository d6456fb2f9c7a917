package com.alveno.portal.feature.references.domain.model

/**
 * A reference request's status; [title] is the server's value (missing in the first commit; written from
 * its callers: the list and details mappers' fromTitle, ReferenceStatusLookup, the screens' status mappers).
 */
enum class ReferenceStatus(val title: String) {
    DRAFT("Draft"),
    UNDER_REVIEW_BY_HR("UnderReviewByHr"),
    GENERATING_E_REFERENCE("GeneratingEReference"),
    ACCEPTED_FOR_WORK_BY_HR("AcceptedForWorkByHr"),
    AWAIT_SIGNING("AwaitSigning"),
    UNDER_SIGNING("UnderSigning"),
    COMPLETED("Completed");

    companion object {
        fun fromTitle(title: String): ReferenceStatus? = entries.find { it.title == title }
    }
}
