/*
 * Builds news cards in Compose. NewsCard is a clickable, elevated Material3 card that wraps any
 * content. NewsCardLarge stacks a cropped 4:3 picture over an optional title inside that card. The
 * picture reaches NewsImage as a nullable bitmap along with a loadImage callback. While the bitmap
 * is null, a gray placeholder box is drawn and loadImage is called. Once the caller supplies the
 * bitmap, the next recomposition shows the real image.
 */
package com.alveno.portal.feature.core.uicomponents.news

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

private val newsCardWidth = 250.dp
/**
 * Size of the non-large placeholder; 165 by 124 dp gives a ratio of about 1.33, close to the 4:3
 * shape of the large image.
 */
private val loaderWidth = 165.dp
private val loaderHeight = 124.dp

@Composable
fun NewsCard(
    onNewsClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth comes before clickable, so the tap area covers the card's full width, not just
    // its content.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onNewsClick() })
    ) {
        content()
    }
}

@Composable
fun NewsCardLarge(
    title: String?,
    picture: Bitmap?,
    onNewsClick: () -> Unit,
    loadImage: () -> Unit,
    modifier: Modifier = Modifier
) {
    NewsCard(
        onNewsClick = onNewsClick,
        modifier= modifier
    ) {
        Column {
            NewsImage(
                image = picture,
                contentScale = ContentScale.Crop,
                loadImage = loadImage,
                isLarge = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.3333334f),
            )
            // With a null title only the image is shown, and no space is reserved for text.
            if (title != null) {
                NewsTitle(
                    title = title,
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                )
            }
        }
    }
}


@Composable
fun NewsImage(
    image: Bitmap?,
    contentScale: ContentScale,
    loadImage: () -> Unit,
    isLarge: Boolean,
    modifier: Modifier = Modifier
) {
    if (image != null) {
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = null,
            contentScale = contentScale,
            modifier = modifier
                .fillMaxWidth()
        )
    } else {
        // Show a placeholder while the picture is requested
        if (isLarge) NewsImageLoaderLarge()
        else NewsImageLoaderMiddle()
        // loadImage is called directly from composition whenever image is null, so it runs again
        // on each recomposition until a bitmap arrives; the callback has to cope with repeated
        // calls.
        loadImage()
    }
}

@Composable
fun NewsImageLoaderLarge(modifier: Modifier = Modifier) {
    // Uses the same 4:3 ratio as the large image, so the card keeps its height when the bitmap
    // replaces the placeholder.
    Box(
        modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.3333334f)
            .background(color = AppColorPalette.paletteColor13)
    )
}

@Composable
fun NewsImageLoaderMiddle(modifier: Modifier = Modifier) {
    Box(
        modifier
            .size(width = loaderWidth, height = loaderHeight)
            .background(color = AppColorPalette.paletteColor13)
    )
}




@Composable
fun NewsTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // The 16 dp horizontal padding is added on top of the caller's modifier, such as the vertical
    // 16 dp from NewsCardLarge. Titles longer than three lines end in an ellipsis.
    Text(
        modifier = modifier
            .padding(horizontal = 16.dp),
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = MaterialTheme.typography.titleMedium
    )
}
