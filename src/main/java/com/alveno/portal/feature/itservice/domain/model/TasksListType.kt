package com.alveno.portal.feature.itservice.domain.model

/** The task lists (tabs); the title is the list type the IT service is asked for. */
enum class TasksListType(val title: String) {
    New("new"),
    InProgress("inProgress"),
    Postponed("postponed");
}
