package com.alveno.portal.feature.itservice.domain.model

/** A request's status as the IT service sends it (title). */
enum class RequestStatus(val title: String) {
    NEW("NEW"),
    APPROVE("APPROVE"),
    QUEUED("QUEUED"),
    SLA_HOLD("SLA_HOLD"),
    IN_PROGRESS("IN_PROGRESS"),
    PENDING("PENDING"),
    RESOLVED("RESOLVED"),
    CLOSED("CLOSED"),
    REJECTED("REJECTED");

    companion object {
        fun findByTitle(title: String): RequestStatus? = entries.find { it.title == title }
    }
}
