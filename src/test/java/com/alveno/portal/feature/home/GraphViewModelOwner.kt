package com.alveno.portal.feature.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.LifecycleStateHolder
import com.alveno.portal.testing.AppStart

/**
 * A view-model owner whose factory is the app graph's view-model component (the slots Hilt's factory
 * reads in the app's activities), for screens shown outside those activities in a test.
 */
class GraphViewModelOwner : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            LifecycleStateHolder(AppStart.graph, null, SavedStateHandle()).hiltViewModelMap[modelClass]!!.get() as T
    }
}
