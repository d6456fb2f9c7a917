package com.alveno.portal.feature.itservice.ui.details

import com.alveno.portal.feature.core.model.MarkUIModel

/**
 * The one-argument actions of the request details screen, bound to its view model (declared
 * nowhere; written from its callers in RequestDetailsScreen): 0 selects a tab, 1 and 2 pick a mark
 * (in the evaluation section and in the mark sheet), any other index updates the comment.
 */
class RequestDetailsArgAction(val viewModel: RequestDetailsViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> viewModel.onTabSelected(value as Int)
            1, 2 -> viewModel.onMarkSelected(value as MarkUIModel)
            else -> viewModel.onUpdateComment(value as String)
        }
    }
}
