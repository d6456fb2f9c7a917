package app.radio

import kotlin.Function0 as ActionCallback

/**
 * As a data class, equality compares both the callback and titleResId.
 */
data class RadioButtonData(val onClick:ActionCallback<Unit>,val titleResId:Int)
