/*
 * Executor contact fields, all nullable and defaulting to null when absent.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ExecutorDto(
    val name: String? = null,
    val location: String? = null,
    val workPhone: String? = null,
    val email: String? = null,
)
