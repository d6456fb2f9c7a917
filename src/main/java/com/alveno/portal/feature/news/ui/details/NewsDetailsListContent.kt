/*
 * Builds the body of a news details screen as lazy-list content. NewsDetailsListContent is invoked
 * with a LazyListScope and appends two items in fixed order: a switch item driven by the section
 * map and the shared state, then one item produced by newsDetailSectionItem. That item stacks the
 * title, the image or a placeholder, the date, and then either the source rendered as HTML or a
 * progress indicator when the source is blank. Every positioned element in both items is given the
 * same LinkedHashMap instance.
 */
package com.alveno.portal.feature.news.ui.details

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.alveno.portal.feature.core.uicomponents.ComposableSwitchLambda
import com.alveno.portal.feature.core.uicomponents.AppCircularProgress as LoadingIndicator
import com.alveno.portal.feature.core.uicomponents.UiLambda
import app.callbacks.CallbackLambda
import html.HtmlText
import images.ImagePlaceholder
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors
import java.util.LinkedHashMap

/**
 * Being a function type, an instance can be passed directly wherever LazyListScope content is
 * expected; all constructor values are captured and forwarded unchanged on each invoke.
 */
class NewsDetailsListContent(
    private val sections: LinkedHashMap<String, String>,
    private val state: MutableState<*>,
    private val title: String,
    private val image: Bitmap?,
    private val date: String,
    private val source: String,
    private val context: Context,
    private val onLinkClick: (url: String) -> Unit,
    private val onRetry: (url: String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly two items, so invoking it twice on the same scope adds a second pair.
     */
    override operator fun invoke(scope: LazyListScope) {
        // The switch item gets the same map instance as the section item, together with the
        // constant 3 and a state whose value type is left open.
        val composableSwitch = ComposableSwitchLambda(sections, 3, state)
        scope.item(content = composableSwitch)
        // The section content lambda is built anew on each invoke; the remembered callbacks inside
        // it are keyed on the map, so passing a different map instance recreates them.
        scope.item(
            content = newsDetailSectionItem(
                sectionsProvider = sections,
                title = title,
                image = image,
                date = date,
                source = source,
                context = context,
                onLinkClick = onLinkClick,
                onRetry = onRetry
            )
        )
    }
}

/**
 * Returns the content instead of drawing it, so it can be handed to an item. Each remember is
 * keyed on sectionsProvider, and on onLinkClick as well for the source, so swapping either
 * rebuilds the position callbacks; the semantics lambdas are remembered without keys. The title is
 * capped at three lines with an ellipsis.
 */
fun newsDetailSectionItem(
    sectionsProvider: LinkedHashMap<String, String>,
    title: String,
    image: Bitmap?,
    date: String,
    source: String,
    context: Context,
    onLinkClick: (url: String) -> Unit,
    onRetry: (url: String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = title,
        modifier = Modifier
            .padding(16.dp)
            .onGloballyPositioned(remember(sectionsProvider) { SectionPositionLambda(sectionsProvider, 1) })
            .semantics(properties = remember { UiLambda(26) }),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold)
    )
    image?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(remember(sectionsProvider) { SectionPositionLambda(sectionsProvider, 2) })
                .semantics(properties = remember { UiLambda(27) }),
            contentScale = ContentScale.FillWidth
        )
    } ?: ImagePlaceholder(null)
    Text(
        text = date,
        modifier = Modifier
            .padding(16.dp)
            .onGloballyPositioned(remember(sectionsProvider) { SectionPositionLambda(sectionsProvider, 3) })
            .semantics(properties = remember { UiLambda(28) }),
        color = ThemeColors.textSecondary,
        style = MaterialTheme.typography.bodySmall
    )
    if (!source.isBlank()) {
        // Text and link colors come from the same resource id, so links get the same color as body
        // text; the lookup runs on every recomposition.
        val textColor = ContextCompat.getColor(context, 2131099684)
        val linkColor = ContextCompat.getColor(context, 2131099684)
        // Arguments are positional, so their order must match HtmlText's parameter list; the
        // position callback receives the map, the index 14 and onLinkClick, while onRetry is
        // passed through unchanged.
        HtmlText(
            source,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .onGloballyPositioned(
                    remember(sectionsProvider, onLinkClick) { CallbackLambda(sectionsProvider, 14, onLinkClick) }
                ),
            true,
            textColor,
            linkColor,
            16.0f,
            4.0f,
            null,
            onRetry,
            2131361796,
            null
        )
    } else {
        // No body text: show the shared placeholder instead
        LoadingIndicator()
    }
}
