/*
 * Lifecycle observer that reloads both document tabs on the view model each time the observed
 * owner resumes.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.alveno.portal.feature.uss.documentlist.DocumentListTab;

public final class DocumentListLifecycleObserver implements LifecycleEventObserver {
    public final DocumentListViewModel viewModel;

    public DocumentListLifecycleObserver(DocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored. On ON_RESUME the to-sign tab is refreshed before the all
        // tab, and this includes the first resume after creation.
        if (event == Lifecycle.Event.ON_RESUME) {
            DocumentListViewModel viewModel = this.viewModel;
            viewModel.refresh(DocumentListTab.TAB_TO_SIGN);
            viewModel.refresh(DocumentListTab.TAB_ALL);
        }
    }
}
