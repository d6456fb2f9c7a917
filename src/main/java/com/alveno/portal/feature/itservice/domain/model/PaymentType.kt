package com.alveno.portal.feature.itservice.domain.model

/** How a task's work is paid, sent with a status change (title). */
enum class PaymentType(val title: String) {
    CASH("CASH"),
    CASHLESS("CASHLESS");
}
