/*
 * Runs one of several unrelated callbacks, chosen by a case number fixed at construction, with up
 * to three captured values cast to whatever that case needs. The call argument is cast per case as
 * well: a lazy list scope for the list-building cases, a Boolean, a text field value, a database
 * connection, a context or a focus state. Most cases return Unit, the news query returns a list of
 * rows paired with images, and both web-view cases return the configured WebView. A captured value
 * or argument of the wrong type fails with a ClassCastException only when the object is invoked,
 * not when it is built.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.collection.LongSparseArray
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import autofill.AutofillDelegate
import autofill.AutofillField
import autofill.PlatformAutofillDelegate
import com.datadog.android.rum.internal.domain.scope.P_2
import com.alveno.portal.feature.home.promos.PromoItem
import com.alveno.portal.feature.news.data.dao.NewsDaoImpl
import com.alveno.portal.feature.survey.ui.item.SurveySubmitBridge
import com.alveno.portal.feature.survey.ui.item.SurveyWebChromeClient
import com.alveno.portal.feature.survey.ui.item.SurveyWebViewClient
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import com.alveno.portal.feature.vacations.ui.edit.OptionItem
import newsdata.NewsData
import newsdata.NewsImageData
import newsrelations.NewsWithImage

/** One-argument function whose behaviour is picked by [caseId]; what the captured values hold depends on the case. */
class DispatchingLambda(
    val captured0: Any?,
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?) -> Any? {
    /**
     * Any caseId not matched by an earlier branch falls into the final promo-list branch,
     * including 0 and negative values, so a new case has to be added as a branch before it.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // case 0 (a QR reason picked) moved to org/slf4j/helpers/f_2.kt, the reasons screen
        1 -> {
            val list = captured0 as List<Any?>
            // The key and content lambdas both index into the same captured list. The key selector
            // must give a distinct result for every element, because lazy lists reject duplicate
            // keys.
            val keySelector = captured1 as (Any?) -> Any
            val itemContent = captured2 as (@Composable (Any?) -> Unit)
            (p1 as LazyListScope).items(
                count = list.size,
                key = { index -> keySelector(list[index]) },
                itemContent = { index -> itemContent(list[index]) },
            )
            Unit
        }
        // A true argument adds the captured value to the set and false removes it. Adding a value
        // already present, or removing one that is absent, leaves the set unchanged, yet the
        // callback still fires.
        2 -> {
            (captured0 as MutableSet<Any?>).also {
                // The callback gets a copy made by toList, so later changes to the set do not
                // reach what it received. For example, with set {a}, captured value b and argument
                // true, the callback receives [a, b] in the set's iteration order.
                if (p1 as Boolean) it.add(captured1) else it.remove(captured1)
                (captured2 as (List<Any?>) -> Unit).invoke(it.toList())
            }
            Unit
        }
        3 -> {
            val items = captured0 as SnapshotStateList<Any?>
            // Unlike case 1, this uses the items overload that takes the list directly with a
            // nullable key selector. Passing null makes the lazy list key items by position.
            val keySelector = captured1 as ((Any?) -> Any)?
            val itemContent = captured2 as (@Composable (Any?) -> Unit)
            (p1 as LazyListScope).items(items, key = keySelector) { item -> itemContent(item) }
            Unit
        }
        4 -> {
            val maxLength = captured0 as Int?
            (p1 as TextFieldValue).also { newValue ->
                val annotatedText = newValue.annotatedString
                // A null maxLength means no limit. Otherwise an edit that makes the text longer
                // than the limit is dropped entirely: neither the state nor the callback sees it,
                // so the field keeps its previous value. With maxLength 5, pasting "abcdef" into
                // an empty field is rejected, while "abcde" is accepted.
                if (maxLength == null || annotatedText.text.length <= maxLength) {
                    (captured2 as MutableState<TextFieldValue>).value = newValue
                    (captured1 as (String) -> Unit).invoke(annotatedText.text)
                }
            }
            // The state is written before the string callback runs, so any read of that state
            // inside the callback already gets the new value.
            Unit
        }
        5 -> {
            val dao = captured0 as NewsDaoImpl
            val connection = p1 as SQLiteConnection
            val firstCategory = captured1 as String?
            val secondCategory = captured2 as String?
            val _stmt = connection.prepare("SELECT * FROM news WHERE category LIKE '%' || ? || '%'    OR category LIKE '%' || ? || '%' ORDER BY published_date DESC")
            // The finally block closes the statement even when a column lookup, a step or the
            // image loading throws.
            try {
                // SQLite parameter positions start at 1, so the two placeholders are bound at 1
                // and 2.
                var _argIndex = 1
                if (firstCategory == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, firstCategory)
                _argIndex++
                if (secondCategory == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, secondCategory)
                // Column positions are resolved once by name, before any row is read, and a
                // missing column throws here.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
                val _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _cursorIndexOfSubtitle = getColumnIndexOrThrow(_stmt, "subtitle")
                val _cursorIndexOfBody = getColumnIndexOrThrow(_stmt, "body")
                val _cursorIndexOfPublishedDate = getColumnIndexOrThrow(_stmt, "published_date")
                val _cursorIndexOfIsPublic = getColumnIndexOrThrow(_stmt, "is_public")
                val _cursorIndexOfImageLink = getColumnIndexOrThrow(_stmt, "image_link")
                // The first pass maps every row id to null in this map, then hands it to
                // loadNewsImages together with the connection. The second pass reads images back
                // from it by the same id, and repeated ids collapse into one key.
                val _collectionImages = LongSparseArray<NewsImageData?>()
                while (_stmt.step()) {
                    val _key: Long = _stmt.getLong(_cursorIndexOfId)
                    _collectionImages.put(_key, null)
                }
                // reset rewinds the statement to before the first row so the second loop steps
                // through the same results again. SQLite keeps bound parameters across a reset, so
                // the same two categories still apply.
                _stmt.reset()
                dao.loadNewsImages(connection, _collectionImages)
                val _result = arrayListOf<NewsWithImage>()
                while (_stmt.step()) {
                    val _item: NewsWithImage
                    val tmpId: Int
                    // The id is read as a 64-bit value and narrowed with toInt, which keeps only
                    // the low 32 bits.
                    tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val tmpCategory: Set<String>?
                    tmpCategory = P_2.k(if (_stmt.isNull(_cursorIndexOfCategory)) null else _stmt.getText(_cursorIndexOfCategory))
                    val tmpTitle: String?
                    tmpTitle = if (_stmt.isNull(_cursorIndexOfTitle)) null else _stmt.getText(_cursorIndexOfTitle)
                    val tmpSubtitle: String?
                    tmpSubtitle = if (_stmt.isNull(_cursorIndexOfSubtitle)) null else _stmt.getText(_cursorIndexOfSubtitle)
                    val tmpBody: String?
                    tmpBody = if (_stmt.isNull(_cursorIndexOfBody)) null else _stmt.getText(_cursorIndexOfBody)
                    val tmpPublishedDate: String?
                    tmpPublishedDate = if (_stmt.isNull(_cursorIndexOfPublishedDate)) null else _stmt.getText(_cursorIndexOfPublishedDate)
                    val tmpIsPublic: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsPublic).toInt()
                    // Any nonzero stored value counts as public, so 1 or 2 give true and 0 gives
                    // false. SQLite's integer read returns 0 for NULL, so a NULL also gives false.
                    tmpIsPublic = _tmp != 0
                    val tmpImageLink: String?
                    tmpImageLink = if (_stmt.isNull(_cursorIndexOfImageLink)) null else _stmt.getText(_cursorIndexOfImageLink)
                    val _tmpNews: NewsData
                    _tmpNews = NewsData(tmpId, tmpCategory, tmpTitle, tmpSubtitle, tmpBody, tmpPublishedDate, tmpIsPublic, tmpImageLink)
                    val _tmpImageKey: Long
                    _tmpImageKey = _stmt.getLong(_cursorIndexOfId)
                    val _tmpImage: NewsImageData?
                    _tmpImage = _collectionImages.get(_tmpImageKey)
                    _item = NewsWithImage(_tmpNews, _tmpImage)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        6 -> {
            // The call argument supplies the Context. The captured Uri is the page to load, the
            // captured String goes to the web-view client, and the captured no-argument function
            // is wrapped by the bridge.
            WebView(p1 as Context).also { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // -1 is MATCH_PARENT for both width and height, so the view fills its parent.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Page script reaches the bridge under the global name SurveySubmitListener, which
                // works only because JavaScript is enabled above.
                webView.addJavascriptInterface(
                    SurveySubmitBridge(captured1 as () -> Unit),
                    "SurveySubmitListener"
                )
                webView.setWebChromeClient(SurveyWebChromeClient())
                webView.setWebViewClient(SurveyWebViewClient(captured2 as String))
                // Loading comes last, after the clients and the bridge are attached, so the first
                // page load already goes through them.
                webView.loadUrl((captured0 as Uri).toString())
            }
        }
        7 -> {
            val focusState = p1 as FocusState
            val autofill = captured0 as AutofillDelegate?
            if (autofill != null && (captured2 as MutableState<Boolean>).value) {
                val focused = focusState.isFocused
                val autofillField = captured1 as AutofillField
                if (focused) {
                    // Both branches cast the delegate to the platform type, so any other
                    // AutofillDelegate implementation throws a ClassCastException here.
                    val platformAutofill = autofill as PlatformAutofillDelegate
                    // Entering requires a known bounding box. If the field has not been positioned
                    // yet, this throws IllegalStateException with the given message.
                    val bounds = autofillField.boundingBox ?: error("requestAutofill called before onChildPositioned()")
                    // Float bounds are rounded to the nearest pixel with Math.round, so a left of
                    // 10.5 becomes 11 and a top of 20.4 becomes 20.
                    platformAutofill.autofillManager.notifyViewEntered(
                        platformAutofill.view,
                        autofillField.id,
                        Rect(
                            Math.round(bounds.left),
                            Math.round(bounds.top),
                            Math.round(bounds.right),
                            Math.round(bounds.bottom),
                        )
                    )
                } else {
                    val platformAutofill = autofill as PlatformAutofillDelegate
                    platformAutofill.autofillManager.notifyViewExited(platformAutofill.view, autofillField.id)
                }
            }
            Unit
        }
        8 -> {
            val vacationTypes = captured0 as List<Any?>
            val onSelect = captured1 as (Any?) -> Unit
            // Each vacation type gets one OptionItem that shares the same UI model and selection
            // callback. No key is given, so items are tracked by position.
            val vacationUiModel = captured2 as VacationTypeUiModel
            (p1 as LazyListScope).items(vacationTypes) { type ->
                OptionItem(type, vacationUiModel, onSelect)
            }
            Unit
        }
        9 -> {
            // Unlike case 6, the Context comes from the captured values and the call argument is
            // ignored.
            val hostContext = captured0 as Context
            WebView(hostContext).apply {
                setBackgroundColor(Color.BLACK)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                isFocusableInTouchMode = true
                isFocusable = true
                setPadding(0, 0, 0, 0)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                settings.javaScriptEnabled = true
                setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)

                // Button text while the second iframe is hidden, and while it is shown
                val collapsedLabel = hostContext.getString(2131887230)
                val expandedLabel = hostContext.getString(2131886576)
                val eventId = captured1 as String
                // The same two ids are inserted into both iframe sources in the markup below.
                val embedId = captured2 as String

                // The page keeps a 16:9 first frame, since a padding-bottom of 56.25% is 9 divided
                // by 16. In portrait the second frame sits below it, always shown, with the toggle
                // button hidden. In landscape the two frames sit in a row, the second starts
                // hidden, and the button toggles it while swapping between the two labels. Going
                // back to portrait resets the hidden flag and the collapsed label. The change
                // function applies the same rules, with 1 meaning landscape, instead of comparing
                // window width to height.
                val htmlData = """<html>  <head>     <meta charset="UTF-8">     <meta name="viewport" content="width=device-width, initial-scale=1.0">     <style>      body,      html {          margin: 0;          padding: 0;          width: 100%;          height: 100%;          overflow: hidden;     }      .iframe-wrapper {          display: flex;          flex-direction: column;          height: 100%;          position: relative;     }      .iframe-container {          width: 100%;          position: relative;          padding-bottom: 56.25%;         /* 16:9 ratio for first iframe */          margin-bottom: 5px;         /* Space between iframes */     }      .iframe-container iframe {          position: absolute;          top: 0;          left: 0;          width: 100%;          height: 100%;          border: 0;     }      .second-iframe-container {          width: 100%;          position: relative;          flex: 1;          display: none;         /* Initially hide the second iframe in portrait */     }      .second-iframe-container iframe {          width: 100%;          height: 100%;          border: 0;     }      .toggle-button {          display: none;         /* Hide the button by default */          position: absolute;          top: 10px;          right: 10px;          z-index: 1;          font-size: 16px;          background-color: black;          height: 40px;          border-radius: 4px;          color: #FFE500;          border: 2px solid #FFE500;          padding-inline: 32px;         /*horizontal padding*/     }      @media (orientation: landscape) {         .iframe-wrapper {              flex-direction: row;         }          .iframe-container {              width: 100%;              padding-bottom: 0;              height: 100%;              flex: 1;         }          .second-iframe-container {              width: 50%;              height: 100%;              flex: 1;              display: none;             /* Initially hide the second iframe in landscape */         }          .toggle-button {              display: block;             /* Show the button in landscape orientation */         }     }      @media (orientation: portrait) {         .iframe-wrapper {              flex-direction: column;         }          .iframe-container {              padding-bottom: 56.25%;             /* 16:9 ratio for first iframe */              height: auto;             /* Allow natural height for the first iframe */              flex: 0 0 auto;             /* Allow natural height for the first iframe */         }          .second-iframe-container {              display: block;             /* Always display second iframe in portrait */              flex: 1;             /* Take remaining height */         }     }     </style>     <script type="text/javascript">      let isSecondIframeVisible = false; /* Track visibility state of second iframe */      document.addEventListener("DOMContentLoaded", () => {          let toggleButton = document.getElementById("toggle_qa");          toggleButton.addEventListener('click', function() {              let secondIframe = document.querySelector('.second-iframe-container');              if(secondIframe.style.display === 'none' || secondIframe.style.display === '') {                  secondIframe.style.display = 'block';                  toggleButton.innerText = "${expandedLabel}";                  isSecondIframeVisible = true;             } else {                  secondIframe.style.display = 'none';                  toggleButton.innerText = "${collapsedLabel}";                  isSecondIframeVisible = false;             }         });          checkOrientation();     });       function checkOrientation() {          var secondIframe = document.querySelector('.second-iframe-container');          var toggleButton = document.querySelector('.toggle-button');          if(window.innerWidth > window.innerHeight) {             /* Landscape mode */              if(isSecondIframeVisible) {                  secondIframe.style.display = 'block';             } else {                  secondIframe.style.display = 'none';             }              toggleButton.style.display = 'block'; /* Show toggle button */         } else {             /* Portrait mode */              secondIframe.style.display = 'block'; /* Always show second iframe in portrait */              toggleButton.style.display = 'none'; /* Hide toggle button */              toggleButton.innerText = "${collapsedLabel}";              isSecondIframeVisible = false         }     }      function change(orient) {          var secondIframe = document.querySelector('.second-iframe-container');          var toggleButton = document.querySelector('.toggle-button');          if(orient == 1) {             /* Landscape mode */              if(isSecondIframeVisible) {                  secondIframe.style.display = 'block';             } else {                  secondIframe.style.display = 'none';             }              toggleButton.style.display = 'block'; /* Show toggle button */         } else {             /* Portrait mode */              secondIframe.style.display = 'block'; /* Always show second iframe in portrait */              toggleButton.style.display = 'none'; /* Hide toggle button */              toggleButton.innerText = "${collapsedLabel}";              isSecondIframeVisible = false         }     }     </script> </head>  <body>     <div class="iframe-wrapper">         <button class="toggle-button" id="toggle_qa">${collapsedLabel}</button>         <div class="iframe-container">             <iframe src="https://vimeo.com/event/${eventId}/embed/${embedId}" allow="autoplay; fullscreen; picture-in-picture" allowfullscreen></iframe>         </div>         <div class="second-iframe-container">             <iframe src="https://vimeo.com/live/interaction_tools/live_event/${eventId}?module=auto&theme=dark&auth_room_unlisted_hash=${embedId}"></iframe>         </div>     </div> </body>  </html>"""
                // The markup is passed in as a string, declared as HTML in UTF-8, with no history
                // URL.
                loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", null)
            }
        }
        else -> {
            val promos = captured0 as List<Any?>
            val promoSet = captured1 as Set<Any?>
            val onPromoClick = captured2 as (Any?) -> Unit
            (p1 as LazyListScope).items(
                count = promos.size,
                key = { index -> promos[index].hashCode() },
                itemContent = { index -> PromoItem(promos[index], promoSet, onPromoClick) },
            )
            Unit
        }
    }
}
