/*
 * WebChromeClient that lets every console message, null included, fall through to the base
 * onConsoleMessage and returns whatever that gives.
 */
package com.alveno.portal.feature.survey.ui.item;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class SurveyWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
