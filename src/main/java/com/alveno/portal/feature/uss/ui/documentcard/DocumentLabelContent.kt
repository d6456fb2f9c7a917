package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2

// Helper for label and deadline: mode 0 shows the deadline text, any other mode the text of a button
class DocumentLabelContent(
    val color: Long,
    val mode: Int
) {
    @Composable
    operator fun invoke() {

        // Mode selects the string and composable; the color value is reused either as the deadline
        // color or converted to an unsigned Color for the text.
        when(mode){
            // Mode 0 shows the deadline text in the given color.
            0->{DocumentCardComponents.DeadlineText(d_2.H(currentComposer, 2131887892), color)}
            else->{
                Text(
                    d_2.H(currentComposer, 2131887833),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color(color.toULong())
                )
            }
        }

    }
}
