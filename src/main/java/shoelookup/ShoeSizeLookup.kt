package shoelookup

import app.ui.sizes.ShoeSizeUiModel

/** The shoe size of the dictionary with the profile's id, null when there is none. */
fun List<ShoeSizeUiModel>.findById(id: Int?): ShoeSizeUiModel? = firstOrNull { it.id == id }
