/*
 * Shows an SVG markup string by wrapping it in a minimal HTML page and loading that page into a
 * WebView placed in Compose. wrapSvgInHtml builds the page with a device-width viewport, and
 * SVGImage makes the WebView fill all the space it is given.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Color
import android.webkit.WebView

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SVGImage(
    svgString: String,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                setPadding(0, 0, 0, 0)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                val formattedSvg = svgString
                loadDataWithBaseURL("", wrapSvgInHtml(formattedSvg), "text/html", "UTF-8", null)
                // An alpha of 1 out of 255 makes the background white but almost fully
                // transparent.
                setBackgroundColor(Color.argb(1, 255, 255, 255))
            }
        }
    )
}

fun wrapSvgInHtml(svgString: String): String = "<!DOCTYPE HTML><html>" +
    "   <head>" +
    "       <meta charset='UTF-8'><meta name='viewport' content='width=device-width'/>" +
    "   </head>" +
    "   <body>" +
    "       <div id=\"div\" class=\"container\">" +
    "           $svgString" +
    "   </body></html>"
