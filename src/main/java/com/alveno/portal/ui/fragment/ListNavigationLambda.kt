package com.alveno.portal.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.Function2 as BinaryCallback
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.ui.activity.MainActivity

/**
 * Two-argument navigation shared by several list screens; the index selects both the expected
 * fragment type and the argument types.
 */
class ListNavigationLambda(@JvmField val fragment: Fragment, @JvmField val index: Int) : BinaryCallback<Any?, Any?, Any?> {

    override fun invoke(receiver0: Any?, receiver1: Any?): Any? {
        when (index) {
        }
        return Unit // only while every branch is held in pending/ListNavigationLambda.txt; goes with the last one back
    }
}
