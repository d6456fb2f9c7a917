package com.alveno.portal.data.core.network

/** Signals that a call to the backend did not give the data asked for. */
open class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
