package com.alveno.portal.feature.itservice.ui.model

/**
 * How a task's work is paid, as the status form offers it (declared nowhere; written from the task
 * details' state and view model, which offer all its entries): one for each PaymentType.
 */
enum class PaymentTypeUIModel {
    CASH,
    CASHLESS;
}
