/*
 * Holds a cached ImageVector together with an integer of configuration flags.
 */
package imaging.cache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
