/*
 * Builds the callbacks the document list screen passes to its views. Each one returns a lambda
 * that folds a single event into the view model's UI state through mutableUiState.update. The tab
 * and scroll callbacks only store the latest value. The two policy-agreement callbacks split a
 * Result into its success and failure paths, log each failure under its own event key, and set the
 * flags that show the agreement or its error.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import kotlinx.coroutines.flow.update

private fun DocumentListViewModel.onTabChanged(): (DocumentListTab) -> Unit = { tabIndex ->
        mutableUiState.update {
            it.copy(
                currentTabIndex = tabIndex,
            )
        }
    }

private fun DocumentListViewModel.onTabToSignScrolled(): (ScrollStateValue) -> Unit = { scrollState ->
        mutableUiState.update {
            it.copy(
                scrollStateValueToSign = scrollState
            )
        }
    }

private fun DocumentListViewModel.onTabAllScrolled(): (ScrollStateValue) -> Unit = { scrollState ->
        mutableUiState.update {
            it.copy(
                scrollStateValueAll = scrollState
            )
        }
    }

/**
 * A Result is either a success or a failure, so exactly one branch runs. Success hides the
 * agreement, while failure leaves it open and raises the accepting-error flag.
 */
private fun DocumentListViewModel.onPolicyAgreementAccepted(): (Result<Unit>) -> Unit = { result ->
        if (result.isSuccess) {

            mutableUiState.update {
                it.copy(
                    showPolicyAgreement = false
                )
            }
        }

        result.exceptionOrNull()?.let { e ->
            appLogger.logError("uss_accept_policy_agreement", "no message", e)

            mutableUiState.update {
                it.copy(
                    showPolicyAgreementAcceptingError = true
                )
            }
        }
    }

private fun DocumentListViewModel.onPolicyAgreementLoaded(): (Result<Boolean>) -> Unit = { result ->
        if (result.isSuccess) {
            // Comparing with true means only a stored true counts as accepted.
            val policyAgreement = result.getOrNull() == true

            // These are two separate updates, so an observer can briefly see loading cleared
            // before the agreement flag is set.
            mutableUiState.update {
                it.copy(
                    isPolicyAgreementLoading = false
                )
            }

            // This only ever sets the flag to true; hiding the agreement is left to
            // onPolicyAgreementAccepted.
            if (!policyAgreement) {
                mutableUiState.update {
                    it.copy(
                        showPolicyAgreement = true
                    )
                }
            }
        }

        result.exceptionOrNull()?.let { e ->
            appLogger.logError("uss_get_policy_agreement", "no message", e)

            // isPolicyAgreementLoading is reset here on failure. The success branch clears it as
            // well.
            mutableUiState.update {
                it.copy(
                    isPolicyAgreementLoading = false
                )
            }
        }
    }
