/*
 * Holds a no-argument click callback and an Int title id for one radio button.
 */
package app.radio


data class RadioButtonData(val onClick:Function0<Unit>,val titleResId:Int)
