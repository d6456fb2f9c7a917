package app.ui.card

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.Year

class StateUpdater(
    val state: MutableState<Any?>,
    val classId: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // classId chooses how the incoming value is converted before being stored in state.
        when (classId) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                // The measured width in pixels is converted to a Dp value
                val width = coordinates.size.width.toFloat() / Resources.getSystem().displayMetrics.density
                // The pixel count is divided by the density, so on a density of 2 a 300 px width
                // is stored as 150 dp.
                state.value = Dp(width)
            }

            1 -> {
                // A fixed 372 is added to the incoming Dp, so 28 dp is stored as 400 dp.
                val height = 372 + (value as Dp).value
                state.value = Dp(height)
            }

            2 -> {
                state.value = value
            }

            3 -> {
                state.value = value as MonthYear
            }

            4 -> {
                state.value = value as Year
            }

            5 -> {
                state.value = value as Int?
            }

            else -> {
                val height = 372 + (value as Dp).value
                state.value = Dp(height)
            }
        }
        // Always returns Unit whatever the branch.
        return Unit
    }
}
