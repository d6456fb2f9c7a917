package com.alveno.portal.feature.uss.ui.documentcard

import android.os.Bundle
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.DocumentSearchFragment

/**
 * The document list's top-bar search click, written from its caller (ComposeContentLambda branch 14:
 * `DocumentCardClickAction(fragment, 9, viewModel)`). Index 9 is DocumentCardCallback's branch 9 on the
 * list's current state: the search opens, told it is empty when the list has no documents to sign.
 */
class DocumentCardClickAction(
    private val fragment: DocumentListFragment,
    private val index: Int,
    private val viewModel: DocumentListViewModel,
) : () -> Unit {
    override fun invoke() {
        val searchEmpty = viewModel.uiState.value.documentCountToSign == 0
        (fragment.activity as MainActivity).showFragment(DocumentSearchFragment().apply {
            arguments = Bundle().apply { putBoolean("searchEmpty", searchEmpty) }
        }, false)
    }
}
