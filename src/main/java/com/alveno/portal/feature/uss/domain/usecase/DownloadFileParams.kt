/*
 * Identifies one file of a document by its id and file name.
 */
package com.alveno.portal.feature.uss.domain.usecase

data class DownloadFileParams(
    val id: Int,
    val documentId: Int,
    val fileName: String
)
