package com.alveno.portal.feature.itservice.domain.model

/** A request's or task's urgency as the IT service sends it (title). */
enum class Urgency(val title: String) {
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH"),
    URGENT("URGENT");

    companion object {
        fun findByTitle(title: String): Urgency? = entries.find { it.title == title }

        fun parse(title: String?): Urgency? = title?.let { findByTitle(it) }
    }
}
