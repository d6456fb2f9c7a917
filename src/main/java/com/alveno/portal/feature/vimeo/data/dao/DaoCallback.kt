/*
 * Packs several unrelated one-argument actions into one function object: the integer kind, fixed
 * at construction, picks the branch, target and arg carry the values that branch needs, and param
 * is whatever is supplied at call time. Kinds 0 and 1 write streaming rows, kind 2 builds a
 * WebView showing an iframe, kind 3 records a stream join and sets navigation state on the card
 * view model, kind 4 removes a runnable, and every other kind falls to a default branch. Only the
 * three constructor values are kept, so an instance can be invoked repeatedly, each call repeating
 * its effect.
 */
package com.alveno.portal.feature.vimeo.data.dao

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import o7.LiveEventHolder

/**
 * One-argument callback; [kind] selects what it does with [target] and [arg].
 */
class DaoCallback(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : (Any?) -> Any? {
    /**
     * Dispatch depends on kind alone, and each branch casts target, arg and param to the types it
     * expects, so a mismatched pairing fails with ClassCastException when invoked. Branch 0
     * returns what the coroutine start returns, branch 2 returns the new WebView, and every other
     * branch returns Unit.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            // kind 0: suspending delete-all-and-insert — param=continuation
            val dao  = target as StreamingDao
            // The cast is unchecked because generic types are erased at runtime, so a list with
            // the wrong element type is not caught here.
            @Suppress("UNCHECKED_CAST")
            val items = arg as List<StreamingDbModel>
            @Suppress("UNCHECKED_CAST")
            val completion = param as Continuation<Unit>
            // Called with the caller's continuation, this follows the suspend calling convention:
            // the block starts on the current thread with no dispatcher hop, and the call returns
            // COROUTINE_SUSPENDED if it suspends or its Unit result otherwise. deleteAll runs
            // before insert, so an empty list leaves no stored streams.
            suspend { deleteAllAndInsert(dao, items) }.startCoroutineUninterceptedOrReturn(completion)
        }
        1 -> {
            // kind 1: insert on an open connection — param=connection
            val dao = target as StreamingDao
            @Suppress("UNCHECKED_CAST")
            val items = arg as List<StreamingDbModel>
            // The connection arrives as param while the rows were fixed at construction, so one
            // instance inserts the same list on whichever connection it is handed.
            dao.insertAdapter.insert(param as h2.a_2, items)
            Unit
        }
        2 -> {
            // kind 2: WebView creator — target=Context, arg=iframeString
            val ctx    = target as Context
            val iframe = arg as String
            // The configured view is returned but not attached to any parent here.
            WebView(ctx).apply {
                setBackgroundColor(Color.BLACK)
                layoutParams     = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                isFocusableInTouchMode = true
                isFocusable            = true
                setPadding(0, 0, 0, 0)
                isVerticalScrollBarEnabled   = false
                isHorizontalScrollBarEnabled = false
                settings.javaScriptEnabled   = true
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The iframe markup from arg is spliced unchanged into a fixed page whose html and
                // body fill the view with overflow hidden. In portrait the container's
                // padding-bottom of 56.25% of its width sets its height, so a 360 px wide view
                // gives a 202.5 px tall player, a 16:9 box; in landscape the padding drops to 0
                // and the container takes the full height. Content is declared text/html in UTF-8
                // with no history URL.
                loadDataWithBaseURL(
                    "",
                    "<html><head>" +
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
                        "        <div class=\"iframe-container\">             " +
                        iframe +
                        "         </div>" +
                        "    </div></body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
        3 -> {
            // kind 3: join a stream — logs the event and updates the card state
            val holder    = target as LiveEventHolder
            val liveEvent = holder.liveEvent
            val vm        = arg as StreamingCardViewModel
            // The locale is read on every invocation, so a language change between taps picks the
            // matching event name.
            val locale    = vm.currentLocaleUseCase.currentLocale()
            // This when is an expression with no else branch, so it must cover every AppLocale
            // case; adding a locale stops compilation here until it gets an event name.
            val logEvent  = when (locale) {
                AppLocale.UA -> "streaming_join_ua"
                AppLocale.EN -> "streaming_join_en"
            }
            // Logging comes first, so the join event is sent before observers of the state see
            // navigateToStream.
            vm.logger.log(logEvent, null)
            // update retries its lambda until its compare-and-set succeeds, and copy keeps every
            // other field, so only navigateToStream changes.
            vm.mutableUiState.update { it.copy(navigateToStream = liveEvent) }
            Unit
        }
        4 -> {
            // kind 4: cancellation handler — drops the pending runnable
            val handlerContext = target as vc.d_2
            // Only the runnable given as arg at construction is removed, and param is ignored, so
            // the value supplied at call time has no effect.
            handlerContext.c.removeCallbacks(arg as Runnable)
            Unit
        }
        else -> {
            // Every kind other than 0 to 4 lands here; param is unused, and arg is cast first, so
            // a wrong arg type throws before the call on target runs.
            arg as zc.b_2
            (target as kotlinx.coroutines.sync.a_2).a(null)
            Unit
        }
    }
}
