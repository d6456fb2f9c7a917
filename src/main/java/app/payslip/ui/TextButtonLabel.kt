/*
 * Renders label content for a text button as a stateless composable lambda, handing the platform
 * OK string resource (through d_2.H) and Color.Gray to A1_2.b.
 */
package app.payslip.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.A1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.d_2

object TextButtonLabel : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(
        `$this$TextButton`: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips re-emitting the label when the masked change bits equal 16 and the composer is
        // skipping; the RowScope receiver is otherwise unused.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Gray goes in as the raw bits of its packed Color value converted to Long.
            A1_2.b(
                d_2.H(composer, android.R.string.ok),
                null,
                Color.Gray.value.toLong(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                384,
                0,
                131066
            )
        }
    }
}
