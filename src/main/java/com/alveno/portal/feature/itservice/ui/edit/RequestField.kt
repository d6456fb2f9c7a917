package com.alveno.portal.feature.itservice.ui.edit

/**
 * The request form's fields a failed check scrolls to (nothing declared it; written from its
 * callers, runSaveRequest and the form), in form order.
 */
enum class RequestField { Address, Room, Title, Description }
