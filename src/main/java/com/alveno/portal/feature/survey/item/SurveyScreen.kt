/*
 * Renders the survey feature from SurveyViewModel's uiState as a loader, the not-found screen or a
 * WebView that shows the survey page. The WebView runs a script after every page load. The script
 * fills the first question with the user's full name, hides that question and watches the page for
 * a completed submission. When it sees one, it calls the JavaScript bridge, and the bridge
 * forwards the call to onSurveySubmitted on the view model.
 */
package com.alveno.portal.feature.survey.item

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import org.json.JSONObject
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel
import com.alveno.portal.feature.survey.ui.item.onSubmit

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SurveyScreen(
    surveyViewModel: SurveyViewModel,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes this
    // function and runs the branch choice again.
    val state by surveyViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The branch order sets priority: loading wins even when other flags are set, and the
    // not-available flag wins over a link.
    when {
        state.isLoading -> {
            FullScreenLoader(modifier)
        }
        state.showNotAvailableScreen -> {
            SurveyNotFoundScreen(
                modifier = modifier,
            )
        }
        // When the link is blank and neither flag is set, the else branch draws nothing.
        state.link.toString().isNotBlank() -> {
            SurveyView(
                userFullName = state.userFullName,
                link = state.link,
                modifier = modifier,
                onSubmit = { surveyViewModel.onSubmit() }
            )
        }
        else -> {
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SurveyView(
    userFullName: String,
    link: Uri,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the AndroidView first enters composition. There is no update
    // block, so a later link or userFullName does not reach a WebView that already exists.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // JavaScript is needed for both the survey page and the injected script. DOM
                // storage lets the page use localStorage and sessionStorage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The page sees this object as the global SurveySubmitListener. JavaScript can
                // call only the methods annotated with @JavascriptInterface.
                addJavascriptInterface(
                    object {
                        @JavascriptInterface
                        fun onSubmitClick() {
                            // WebView delivers bridge calls on a background thread, not the main
                            // thread, so onSubmit runs on that thread.
                            onSubmit()
                        }
                    },
                    "SurveySubmitListener"
                )
                // Page console output goes to logcat under the tag WebViewConsole, and a null
                // message is logged as the text "null".
                webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                        Log.d("WebViewConsole", message?.message().toString())
                        return super.onConsoleMessage(message)
                    }
                }
                webViewClient = object : WebViewClient() {
                    // This runs after every finished load, including redirects and in-page
                    // navigations, so each load injects a new script with fresh flags and a new
                    // observer.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // A javascript: URL runs the script inside the current page instead of
                        // navigating away.
                        view?.loadUrl(buildSurveyScript(userFullName))
                    }
                }
                loadUrl(link.toString())
            }
        }
    )
}

// Script injected after each page load: fills and hides the first question with the user's name
// and reports the form submission through SurveySubmitListener.
private fun buildSurveyScript(userFullName: String): String {
    // Escape the name so it stays inside the JavaScript string literal; a percent sign goes in as
    // \u0025, as loadUrl percent-decodes a javascript: URL before running it
    val escapedName = JSONObject.quote(userFullName).removeSurrounding("\"").replace("%", "\\u0025")
    // Every DOM or text mutation re-checks the page. If the submit button has been clicked and a
    // text node has changed while question-list is missing, the script reports submission once per
    // injection. While there is no back button and a question list exists, it fills the first
    // input. It then dispatches a bubbling input event so the page's own handlers register the
    // value, and hides the question so it is not filled again. The submit onclick is rebound on
    // each mutation so that a re-rendered button still sets the flag.
    return """
        javascript: {
            var isSubmitButtonClicked = false;
            var wasFormSubmitted = false;
            var wasFirstQuestionHidden = false;
            let observer = new MutationObserver((mutations) => {
                mutations.forEach((mutation) => {
                    let oldValue = mutation.oldValue;
                    let newValue = mutation.target.textContent;
                    if (!wasFormSubmitted &&  isSubmitButtonClicked && oldValue !== newValue) {
                        let questions = document.getElementById("question-list");
                        if (questions == null) {
                            SurveySubmitListener.onSubmitClick();
                            wasFormSubmitted = true;
                        }
                    }
                
                    var backButton = document.querySelector("[data-automation-id='backButton']");
                    
                    if (backButton == null) {
                        let questions = document.getElementById("question-list");
                        if (questions != null) {
                           let firstQuestion = document.getElementById("question-list").querySelector("[data-automation-id='questionItem']");
                           let firstQuestionInput = firstQuestion != null ? firstQuestion.getElementsByTagName("input")[0] : null;
                            if (firstQuestionInput != null && firstQuestion.hidden == false) {
                                firstQuestionInput.value = "$escapedName";
                                firstQuestionInput.dispatchEvent(new Event('input', { 'bubbles': true }));
                                firstQuestion.hidden = true;
                            }
                        }
                    }
   
                    var submitButton = document.querySelector("[data-automation-id='submitButton']");
                    if (submitButton != null) { 
                        submitButton.onclick = () => {
                            isSubmitButtonClicked = true;
                        };
                    }
                });
            });

            observer.observe(document.body, {
                characterDataOldValue: true,
                subtree: true,
                childList: true,
                characterData: true
            });
        }
    """.trimIndent()
}
