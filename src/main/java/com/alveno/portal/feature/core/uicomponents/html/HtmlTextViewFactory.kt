/*
 * Builds a new TextView from an HTML string each time it is invoked with a Context. Images go
 * through an HtmlImageGetter bound to the coroutine scope, view model and this view. When a click
 * callback is given, every URL span is replaced so that taps reach that callback. The id, color,
 * size and spacing settings are applied only when they are non-null.
 */
package com.alveno.portal.feature.core.uicomponents.html

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import coroutines.CoroutineScopeWithState

class HtmlTextViewFactory(
    private val id: Int?,
    private val selectable: Boolean,
    private val html: String,
    private val onLinkClick: ((Uri) -> Unit)?,
    private val textColor: Int?,
    private val linkTextColor: Int?,
    private val textSize: Float?,
    private val lineSpacing: Float?,
    private val imageGetter: CoroutineScopeWithState,
    private val htmlViewModel: HtmlViewModel,
    private val baseUrl: String,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        val textView = TextView(context)
        if (id != null)
            textView.id = id
        textView.setTextIsSelectable(selectable)
        // Without a movement method, taps on URL spans, including the replacement LinkClickSpan,
        // would not reach their onClick.
        textView.movementMethod = LinkMovementMethod()
        val imageGetter = HtmlImageGetter(imageGetter, htmlViewModel, textView, context)
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)

        if (onLinkClick != null) {
            val spannedText = textView.text as SpannableString
            spannedText.getSpans(0, spannedText.length, URLSpan::class.java).forEach {
                val start = spannedText.getSpanStart(it)
                val end = spannedText.getSpanEnd(it)
                spannedText.removeSpan(it)
                // Relative links get the https scheme and baseUrl as authority, so /news/5 becomes
                // https, then baseUrl, then /news/5. Absolute URIs are kept as they are.
                val linkUrl = it.url.toUri().let { uri ->
                    if (uri.isRelative) uri.buildUpon().scheme("https").authority(baseUrl)
                        .build() else uri
                }
                // The new span covers the old start and end, so the link text looks the same.
                spannedText.setSpan(LinkClickSpan(linkUrl.toString(), onLinkClick), start, end, 0)
            }
        }

        if (textColor != null)
            textView.setTextColor(textColor)

        if (linkTextColor != null)
            textView.setLinkTextColor(linkTextColor)

        if (textSize != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        if (lineSpacing != null)
            // The value is taken in sp and converted to pixels of extra space per line. The
            // multiplier 1 leaves the normal line height unscaled.
            textView.setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    lineSpacing,
                    context.resources.displayMetrics,
                ), 1f
            )


        return textView
    }
}
