package com.alveno.portal.feature.itservice.domain.model

/** The request lists (tabs); the title is the list type the IT service is asked for. */
enum class RequestsListType(val title: String) {
    Active("active"),
    Archive("archive");
}
