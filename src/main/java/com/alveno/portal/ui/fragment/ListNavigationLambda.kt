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
            0 -> {
                receiver0 as Int;
                // systemType may be null, and putString then stores a null value under that key
                // rather than leaving the key out.
                receiver1 as String?;
                with((fragment as DocumentListFragment)) {
                    (activity as MainActivity).showFragment(DocumentCardFragment().apply {
                        arguments = Bundle().apply {
                            putInt("documentId", receiver0)
                            putString("systemType", receiver1)
                        }
                    }, false)
                };
                return Unit;
            }
        }
        return Unit // only while every branch is held in pending/ListNavigationLambda.txt; goes with the last one back
    }
}
