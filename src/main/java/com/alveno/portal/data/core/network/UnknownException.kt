package com.alveno.portal.data.core.network

/** Signals an error that no more specific exception describes. */
class UnknownException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
