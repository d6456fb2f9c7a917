/*
 * Defines a TimerTask that, each time it runs, launches StreamingCardViewModel$reloadStreams$1 for
 * the stored view model through A_2.v with the scope from v_2.j(viewModel). A timer can therefore
 * trigger stream reloads repeatedly without blocking its own thread on the reload.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card;

import androidx.lifecycle.v_2;

import java.util.TimerTask;

import kotlinx.coroutines.A_2;

public final class StreamingReloadTask extends TimerTask {
    public final StreamingCardViewModel viewModel;

    public StreamingReloadTask(StreamingCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        StreamingCardViewModel viewModel = this.viewModel;
        // Calling getClass() here throws NullPointerException if the stored view model is null,
        // before anything is launched.
        viewModel.getClass();
        A_2.v(v_2.j(viewModel), null, null, new StreamingCardViewModel$reloadStreams$1(viewModel, null), 3);
    }
}
