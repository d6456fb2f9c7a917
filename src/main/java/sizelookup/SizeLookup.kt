package sizelookup

import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel

/** The clothing size of the dictionary with the profile's id, null when there is none. */
fun List<ClothingSizeUiModel>.findItemByCode(id: Int?): ClothingSizeUiModel? = firstOrNull { it.id == id }

/** The height group of the dictionary with the profile's id, null when there is none. */
fun List<HeightUiModel>.findHeightById(id: Int?): HeightUiModel? = firstOrNull { it.id == id }
