package com.alveno.portal.data.userinfo.api.dto

/**
 * One org-structure node with a numeric id, an optional name and an isCompany flag.
 */
data class OrgStructureDto(
    val id: Int,
    val name: String?,
    val isCompany: Boolean,
)
