/*
 * Supplies CreationExtras for a lazily created view model. A given producer wins; otherwise the
 * owner's default extras are used, and CreationExtras.Empty when the owner has no default factory.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DirectColleaguesVmExtrasProducer(
    private val		extrasProducer:		(() -> CreationExtras)?,
    private val		ownerDelegate:		Lazy<*>
)	: () -> CreationExtras {
    
    override fun invoke():	CreationExtras
    =	extrasProducer?.invoke()	?:	(ownerDelegate.value	as	ViewModelStoreOwner).let	{	(it	as?	HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras	?:	CreationExtras.Empty	}
}
