package insurance.claim

import com.alveno.portal.feature.insurance.domain.model.FileCategory

/**
 * Reference to an attached file by id, without its bytes.
 */
data class FileDomainModel(
    val id: String,
    val fileCategory: FileCategory,
    val name: String,
)
