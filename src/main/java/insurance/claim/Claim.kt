package insurance.claim

import com.alveno.portal.feature.insurance.domain.model.ClaimState
import java.util.Date

/**
 * Summary of one claim; description may be null when none was given.
 */
data class Claim(
    val id: String,
    val createdAt: Date,
    val state: ClaimState,
    val description: String?,
)
