package com.alveno.portal.feature.itservice.data.api.dto.output

// Ответ от API после создания заявки
data class CreateRequestResponseDto(
    val id: String
)
