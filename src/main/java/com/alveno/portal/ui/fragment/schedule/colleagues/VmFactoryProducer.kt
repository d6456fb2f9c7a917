/*
 * Supplies the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory. Reading the lazy owner here may create it on the first call.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DirectColleaguesVmFactoryProducer(
    private val		thisViewModels:		Fragment,
    private val		ownerDelegate:		Lazy<*>
)	: () -> ViewModelProvider.Factory {
    
    override
    fun	invoke():	ViewModelProvider.Factory
    
    =	(ownerDelegate.value	as	ViewModelStoreOwner).let	{	(it	as?	HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory	?:	thisViewModels.defaultViewModelProviderFactory	}
}
