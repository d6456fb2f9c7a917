/*
 * Runs one timer tick for one of three view models chosen by kind. Kind 0 advances the promo
 * carousel index, kind 1 replaces the logout timer state, and any other kind writes a
 * streaming_view log entry. Each state change goes through a compareAndSet retry loop on a
 * MutableStateFlow, so a write made by another thread between read and set is not overwritten.
 */
package com.alveno.portal.feature.home.promos;

import androidx.lifecycle.ViewModel;

import com.alveno.portal.feature.logouttimer.LogoutTimerUiState;
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel;
import com.alveno.portal.feature.vimeo.ui.streaming.video.StreamingViewModel;

import java.util.TimerTask;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Timer task shared by the promo auto-scroll, the logout timer and the streaming view event.
 */
public final class PromoRotationTask extends TimerTask {
    public final int kind;
    public final ViewModel owner;

    public PromoRotationTask(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 0) {
            PromosWidgetViewModel viewModel = (PromosWidgetViewModel) owner;
            PromosUIState current = (PromosUIState) viewModel.getMutableUiState().getValue();
            int total = current.getPromos().size();
            // Requires at least one promo: with an empty list, the remainder by zero throws
            // ArithmeticException before the loop runs.
            int next = (current.getSelectedIndex() + 1) % total;
            MutableStateFlow uiState;
            Object value;
            do {
                uiState = viewModel.getMutableUiState();
                value = uiState.getValue();
                // Recomputed from each fresh read, so a retry uses the latest index. With 3 promos
                // and index 2, (2 + 1) % 3 gives 0 and the carousel wraps to the first promo.
                next = (((PromosUIState) value).getSelectedIndex() + 1) % ((PromosUIState) value).getPromos().size();
            } while (!uiState.compareAndSet(value,
                    ((PromosUIState) value).copy(((PromosUIState) value).getPromos(), next, ((PromosUIState) value).getNavigateToURL())));
            // Called only after the new index has been stored in the state flow.
            viewModel.startAutoScroll();
            return;
        }
        if (kind == 1) {
            LogoutTimerViewModel viewModel = (LogoutTimerViewModel) owner;
            MutableStateFlow state = viewModel.getState();
            Object value;
            do {
                // Retries with a fresh read until the copy built from that exact value is
                // accepted.
                value = state.getValue();
            } while (!state.compareAndSet(value,
                    LogoutTimerUiState.copy$default((LogoutTimerUiState) value, true, 2)));
            return;
        }
        StreamingViewModel viewModel = (StreamingViewModel) owner;
        viewModel.getAppLogger().log("streaming_view", null);
    }
}
