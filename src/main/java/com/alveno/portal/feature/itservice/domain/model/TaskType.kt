package com.alveno.portal.feature.itservice.domain.model

/** The kind of a task; its title goes with the task id to the IT service. */
enum class TaskType(val title: String) {
    WORK_ORDER("WORK_ORDER"),
    SERVICE_REQUEST("SERVICE_REQUEST");

    companion object {
        fun findByTitle(title: String): TaskType? = entries.find { it.title == title }
    }
}
