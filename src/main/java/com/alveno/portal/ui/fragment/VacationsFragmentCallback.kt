package com.alveno.portal.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.ui.activity.MainActivity

// Callbacks of VacationsFragment: open vacation details (kinds 0 and 1),
// open a subordinate's vacations (kind 2), open the subordinate search (other kinds)
class VacationsFragmentCallback(val fragment: VacationsFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when(kind) {
        }
    }
}
