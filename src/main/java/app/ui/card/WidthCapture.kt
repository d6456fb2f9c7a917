/*
 * Records a measured height in shared state, converted from pixels to Dp with the given density;
 * only classId 0 writes, though every call first casts its argument to LayoutCoordinates.
 */
package app.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthCapture(
    val classId: Int,
    val density: Density,
    val state: MutableState<Dp>,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        val coordinates = value as LayoutCoordinates
        if (classId == 0) {
            val height = coordinates.size.height
            state.value = with(density) { height.toDp() }
        }
        return Unit
    }
}
