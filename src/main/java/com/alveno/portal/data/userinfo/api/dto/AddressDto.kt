package com.alveno.portal.data.userinfo.api.dto

/**
 * Holds the work locations that getWorkLocationName searches by employee position id.
 */
data class AddressDto(val workLocations: List<WorkLocation>)
