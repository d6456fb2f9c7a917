/*
 * Holds the StreamingCardViewModel given to its constructor in a final field.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card;

import androidx.lifecycle.compose.c_2;

public final class StreamingCardOwner {
    public final StreamingCardViewModel viewModel;

    public StreamingCardOwner(c_2 scope, StreamingCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
