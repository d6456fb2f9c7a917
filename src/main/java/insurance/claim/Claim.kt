/*
 * Holds a claim summary: identifier, creation time, state and optional description.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.ClaimStateDataModel
import java.util.Date

data class Claim(
    val id: String,
    val createdAt: Date,
    val state: ClaimStateDataModel,
    val description: String?,
)
