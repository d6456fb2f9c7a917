/*
 * Renders an HTML string in Compose by hosting a classic TextView that is built once in the
 * AndroidView factory and filled in its update block, so new arguments are shown. The HTML is
 * parsed in compact mode, and each image tag gets a
 * LevelListDrawable placeholder. A coroutine later fills that placeholder with a bitmap decoded
 * from the view model's base64 data. When a click callback is given, every URL span is swapped for
 * a LinkClickSpan, with relative paths resolved against the default host. Styling options are
 * applied only when non-null, so TextView defaults stay otherwise.
 */
package com.alveno.portal.feature.core.uicomponents.html

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.base64Decode
import util.getBitmap

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textIsSelectable: Boolean = false,
    textColor: Int? = null,
    linkTextColor: Int? = null,
    textSizeSP: Float? = null,
    textLineSpacingSP: Float? = null,
    defaultHost: String = "portal.example",
    onLinkClick: ((Uri) -> Unit)? = null,
    textViewId: Int? = null,
    htmlViewModel: HtmlViewModel = hiltViewModel(),
) {

    // The scope is tied to the composition, so pending image loads are cancelled when HtmlText
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The movement method makes spans clickable, and fromHtml calls the image getter synchronously
    // for each image tag while parsing.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val textView = TextView(context)
            if (textViewId != null) textView.id = textViewId
            textView
        },
        update = { textView ->
            val context = textView.context

            val imageGetter = Html.ImageGetter { source ->
                loadImageDrawable(
                    scope = coroutineScope,
                    model = htmlViewModel,
                    textView = textView,
                    context = context,
                    source = source
                )
            }
            textView.setTextIsSelectable(textIsSelectable)
            textView.movementMethod = LinkMovementMethod()
            textView.text = HtmlCompat.fromHtml(
                html,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                imageGetter,
                null
            )
            onLinkClick?.let { (textView.text as SpannableString).addLinksClick(defaultHost, it) }
            textColor?.let { textView.setTextColor(it) }
            linkTextColor?.let { textView.setLinkTextColor(it) }
            textSizeSP?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            textLineSpacingSP?.let {
                // Converts SP to pixels using the font scale, so 4 sp at scaled density 2 adds 8
                // px.
                val addSp = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    it,
                    context.resources.displayMetrics
                )
                // The extra pixels are added with a multiplier of 1, so the font's own line height
                // is kept.
                textView.setLineSpacing(addSp, 1f)
            }
        },
    )
}

fun SpannableString.addLinksClick(defaultHost: String, onClick: (Uri) -> Unit) {
    replaceUrlSpans(defaultHost, onClick)
}

// Relative links are resolved against the default host over https.
private fun resolveUrl(url: String, defaultHost: String): String {
    val uri = Uri.parse(url)
    return if (uri.isRelative) {
        uri.buildUpon().scheme("https").authority(defaultHost).build().toString()
    } else {
        uri.toString()
    }
}

private fun SpannableString.replaceUrlSpans(defaultHost: String, onClick: (Uri) -> Unit) {
    // Spans are collected into an array first, so removing and adding spans inside the loop does
    // not disturb iteration.
    val spans = getSpans(0, length, URLSpan::class.java)
    spans.forEach { oldSpan ->
        val start = getSpanStart(oldSpan)
        val end = getSpanEnd(oldSpan)
        // Start and end are read before removal, because a removed span no longer reports its
        // position.
        removeSpan(oldSpan)
        val resolvedUrl = resolveUrl(oldSpan.url, defaultHost)
        setSpan(LinkClickSpan(resolvedUrl, onClick), start, end, 0)
    }
}

// Returns an empty placeholder that receives the image once its data has been loaded.
private fun loadImageDrawable(
    scope: CoroutineScope,
    model: HtmlViewModel,
    textView: TextView,
    context: Context,
    source: String?,
): Drawable {
    val wrapperLevelList = LevelListDrawable()

    // An empty source gets a drawable with no levels and zero bounds, so it takes no space.
    if (source == null || source == "") return wrapperLevelList

    scope.launch {
        // Passes the TextView's current pixel width along with the source.
        val data = model.fetchImageData(source, textView.width)

        // If any step yields null (no data, bad base64 or an undecodable bitmap), the placeholder
        // stays empty.
        data?.let {
            val decoded = it.base64Decode()

            decoded?.let {
                val bitmap = decoded.getBitmap()

                bitmap?.let { b ->
                    wrapperLevelList.addLevel(1, 1, BitmapDrawable(context.resources, b))
                    // Scales to the view width while keeping the aspect ratio, so an 800x400
                    // bitmap in a 1080 px view gets 1080x540 bounds.
                    wrapperLevelList.setBounds(
                        0,
                        0,
                        textView.width,
                        textView.width * b.height / b.width,
                    )
                    // Level 1 selects the added bitmap; the default level 0 matches no level and
                    // draws nothing.
                    wrapperLevelList.level = 1
                    // Setting the text again makes the TextView lay out the loaded image.
                    textView.text = textView.text
                }
            }
        }
    }
    // Returned at once, before the coroutine has loaded anything.
    return wrapperLevelList
}
