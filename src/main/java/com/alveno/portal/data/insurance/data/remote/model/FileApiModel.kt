/*
 * Describes one attached file by its id, category and name, all non-null strings.
 */
package com.alveno.portal.data.insurance.data.remote.model

data class FileApiModel(
    val id: String,
    val fileCategory: String,
    val name: String
)
