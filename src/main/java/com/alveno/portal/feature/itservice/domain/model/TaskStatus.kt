package com.alveno.portal.feature.itservice.domain.model

/** A task's status as the IT service sends it (title). */
enum class TaskStatus(val title: String) {
    ASSIGNED("ASSIGNED"),
    IN_PROGRESS("IN_PROGRESS"),
    POSTPONED("POSTPONED"),
    COMPLETED("COMPLETED"),
    REJECTED("REJECTED");

    companion object {
        fun findByTitle(title: String): TaskStatus? = entries.find { it.title == title }
    }
}
