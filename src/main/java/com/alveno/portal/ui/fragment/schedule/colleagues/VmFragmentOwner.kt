/*
 * Producer that always returns the fragment it was built with.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.fragment.app.Fragment

class DirectColleaguesVmFragmentOwner(
    private val		thisViewModels:	Fragment
)	: () -> Fragment {
    
    override
    fun	invoke():	Fragment		{	return thisViewModels	}
}
