package com.alveno.portal.feature.uss.domain.model

/**
 * Ошибка запроса USS. Внутри лежит структурированное тело ответа USS, если оно есть.
 */
class BadUssRequestException(
    val body: UssErrorBody? = null,
) : Exception()
