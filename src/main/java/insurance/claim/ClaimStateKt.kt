/*
 * Returns the first ClaimState whose title exactly equals the text, else null.
 */
package insurance.claim

import com.alveno.portal.feature.insurance.domain.model.ClaimState

internal fun findByTitle(title: String): ClaimState? = ClaimState.entries.find { it.title == title }
