/*
 * Renders a padded Box holding an IconButton whose content is SpacerRestarter and, unless isHidden
 * is set, a PainterIcon centered over that button. Constructor values pass straight into these
 * children, and the same padding is applied to both the box and the button.
 */
package app.ads.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Composable content that shows an icon button inside a padded box and,
 * unless hidden, a centered [PainterIcon] on top of it.
 */
class PaddedSurfaceContent(
    private val modifier: Modifier,
    private val padding: Dp,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val isHidden: Boolean,
    private val count: Int,
    private val duration: Long,
    private val elevation: Dp,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Box(
            modifier = modifier
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The enabled flag sets whether the button can be clicked, feeds SpacerRestarter's
            // hasEnableRestart, and also becomes PainterIcon's visible flag.
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(padding),
                enabled = enabled,
                content = {
                    SpacerRestarter(
                        hasInnerDifference = isHidden,
                        colorCount = duration,
                        spacerHeight = count,
                        hasEnableRestart = enabled,
                        searchMillis = elevation,
                    )
                },
            )

            // The icon is emitted after the button, so it is drawn above it; align(Center)
            // overrides the box's TopStart placement for this child only.
            if (!isHidden) {
                PainterIcon(
                    count = count,
                    visible = enabled,
                    duration = duration,
                    elevation = elevation,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
