/*
 * Routes one UI callback into EditClaimViewModel, with the branch picked by the kind set at
 * construction. Each branch casts the single argument to the type it expects. It then does one of
 * four things: writes a claim field and calls refreshDirtyState, passes an inverted flag to a
 * validation setter, launches a coroutine in viewModelScope, or advances and collapses the claim
 * sections. An argument of the wrong type fails with ClassCastException, and invoke returns Unit
 * whatever the branch yields.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.lifecycle.viewModelScope
import app.insurance.claim2.InsuranceFileUIModel
import claimvalidation.ClaimFieldValidators
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import kotlinx.coroutines.launch
import app.insurance.sections.SectionItem
import app.insurance.sections.SubsectionItem
import sectionutil.CollectionUtils
import java.util.Date

internal class ClaimEditAction(
	private val kind: Int,
	private val viewModel: EditClaimViewModel,
) : (Any?) -> Any {
	/**
	 * Kinds 0 to 28 have their own branch; any other kind, negative ones included, reaches the
	 * title validation setter.
	 */
	override fun invoke(p1: Any?): Any = when (kind) {
		0 -> {
			val file = p1 as InsuranceFileUIModel
			// openFile runs asynchronously, so invoke returns before it finishes and the launched
			// job is discarded.
			viewModel.viewModelScope.launch { openFile(viewModel, file) }
		}
		// Validation setters receive the opposite of the incoming flag, so true arrives as false.
		1 -> viewModel.setAddressValidation(!(p1 as Boolean))
		2 -> {
			viewModel.claim.email = p1 as String
			viewModel.refreshDirtyState()
		}
		3 -> viewModel.setPhoneValidation(!(p1 as Boolean))
		4 -> {
			viewModel.claim.eventName = p1 as String
			viewModel.refreshDirtyState()
		}
		5 -> viewModel.setEmailValidation(!(p1 as Boolean))
		6 -> {
			viewModel.claim.dateOfIssue = p1 as Date
			viewModel.refreshDirtyState()
		}
		7 -> viewModel.setEventDateValidation(!(p1 as Boolean))
		8 -> viewModel.setDateValidation(!(p1 as Boolean))
		9 -> {
			viewModel.claim.bankType = p1 as BankTypeUIModel
			viewModel.refreshDirtyState()
		}
		10 -> {
			viewModel.claim.bankName = p1 as String
			viewModel.refreshDirtyState()
		}
		11 -> viewModel.setBankNameValidation(!(p1 as Boolean))
		12 -> {
			viewModel.claim.iban = p1 as String
			viewModel.refreshDirtyState()
		}
		13 -> viewModel.setReferenceValidation(!(p1 as Boolean))
		14 -> {
			val value = p1 as String
			// Only all-digit text passes, the empty string included: "123" is stored, while "12a"
			// is dropped without touching the claim or the dirty state.
			if (value.matches(Regex("\\d*"))) {
				viewModel.claim.taxNumber = value
				viewModel.refreshDirtyState()
			}
		}
		15 -> viewModel.setAccountNumberValidation(!(p1 as Boolean))
		16 -> {
			val value = p1 as String
			if (value.matches(Regex("\\d*"))) {
				viewModel.claim.bankCode = value
				viewModel.refreshDirtyState()
			}
		}
		17 -> viewModel.setAccountHolderValidation(!(p1 as Boolean))
		18 -> {
			viewModel.claim.dateOfEvent = p1 as Date
			viewModel.refreshDirtyState()
		}
		19 -> {
			viewModel.claim.conditionTerrorist = p1 as Boolean
			viewModel.refreshDirtyState()
		}
		20 -> {
			viewModel.claim.conditionSanctions = p1 as Boolean
			viewModel.refreshDirtyState()
		}
		21 -> {
			viewModel.claim.conditionEnemyCountry = p1 as Boolean
			viewModel.refreshDirtyState()
		}
		22 -> {
			val subsection = p1 as SubsectionItem
			var sections = viewModel.state.value.sections
			// Validity is computed for the subsection being left before any section changes, then
			// stored on that item below.
			val isValid = ClaimFieldValidators.isSubsectionValid(viewModel.claim, subsection.type, !viewModel.isEditable)
			val currentSectionIndex = CollectionUtils.currentSectionIndex(sections)
			val section = sections[currentSectionIndex]
			// If the item isn't in the current section, indexOf gives -1, which is below lastIndex
			// for a non-empty list, so the first subsection becomes next.
			val indexOfSubsection = section.subsectionsItems.indexOf(subsection)
			val noMessage = "no message"
			val addLog = viewModel.appLogger
			val newSection: SectionItem?
			val nextSubsection: SubsectionItem?
			if (indexOfSubsection < section.subsectionsItems.lastIndex) {
				newSection = section
				nextSubsection = section.subsectionsItems[indexOfSubsection + 1]
			} else {
				// The last subsection of the last section has no successor, so an error is logged
				// and both targets stay null.
				if (currentSectionIndex >= sections.lastIndex) {
					val exception = IllegalArgumentException("There is no next subsection")
					addLog.logError("sections_config", noMessage, exception)
					newSection = null
					nextSubsection = null
				} else {
					newSection = sections[currentSectionIndex + 1]
					nextSubsection = newSection.subsectionsItems[0]
				}
			}
			// Without a next subsection the sections are passed on unchanged
			if (nextSubsection != null) {
				val sectionWithLastIndex = newSection
				val subsectionWithNextIndex = nextSubsection
				sections = sections.map { mappedSection ->
					val isCurrent = mappedSection == sectionWithLastIndex
					val updatedSubsections = mappedSection.subsectionsItems.map { item ->
						item.copy(
							isExpanded = when (item) {
								subsection -> false
								subsectionWithNextIndex -> true
								else -> item.isExpanded
							},
							isValid = when (item) {
								subsection -> isValid
								else -> item.isValid
							},
						)
					}
					mappedSection.copy(
						isCurrent = isCurrent,
						subsectionsItems = updatedSubsections,
					)
				}
			}
			// This runs on both paths, so the subsection is activated even when nothing follows
			// it.
			viewModel.setSectionsAndActivate(
				sections,
				subsection
			)
			// The sections are read back from state and flattened in order, keeping each
			// subsection before the first one of the left subsection's type; in the example only A
			// is toggled off.
			val sequence = buildList {
				viewModel.state.value.sections.forEach { section ->
					addAll(section.subsectionsItems)
				}
			}.takeWhile { it.type != subsection.type }
			sequence.forEach {
				viewModel.toggleSubsection(it, false)
			}
		}
		23 -> {
			val subsection = p1 as SubsectionItem
			viewModel.toggleSubsection(subsection, isChecked = true)
		}
		24 -> {
			viewModel.claim.countryOfCitizenship = p1 as String
			viewModel.refreshDirtyState()
		}
		25 -> {
			val subsection = p1 as SubsectionItem
			// This differs from kind 23 only in the checked flag.
			viewModel.toggleSubsection(subsection, isChecked = false)
		}
		26 -> {
			viewModel.claim.passportNumber = p1 as String
			viewModel.refreshDirtyState()
		}
		27 -> viewModel.setInitialValidation(!(p1 as Boolean))
		28 -> {
			viewModel.claim.issuedBy = p1 as String
			viewModel.refreshDirtyState()
		}
		else -> viewModel.setTitleValidation(!(p1 as Boolean))
	}.run { Unit }

}
