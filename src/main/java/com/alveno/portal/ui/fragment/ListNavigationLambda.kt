/*
 * Two-argument item-click callback shared by several list screens, where the index picks both the
 * expected host fragment class and the destination. Indexes 0 and 1 open a DocumentCardFragment
 * with a document id and a system type. Index 2 opens EditItRequestFragment prefilled with a title
 * and a description. Index 3 and every other index open ItTaskDetailsFragment for a task id and
 * task type. The index must match the fragment passed in, because each branch casts to one
 * concrete class and throws on a mismatch.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.ui.activity.MainActivity

class ListNavigationLambda(@JvmField val fragment: Fragment, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(receiver0: Any?, receiver1: Any?): Any? {
        when (index) {
            0 -> {
                // receiver0 must be a non-null Int, and a null throws here, while the system type
                // may be null and is stored as null.
                receiver0 as Int;
                receiver1 as String?;
                // Branches 0 and 1 differ only in this cast, so the document card gets identical
                // arguments whether it is opened from the list or from search.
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

            1 -> {
                receiver0 as Int;
                receiver1 as String?;
                with((fragment as DocumentSearchFragment)) {
                    (activity as MainActivity).showFragment(DocumentCardFragment().apply {
                        arguments = Bundle().apply {
                            putInt("documentId", receiver0)
                            putString("systemType", receiver1)
                        }
                    }, false)
                };
                return Unit;
            }

            2 -> {
                receiver0 as String;
                receiver1 as String;
                with((fragment as ItRequestChooseFragment)) {
                    (activity as MainActivity).showFragment(EditItRequestFragment().apply {
                        arguments = Bundle().apply {
                            putString("title", receiver0)
                            putString("description", receiver1)
                            // MultiNavigationLambda index 2 later reads qrNavigation set to true
                            // and clears the back stack before it shows the request details.
                            putBoolean("qrNavigation", true)
                        }
                    }, false)
                };
                return Unit;
            }

            3 -> {
                receiver0 as String;
                receiver1 as TaskType;
                with((fragment as ItTasksFragment)) {
                    (activity as MainActivity).showFragment(ItTaskDetailsFragment().apply {
                        arguments = Bundle().apply {
                            putString("taskId", receiver0)
                            // Only the title string of the TaskType is stored, so the details
                            // screen receives a String rather than the TaskType itself.
                            putString("taskType", receiver1.title)
                        }
                    }, false)
                };
                return Unit;
            }

            else -> {
                receiver0 as String;
                receiver1 as TaskType;
                with((fragment as SearchItTaskFragment)) {
                    (activity as MainActivity).showFragment(ItTaskDetailsFragment().apply {
                        arguments = Bundle().apply {
                            putString("taskId", receiver0)
                            putString("taskType", receiver1.title)
                        }
                    }, false)
                };
                return Unit;
            }
        }
    }
}
