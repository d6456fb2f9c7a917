/*
 * Same dispatch as ClaimEditAction for the remaining personal fields: kinds 0, 2 and 4 pass the
 * inverted flag to a validation setter, 1 and 3 write a claim field and refresh dirty state, and
 * any other kind writes the phone.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

internal class ClaimFieldUpdater(
	private val kind: Int,
	private val viewModel: EditClaimViewModel,
) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any = when (kind) {
		0 -> viewModel.setFirstNameValidation(!(p1 as Boolean))
		1 -> {
			viewModel.claim.countryOfResidence = p1 as String
			viewModel.refreshDirtyState()
		}
		2 -> viewModel.setLastNameValidation(!(p1 as Boolean))
		3 -> {
			viewModel.claim.residentialAddress = p1 as String
			viewModel.refreshDirtyState()
		}
		4 -> viewModel.setDescriptionValidation(!(p1 as Boolean))
		else -> {
			viewModel.claim.phone = p1 as String
			viewModel.refreshDirtyState()
		}
	}.run { Unit }

}
