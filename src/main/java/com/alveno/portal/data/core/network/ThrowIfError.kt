package com.alveno.portal.data.core.network

import retrofit2.Response

/** Throws the exception an error response's HTTP status stands for (see Int.toException). */
fun throwIfError(response: Response<*>) {
    if (!response.isSuccessful) throw response.code().toException()
}
