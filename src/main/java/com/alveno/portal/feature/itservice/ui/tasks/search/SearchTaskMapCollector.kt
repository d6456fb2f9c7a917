/*
 * Forwards every paging snapshot to the wrapped collector, passing each task through an identity
 * map on the way.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.paging.PagingData
import androidx.paging.map

import app.itservice.model.Task

import kotlinx.coroutines.flow.FlowCollector

class SearchTaskMapCollector constructor(val delegate: FlowCollector<PagingData<Task>>) : FlowCollector<PagingData<Task>> {

   override suspend fun emit(value: PagingData<Task>) {
      delegate.emit(value.map { task -> task })
   }
}
