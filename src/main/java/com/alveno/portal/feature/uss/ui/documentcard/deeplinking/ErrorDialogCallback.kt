/*
 * Adapts a callback that takes a nullable title, text and code to the non-null callback type,
 * forwarding each call unchanged.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking

internal class ErrorDialogCallback(private val callback: Function3<String?, String?, Int?, Unit>): Function3<String, String, Int, Unit> {

    override operator fun invoke(errorTitle: String, errorText: String, code: Int) {
        return callback(errorTitle, errorText, code)
    }
}
