/*
 * Returns the fully qualified class name of the streaming card view model as a fixed string.
 */
package com.alveno.portal.feature.core.streamingsui.card;

abstract public class StreamingCardViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.core.streamingsui.card.StreamingCardViewModel";
    }
}
