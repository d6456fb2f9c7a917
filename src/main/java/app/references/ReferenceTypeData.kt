/*
 * Groups one reference type with its list of subtypes.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.ReferenceType

data class ReferenceTypeData(
    val type: ReferenceType,
    val referenceSubTypes: List<ReferenceSubType>
)
