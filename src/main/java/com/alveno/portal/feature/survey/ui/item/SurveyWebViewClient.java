/*
 * After each page load, injects a script through a javascript: URL that watches the page's DOM
 * with a MutationObserver. On each observed change, the script fills answerText into the first
 * question's input and hides that question, and it notes when the submit button is clicked. Once
 * the question list disappears after such a click, it reports the submission a single time through
 * SurveySubmitListener.onSubmitClick. The Java side only builds that script, splicing in
 * answerText through escapeForJs.
 */
package com.alveno.portal.feature.survey.ui.item;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.l;

public final class SurveyWebViewClient extends WebViewClient {
    /**
     * Text written into the first question. It is inserted into the script on every
     * onPageFinished, so each loaded page gets the same value.
     */
    public final String answerText;

    public SurveyWebViewClient(String str) {
        this.answerText = str;
    }

    // Escapes the value for use inside a double-quoted JavaScript string literal
    private static String escapeForJs(String value) {
        // String.valueOf turns a null answer into the four characters null, which then go into the
        // page as that text.
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        // Only backslash, both quote kinds, newline/carriage return and the percent sign are escaped;
        // any other character passes through unchanged. Example: a"b becomes a\"b. The percent sign
        // goes in as \u0025, as loadUrl percent-decodes a javascript: URL before running it.
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '%':
                    builder.append("\\u0025");
                    break;
                default:
                    builder.append(ch);
            }
        }
        return builder.toString();
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // A null WebView means nothing is injected. Each finished page load injects a new observer
        // whose flags start at false, so a second load of the same page can fill and report again.
        if (webView != null) {
            // The report needs three things at once: the submit button was clicked, a mutation's
            // recorded old value differs from its target's current text (childList mutations carry
            // a null old value, so they always pass), and no element with id question-list
            // remains. After one report, wasFormSubmitted blocks any further report. The fill runs
            // only while no backButton element exists and the first questionItem is not hidden.
            // Its bubbling input event lets page listeners see the new value, and hiding the
            // question stops a second fill. The submit button's onclick is reassigned on every
            // mutation, replacing any earlier handler.
            webView.loadUrl(l.K("\n        javascript: {\n            var isSubmitButtonClicked = false;\n            var wasFormSubmitted = false;\n            var wasFirstQuestionHidden = false;\n            let observer = new MutationObserver((mutations) => {\n                mutations.forEach((mutation) => {\n                    let oldValue = mutation.oldValue;\n                    let newValue = mutation.target.textContent;\n                    if (!wasFormSubmitted &&  isSubmitButtonClicked && oldValue !== newValue) {\n                        let questions = document.getElementById(\"question-list\");\n                        if (questions == null) {\n                            SurveySubmitListener.onSubmitClick();\n                            wasFormSubmitted = true;\n                        }\n                    }\n                \n                    var backButton = document.querySelector(\"[data-automation-id='backButton']\");\n                    \n                    if (backButton == null) {\n                        let questions = document.getElementById(\"question-list\");\n                        if (questions != null) {\n                           let firstQuestion = document.getElementById(\"question-list\").querySelector(\"[data-automation-id='questionItem']\");\n                           let firstQuestionInput = firstQuestion != null ? firstQuestion.getElementsByTagName(\"input\")[0] : null;\n                            if (firstQuestionInput != null && firstQuestion.hidden == false) {\n                                firstQuestionInput.value = \"" + escapeForJs(this.answerText) + "\";\n                                firstQuestionInput.dispatchEvent(new Event('input', { 'bubbles': true }));\n                                firstQuestion.hidden = true;\n                            }\n                        }\n                    }\n   \n                    var submitButton = document.querySelector(\"[data-automation-id='submitButton']\");\n                    if (submitButton != null) { \n                        submitButton.onclick = () => {\n                            isSubmitButtonClicked = true;\n                        };\n                    }\n                });\n            });\n\n            observer.observe(document.body, {\n                characterDataOldValue: true,\n                subtree: true,\n                childList: true,\n                characterData: true\n            });\n        }\n    "));
        }
    }
}
