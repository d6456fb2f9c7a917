/*
 * Forwards every onSubmitClick call made by page JavaScript, such as the script
 * SurveyWebViewClient injects, to the callback supplied at construction.
 */
package com.alveno.portal.feature.survey.ui.item;

import android.webkit.JavascriptInterface;
import kotlin.jvm.functions.Function0;

public final class SurveySubmitBridge {
    public final Function0 onSubmit;

    public SurveySubmitBridge(Function0 actionCallback) {
        this.onSubmit = actionCallback;
    }

    /**
     * WebView invokes interface methods on its own background thread, so onSubmit runs there, not
     * on the main thread.
     */
    @JavascriptInterface
    public final void onSubmitClick() {
        this.onSubmit.invoke();
    }
}
