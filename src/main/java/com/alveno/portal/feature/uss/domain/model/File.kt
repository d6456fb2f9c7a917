/*
 * Wraps one nullable uri string, which is null when built without arguments.
 */
package com.alveno.portal.feature.uss.domain.model

data class File(
    val uri: String? = null,
)
