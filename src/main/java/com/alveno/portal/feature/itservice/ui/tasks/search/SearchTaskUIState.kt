/*
 * Bundles the refresh-loader flag, the typed keyword and the current flow of paged tasks for the
 * search screen.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.paging.PagingData

import app.itservice.model.Task

import kotlinx.coroutines.flow.Flow

data class SearchTaskUIState constructor(val showPullToRefreshLoader: Boolean, val keyword: String, val tasks: Flow<PagingData<Task>>) {
}
