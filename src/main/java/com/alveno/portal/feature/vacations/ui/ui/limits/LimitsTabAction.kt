/*
 * Bundles unrelated callbacks into one class, so that a single instance fixed by variant and text
 * can be passed wherever an (Any?) -> Any? is expected. Every branch casts value to the type it
 * needs, so a mismatched argument throws ClassCastException instead of being ignored. Variants 0,
 * 1 and 2 act on their receiver and return Unit; only the fallback branch returns a value, the
 * updated string.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t_2

/**
 * Shared callback: variants 0 and 1 set a content description, variant 2 loads an HTML
 * wrapper around [text] into a WebView, any other variant folds strings with [text].
 */
class LimitsTabAction(private val text: String?, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 run identical code; when text is null the receiver is left
            // untouched and Unit is still returned.
            0 -> {
                val semantics = value as SemanticsPropertyReceiver
                val str = text
                if (str != null) {
                    t_2.l(semantics, str)
                }
                Unit
            }
            1 -> {
                val semantics2 = value as SemanticsPropertyReceiver
                val str2 = text
                if (str2 != null) {
                    t_2.l(semantics2, str2)
                }
                Unit
            }
            2 -> {
                val webView = value as WebView
                // The empty base URL, text/html type, UTF-8 encoding and null history URL go
                // straight to WebView.loadDataWithBaseURL, so each call loads the page afresh.
                webView.loadDataWithBaseURL(
                    "",
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.n(
                        "<html><head>    <meta charset=\"UTF-8\">    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">    <style>    body,    html {        margin: 0;        padding: 0;        width: 100%;        height: 100%;        overflow: hidden;    }    .iframe-wrapper {        display: flex;        flex-direction: column;        height: 100%;        position: relative;    }    .iframe-container {        width: 100%;        position: relative;        padding-bottom: 56.25%;        /* 16:9 ratio for first iframe */        margin-bottom: 5px;        /* Space between iframes */    }    .iframe-container iframe {        position: absolute;        top: 0;        left: 0;        width: 100%;        height: 100%;        border: 0;    }    .second-iframe-container {        width: 100%;        position: relative;        flex: 1;        display: none;        /* Initially hide the second iframe in portrait */    }    .second-iframe-container iframe {        width: 100%;        height: 100%;        border: 0;    }    .toggle-button {        display: none;        /* Hide the button by default */        position: absolute;        top: 10px;        right: 10px;        z-index: 1;        font-size: 16px;        background-color: black;        height: 40px;        border-radius: 4px;        color: #FFE500;        border: 2px solid #FFE500;        padding-inline: 32px;        /*horizontal padding*/    }    @media (orientation: landscape) {        .iframe-wrapper {            flex-direction: row;        }        .iframe-container {            width: 100%;            padding-bottom: 0;            height: 100%;            flex: 1;        }        .second-iframe-container {            width: 50%;            height: 100%;            flex: 1;            display: none;            /* Initially hide the second iframe in landscape */        }        .toggle-button {            display: block;            /* Show the button in landscape orientation */        }    }    @media (orientation: portrait) {        .iframe-wrapper {            flex-direction: column;        }        .iframe-container {            padding-bottom: 56.25%;            /* 16:9 ratio for first iframe */            height: auto;            /* Allow natural height for the first iframe */            flex: 0 0 auto;            /* Allow natural height for the first iframe */        }        .second-iframe-container {            display: block;            /* Always display second iframe in portrait */            flex: 1;            /* Take remaining height */        }    }    </style></head><body>    <div class=\"iframe-wrapper\">        <div class=\"iframe-container\">             ",
                        text,
                        "         </div>    </div></body></html>",
                    ),
                    "text/html",
                    "UTF-8",
                    null,
                )
                Unit
            }
            else -> {
                // Worked cases: value "" with text "ab" becomes "ab", since 0 < 2. Value "   "
                // with text "ab" stays "   ", since 3 is not below 2. A non-blank value such as
                // "x" goes to b_2.k, with text passed first.
                var acc = value as String
                val str3 = text
                if (acc.isBlank()) {
                    // A null text throws NullPointerException here whenever value is blank; with a
                    // non-blank value, the null is passed on to b_2.k instead.
                    if (acc.length < str3!!.length) {
                        acc = str3
                    }
                } else {
                    acc = androidx.compose.runtime.b_2.k(str3, acc)
                }
                acc
            }
        }
    }
}
