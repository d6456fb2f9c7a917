/*
 * Two-argument callback whose target is cast per kind: kind 0, the one the view-model constructor
 * sets, launches deleteFile in viewModelScope; kind 1 renders EditClaimTopBar with p1 as the
 * Composer; other kinds render ClaimSpacer using the target as its Modifier. Only kind 0 reads p2,
 * and invoke always returns Unit.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import kotlinx.coroutines.launch

internal class FileActionHandler(
	private val kind: Int,
	private val target: Any,
) : (Any?, Any?) -> Any {
	constructor(viewModel: EditClaimViewModel) : this(
		kind = 0,
		target = viewModel,
	)

	override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
		0 -> {
			val category = p1 as FileCategoryUIModel
			val fileId = p2 as String
			val viewModel = target as EditClaimViewModel
			viewModel.viewModelScope.launch { deleteFile(viewModel, fileId, category) }
		}
		1 -> EditClaimTopBar(target as EditClaimViewModel, p1 as Composer, updateChangedFlags(9))
		else -> ClaimSpacer(target as Modifier, p1 as Composer, updateChangedFlags(1))
	}.run { Unit }

}
