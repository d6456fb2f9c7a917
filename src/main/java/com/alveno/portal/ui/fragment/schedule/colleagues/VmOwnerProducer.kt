/*
 * Wraps an untyped producer and casts its result to ViewModelStoreOwner, throwing for any other
 * type.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelStoreOwner

class DirectColleaguesVmOwnerProducer(
    private val		ownerProducer:	() -> Any?
)	: () -> ViewModelStoreOwner {
    
    override
    fun	invoke():	ViewModelStoreOwner	{	return ownerProducer.invoke()	as	ViewModelStoreOwner	}
}
