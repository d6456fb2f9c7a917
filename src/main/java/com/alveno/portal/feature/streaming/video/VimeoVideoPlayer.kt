/*
 * Shows a live stream in an Android WebView inside Compose. The WebView loads a generated HTML
 * page with two iframes: a player and an interaction panel. The page sets its first layout itself
 * once the DOM has loaded. Later orientation changes come from Compose: the update callback runs
 * the page's JavaScript change function. The page-side flag isSecondIframeVisible keeps the
 * panel's toggle state between those calls for as long as the page stays loaded.
 */
package com.alveno.portal.feature.streaming.video

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.alveno.portal.feature.streaming.StreamingStringIds

/**
 * The page is built only once, in factory, so later changes to eventId or embedId do not reach the
 * loaded page. Only orientation is pushed on each update. orientation is compared against the
 * Configuration orientation constants, and only ORIENTATION_LANDSCAPE is told apart from all other
 * values.
 */
@Composable
fun VimeoVideoPlayer(
    orientation: Int,
    eventId: String,
    embedId: String,
    modifier: Modifier = Modifier,
) {
    // The WebView is created with this Context, and it also resolves the localized button titles.
    val context = LocalContext.current

    // Keyed on orientation, so each new orientation value gives a new lambda instance. Passing a
    // new update lambda makes AndroidView run update again, which pushes the new orientation into
    // the page.
    val onChangeListener =
        remember(orientation) {
            { webView: WebView ->
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In the page, change(1) takes the landscape branch. It shows the toggle
                    // button and shows or hides the panel according to isSecondIframeVisible.
                    webView.loadUrl("javascript:change(1)")
                } else {
                    // Every value other than landscape maps to 2, the portrait branch. That branch
                    // always shows the panel, hides the button, resets its label to the show title
                    // and clears isSecondIframeVisible, so after rotating back to landscape the
                    // panel starts hidden.
                    webView.loadUrl("javascript:change(2)")
                }
            }
        }

    // factory creates and loads the WebView once, and update runs onChangeListener against that
    // same instance.
    AndroidView(
        modifier = modifier,
        factory = {
            WebView(context).apply {
                // Black fills any area the page or the 16:9 player does not cover, including
                // before the page loads.
                setBackgroundColor(Color.BLACK)
                // Fills the host size given by modifier, so the page's 100% width and height
                // follow the Compose layout.
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                // Lets the WebView take focus when touched, so input reaches the embedded player
                // and panel.
                isFocusableInTouchMode = true
                isFocusable = true
                setPadding(0, 0, 0, 0)
                // The page's body hides its overflow, so scroll bars would only add visual noise.
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // Needed for the page's change and checkOrientation functions, the toggle click
                // handler and the embedded pages themselves.
                settings.javaScriptEnabled = true
                // Draws the WebView into a hardware layer.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // The titles are resolved here because buildHtml has no Context. They are inserted
                // as given into the button text and the JavaScript string literals.
                val showQAButtonTitle = context.getString(StreamingStringIds.streamingStringRes1)
                val hideQAButtonTitle = context.getString(StreamingStringIds.streamingStringRes2)
                val html = buildHtml(eventId, embedId, showQAButtonTitle, hideQAButtonTitle)

                // The empty base URL and the null history URL load the string directly. The UTF-8
                // encoding matches the page's meta charset.
                loadDataWithBaseURL(
                    "", //baseUrl
                    html,
                    "text/html",
                    "UTF-8",
                    null,
                )
            }
        },
        update = onChangeListener,
        onRelease = { webView ->
            webView.stopLoading()
            webView.destroy()
        },
    )
}

/**
 * Returns the whole page as one string. In portrait, the CSS stacks the player at 16:9 and lets
 * the panel take the remaining height. For example, a 412px width gives a padding-bottom of
 * 56.25%, so the player is 231.75px high. In landscape, the layout switches to a row: the player
 * fills the height, the panel stays hidden and the toggle button appears at top right. A click
 * swaps the panel's display and the button label between the hide and show titles. eventId is used
 * in both iframe URLs. embedId is the embed path segment and also the auth_room_unlisted_hash
 * value. If innerWidth is 800 and innerHeight is 400, checkOrientation takes the landscape branch.
 */
fun buildHtml(eventId: String, embedId: String, showQAButtonTitle: String, hideQAButtonTitle: String): String {
    //window.innerWidth || window.innerHeight gives the size of the current browser window without its toolbars and menus.
    return "<html>" +
            "  <head>" +
            "     <meta charset=\"UTF-8\">" +
            "     <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "     <style>" +
            "      body," +
            "      html {" +
            "          margin: 0;" +
            "          padding: 0;" +
            "          width: 100%;" +
            "          height: 100%;" +
            "          overflow: hidden;" +
            "     }" +
            "      .iframe-wrapper {" +
            "          display: flex;" +
            "          flex-direction: column;" +
            "          height: 100%;" +
            "          position: relative;" +
            "     }" +
            "      .iframe-container {" +
            "          width: 100%;" +
            "          position: relative;" +
            "          padding-bottom: 56.25%;" +
            "         /* 16:9 ratio for first iframe */" +
            "          margin-bottom: 5px;" +
            "         /* Space between iframes */" +
            "     }" +
            "      .iframe-container iframe {" +
            "          position: absolute;" +
            "          top: 0;" +
            "          left: 0;" +
            "          width: 100%;" +
            "          height: 100%;" +
            "          border: 0;" +
            "     }" +
            "      .second-iframe-container {" +
            "          width: 100%;" +
            "          position: relative;" +
            "          flex: 1;" +
            "          display: none;" +
            "         /* Initially hide the second iframe in portrait */" +
            "     }" +
            "      .second-iframe-container iframe {" +
            "          width: 100%;" +
            "          height: 100%;" +
            "          border: 0;" +
            "     }" +
            "      .toggle-button {" +
            "          display: none;" +
            "         /* Hide the button by default */" +
            "          position: absolute;" +
            "          top: 10px;" +
            "          right: 10px;" +
            "          z-index: 1;" +
            "          font-size: 16px;" +
            "          background-color: black;" +
            "          height: 40px;" +
            "          border-radius: 4px;" +
            "          color: #FFE500;" +
            "          border: 2px solid #FFE500;" +
            "          padding-inline: 32px;" +
            "         /*horizontal padding*/" +
            "     }" +
            "      @media (orientation: landscape) {" +
            "         .iframe-wrapper {" +
            "              flex-direction: row;" +
            "         }" +
            "          .iframe-container {" +
            "              width: 100%;" +
            "              padding-bottom: 0;" +
            "              height: 100%;" +
            "              flex: 1;" +
            "         }" +
            "          .second-iframe-container {" +
            "              width: 50%;" +
            "              height: 100%;" +
            "              flex: 1;" +
            "              display: none;" +
            "             /* Initially hide the second iframe in landscape */" +
            "         }" +
            "          .toggle-button {" +
            "              display: block;" +
            "             /* Show the button in landscape orientation */" +
            "         }" +
            "     }" +
            "      @media (orientation: portrait) {" +
            "         .iframe-wrapper {" +
            "              flex-direction: column;" +
            "         }" +
            "          .iframe-container {" +
            "              padding-bottom: 56.25%;" +
            "             /* 16:9 ratio for first iframe */" +
            "              height: auto;" +
            "             /* Allow natural height for the first iframe */" +
            "              flex: 0 0 auto;" +
            "             /* Allow natural height for the first iframe */" +
            "         }" +
            "          .second-iframe-container {" +
            "              display: block;" +
            "             /* Always display second iframe in portrait */" +
            "              flex: 1;" +
            "             /* Take remaining height */" +
            "         }" +
            "     }" +
            "     </style>" +
            "     <script type=\"text/javascript\">" +
            "      let isSecondIframeVisible = false; /* Track visibility state of second iframe */" +
            "      document.addEventListener(\"DOMContentLoaded\", () => {" +
            "          let toggleButton = document.getElementById(\"toggle_qa\");" +
            "          toggleButton.addEventListener('click', function() {" +
            "              let secondIframe = document.querySelector('.second-iframe-container');" +
            "              if(secondIframe.style.display === 'none' || secondIframe.style.display === '') {" +
            "                  secondIframe.style.display = 'block';" +
            "                  toggleButton.innerText = \"$hideQAButtonTitle\";" +
            "                  isSecondIframeVisible = true;" +
            "             } else {" +
            "                  secondIframe.style.display = 'none';" +
            "                  toggleButton.innerText = \"$showQAButtonTitle\";" +
            "                  isSecondIframeVisible = false;" +
            "             }" +
            "         });" +
            "          checkOrientation();" +
            "     });" +
            "       function checkOrientation() {" +
            "          var secondIframe = document.querySelector('.second-iframe-container');" +
            "          var toggleButton = document.querySelector('.toggle-button');" +
            "          if(window.innerWidth > window.innerHeight) {" +
            "             /* Landscape mode */" +
            "              if(isSecondIframeVisible) {" +
            "                  secondIframe.style.display = 'block';" +
            "             } else {" +
            "                  secondIframe.style.display = 'none';" +
            "             }" +
            "              toggleButton.style.display = 'block'; /* Show toggle button */" +
            "         } else {" +
            "             /* Portrait mode */" +
            "              secondIframe.style.display = 'block'; /* Always show second iframe in portrait */" +
            "              toggleButton.style.display = 'none'; /* Hide toggle button */" +
            "              toggleButton.innerText = \"$showQAButtonTitle\";" +
            "              isSecondIframeVisible = false" +
            "         }" +
            "     }" +
            "      function change(orient) {" +
            "          var secondIframe = document.querySelector('.second-iframe-container');" +
            "          var toggleButton = document.querySelector('.toggle-button');" +
            "          if(orient == 1) {" +
            "             /* Landscape mode */" +
            "              if(isSecondIframeVisible) {" +
            "                  secondIframe.style.display = 'block';" +
            "             } else {" +
            "                  secondIframe.style.display = 'none';" +
            "             }" +
            "              toggleButton.style.display = 'block'; /* Show toggle button */" +
            "         } else {" +
            "             /* Portrait mode */" +
            "              secondIframe.style.display = 'block'; /* Always show second iframe in portrait */" +
            "              toggleButton.style.display = 'none'; /* Hide toggle button */" +
            "              toggleButton.innerText = \"$showQAButtonTitle\";" +
            "              isSecondIframeVisible = false" +
            "         }" +
            "     }" +
            "     </script>" +
            " </head>" +
            "  <body>" +
            "     <div class=\"iframe-wrapper\">" +
            "         <button class=\"toggle-button\" id=\"toggle_qa\">$showQAButtonTitle</button>" +
            "         <div class=\"iframe-container\">" +
            "             <iframe src=\"https://vimeo.com/event/$eventId/embed/$embedId\" allow=\"autoplay; fullscreen; picture-in-picture\" allowfullscreen></iframe>" +
            "         </div>" +
            "         <div class=\"second-iframe-container\">" +
            "             <iframe src=\"https://vimeo.com/live/interaction_tools/live_event/$eventId?module=auto&theme=dark&auth_room_unlisted_hash=$embedId\"></iframe>" +
            "         </div>" +
            "     </div>" +
            " </body>" +
            "  </html>"
}
