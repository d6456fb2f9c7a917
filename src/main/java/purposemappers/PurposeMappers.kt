package purposemappers

import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.ui.model.PurposeUIModel

/** Declared nowhere in the first commit; written from its caller, EditReferenceViewModel. */
fun Purpose.toUIModel() = when (this) {
    Purpose.Alimony -> PurposeUIModel.Alimony
    Purpose.Arrears -> PurposeUIModel.Arrears
}
