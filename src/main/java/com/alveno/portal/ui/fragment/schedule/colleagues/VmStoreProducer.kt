/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models live as long as that
 * owner's store does.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DirectColleaguesVmStoreProducer(
    private val		ownerDelegate:	Lazy<*>
)	: () -> ViewModelStore {
    
    override
    fun	invoke():	ViewModelStore	{	return (ownerDelegate.value	as	ViewModelStoreOwner).viewModelStore	}
}
