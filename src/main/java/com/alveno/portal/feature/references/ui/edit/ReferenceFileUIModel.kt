package com.alveno.portal.feature.references.ui.edit

import java.io.File

/**
 * Модель данных файлов, связанных со справкой
 * */
data class ReferenceFileUIModel(
    val id: String,
    val name: String,
    val file: File?
)
