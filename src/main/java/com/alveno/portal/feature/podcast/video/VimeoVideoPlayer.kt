/*
 * Shows an embedded video inside a WebView hosted in Compose. VimeoVideoPlayer creates the WebView
 * once and sizes it according to screen orientation. It then loads a page from buildHtml, which
 * wraps the caller's iframe markup in a wrapper styled by CSS orientation rules. In portrait the
 * page keeps the video in a 16:9 box at the top, and in landscape the video fills the whole page.
 * The same HTML is loaded when the view is created and again in the update step, so a new iframe
 * argument replaces the page.
 */
package com.alveno.portal.feature.podcast.video

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Takes raw iframe markup and puts it into the page unchanged; the caller's modifier is passed
 * through, with a fixed aspect ratio added only in portrait.
 */
@Composable
fun VimeoVideoPlayer(
    iframe: String, // iframe markup of the Vimeo video
    modifier: Modifier = Modifier,
) {

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Read from the current configuration, so the size rule below follows the device orientation
    // whenever this composable recomposes.
    val isPortrate = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    // In portrait the aspect ratio is set to 9:5
    val parentModifier = if (isPortrate) {
        // A 9:5 ratio makes the height equal to width times 5/9, so a player 360 dp wide is 200 dp
        // tall.
        modifier
            .aspectRatio(9f / 5f)
    } else {
        // In landscape no ratio is applied, so the player's size comes entirely from the caller's
        // modifier.
        modifier
    }


    // HTML code to embed the Vimeo video in a WebView
    AndroidView(
        factory = {
            WebView(context).apply {
                // Paints the view black behind whatever the page itself does not cover.
                setBackgroundColor(Color.Black.toArgb())
                // Fills the space Compose gives the AndroidView, so the modifier chosen above
                // decides the size of the page viewport.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Lets the WebView take focus when it is touched, so the embedded player can
                // receive input focus.
                isFocusableInTouchMode = true
                isFocusable = true

                setPadding(0, 0, 0, 0)
                // Scrollbars are hidden on the view; the page's CSS also sets overflow hidden on
                // html and body, so nothing scrolls.
                this.isVerticalScrollBarEnabled = false
                this.isHorizontalScrollBarEnabled = false

                // JavaScript is enabled so that scripts in the embedded iframe markup can run.
                settings.javaScriptEnabled = true
                // Renders the WebView through a hardware layer.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // Loads the page built from the current iframe string as UTF-8 text/html, passing
                // no history URL.
                loadDataWithBaseURL("", buildHtml(iframe), "text/html", "UTF-8", null)
            }
        },
        modifier = parentModifier,
        update = { webView ->
            webView.loadDataWithBaseURL("", buildHtml(iframe), "text/html", "UTF-8", null)
        },
        onRelease = { webView ->
            webView.stopLoading()
            webView.destroy()
        }
    )
}

/**
 * Returns a complete HTML document with the iframe string placed inside the iframe-container div.
 * The string is concatenated as it is, so any markup it holds becomes part of the page. Rules
 * inside the orientation media queries come later in the stylesheet and override the base rules
 * above them.
 */
fun buildHtml(iframe: String): String {
    // In portrait, padding-bottom 56.25% is measured against the container's width, so a page 360
    // px wide gives a box 202.5 px tall, which is the 16:9 shape. The iframe is absolutely
    // positioned at 100% width and height to fill that box. In landscape the padding is removed
    // and the container takes the full page height with flex 1. The viewport meta tag makes CSS
    // pixels follow the WebView's width.
    return "<html><head>" +
        "    <meta charset=\"UTF-8\">" +
        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
        "    <style>" +
        "    body," +
        "    html {" +
        "        margin: 0;" +
        "        padding: 0;" +
        "        width: 100%;" +
        "        height: 100%;" +
        "        overflow: hidden;" +
        "    }" +
        "    .iframe-wrapper {" +
        "        display: flex;" +
        "        flex-direction: column;" +
        "        height: 100%;" +
        "        position: relative;" +
        "    }" +
        "    .iframe-container {" +
        "        width: 100%;" +
        "        position: relative;" +
        "        padding-bottom: 56.25%;" +
        "        /* 16:9 ratio for first iframe */" +
        "        margin-bottom: 5px;" +
        "        /* Space between iframes */" +
        "    }" +
        "    .iframe-container iframe {" +
        "        position: absolute;" +
        "        top: 0;" +
        "        left: 0;" +
        "        width: 100%;" +
        "        height: 100%;" +
        "        border: 0;" +
        "    }" +
        "    .second-iframe-container {" +
        "        width: 100%;" +
        "        position: relative;" +
        "        flex: 1;" +
        "        display: none;" +
        "        /* Initially hide the second iframe in portrait */" +
        "    }" +
        "    .second-iframe-container iframe {" +
        "        width: 100%;" +
        "        height: 100%;" +
        "        border: 0;" +
        "    }" +
        "    .toggle-button {" +
        "        display: none;" +
        "        /* Hide the button by default */" +
        "        position: absolute;" +
        "        top: 10px;" +
        "        right: 10px;" +
        "        z-index: 1;" +
        "        font-size: 16px;" +
        "        background-color: black;" +
        "        height: 40px;" +
        "        border-radius: 4px;" +
        "        color: #FFE500;" +
        "        border: 2px solid #FFE500;" +
        "        padding-inline: 32px;" +
        "        /*horizontal padding*/" +
        "    }" +
        "    @media (orientation: landscape) {" +
        "        .iframe-wrapper {" +
        "            flex-direction: row;" +
        "        }" +
        "        .iframe-container {" +
        "            width: 100%;" +
        "            padding-bottom: 0;" +
        "            height: 100%;" +
        "            flex: 1;" +
        "        }" +
        "        .second-iframe-container {" +
        "            width: 50%;" +
        "            height: 100%;" +
        "            flex: 1;" +
        "            display: none;" +
        "            /* Initially hide the second iframe in landscape */" +
        "        }" +
        "        .toggle-button {" +
        "            display: block;" +
        "            /* Show the button in landscape orientation */" +
        "        }" +
        "    }" +
        "    @media (orientation: portrait) {" +
        "        .iframe-wrapper {" +
        "            flex-direction: column;" +
        "        }" +
        "        .iframe-container {" +
        "            padding-bottom: 56.25%;" +
        "            /* 16:9 ratio for first iframe */" +
        "            height: auto;" +
        "            /* Allow natural height for the first iframe */" +
        "            flex: 0 0 auto;" +
        "            /* Allow natural height for the first iframe */" +
        "        }" +
        "        .second-iframe-container {" +
        "            display: block;" +
        "            /* Always display second iframe in portrait */" +
        "            flex: 1;" +
        "            /* Take remaining height */" +
        "        }" +
        "    }" +
        "    </style></head><body>" +
        "    <div class=\"iframe-wrapper\">" +
        "        <div class=\"iframe-container\">" +
        "             " + iframe +
        "         </div>" +
        "    </div></body></html>"
}
