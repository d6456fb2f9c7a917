/*
 * Draws a clickable news card with a 4:3 image above a title clipped to three lines.
 * NewsItemWithImage places NewsImage and NewsTitle inside NewsCard, which handles clicks and
 * elevation. The image loads lazily: until a bitmap is supplied, a same-size placeholder shows and
 * the caller's loader is invoked.
 */
package news.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * The whole card area triggers onNewsClick, and the content is stacked in the card's column.
 */
@Composable
fun NewsCard(
    onNewsClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable { onNewsClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) { content() }
}

@Composable
fun NewsItemWithImage(
    title: String,
    bitmap: Bitmap?,
    onNewsClick: () -> Unit,
    loadImage: () -> Unit,
    modifier: Modifier = Modifier,
) = NewsCard(onNewsClick, modifier) {
    // Fresh Modifiers are used here, so the caller's modifier styles only the card, not the image
    // or title.
    NewsImage(bitmap, loadImage, Modifier.aspectRatio(4 / 3f))
    NewsTitle(title, modifier = Modifier.padding(vertical = 8.dp))
}

@Composable
fun NewsImage(bitmap: Bitmap?, loadImage: () -> Unit, modifier: Modifier) {
    if (bitmap == null) {
        // No image yet: show a placeholder and request the bitmap
        ImagePlaceholder()
        // This runs during composition, so loadImage is called again on every recomposition while
        // bitmap is still null.
        loadImage()
    } else {
        // Crop scales the bitmap to cover the bounds set by the caller's modifier and trims
        // whatever overflows.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * The fixed 4:3 ratio matches the image bounds NewsItemWithImage sets, so the card height stays
 * the same when the bitmap arrives.
 */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier) = Box(
    modifier.fillMaxWidth().aspectRatio(4 / 3f).background(AppColorPalette.paletteColor11, RectangleShape)
)

@Composable
fun NewsTitle(title: String, modifier: Modifier) = Text(
    title,
    modifier = modifier.padding(horizontal = 16.dp),
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = MaterialTheme.typography.titleMedium,
)
