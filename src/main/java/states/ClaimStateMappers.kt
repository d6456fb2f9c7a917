package states

import com.alveno.portal.data.insurance.data.model.ClaimStateDataModel
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel

/*
 * A claim's state as the claims list and the claim's details show it (title and colour).
 */
fun ClaimStateDataModel.toUiModel(): ClaimStateUIModel = when (this) {
    ClaimStateDataModel.DRAFT -> ClaimStateUIModel.DRAFT
    ClaimStateDataModel.WAITING_SUBMISSION -> ClaimStateUIModel.WAITING_SUBMISSION
    ClaimStateDataModel.SENT -> ClaimStateUIModel.SENT
}
