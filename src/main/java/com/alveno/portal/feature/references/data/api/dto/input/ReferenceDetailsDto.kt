/*
 * Holds one reference record's details as a plain data class, combining scalar fields with nested
 * DTOs for type, subtype, position, executor and optional alimony, puller and receiving data, with
 * no logic beyond Kotlin's generated members.
 */
package com.alveno.portal.feature.references.data.api.dto.input

/**
 * Dates stay raw strings, unparsed; only id, status, type, subtype, contact number, urgency,
 * creation date, position and executor are non-null.
 */
data class ReferenceDetailsDto(
    val id: Int,
    val status: String,
    val referenceType: ReferenceTypeDetailsDto,
    val referenceSubType: ReferenceSubTypeDetailsDto,
    val contactNumber: String,
    val urgency: String,
    val wishingDate: String?,
    val creationDate: String,
    val executionDate: String?,
    val description: String?,
    val quantity: Int?,
    val periodFrom: String?,
    val periodTo: String?,
    val isEnglish: Boolean?,
    val englishName: String?,
    val receivingMethod: ReceiveTypeDto?,
    val positionInfo: PositionDto,
    val fullName: String?,
    val executor: ExecutorDto,
    val postAddress: String?,
    val alimonyInfo: AlimonyInfoDto?,
    val pullerInfo: PullerInfoDto?,
    val isEnabledSMS: Boolean?,
    val showIncomeDetails: Boolean?,
    val purpose: String?,
    val zipCode: String?,
    val cityType: String?,
    val city: String?,
    val streetType: String?,
    val street: String?,
    val houseNumber: String?,
    val apartment: String?,
    val hrFileNames: List<ReferenceFileDto>?,
    val employeeFileNames: List<ReferenceFileDto>?
)
