/*
 * Emits the details body of a document card in Compose as rows and lines of labelled DocumentField
 * entries read from one DocumentUiModel, with some fields present only for D_CONTRACTS or
 * DOC_FLOW. Each invoke either skips to the end of its group or emits every field in a fixed
 * order. Conditional parts are wrapped in replaceable groups so the composer can match them across
 * recompositions. Document and system are fixed at construction, so showing other data needs a new
 * instance.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.UssStringIds

import app.document.ui.DocumentUiModel

internal class DocumentCardScreenSectionContent(
    private val document: DocumentUiModel,
    private val system: DocumentSystemType,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the masked change flags equal 0b0010 and the composer
        // reports it may skip; a forced recomposition or any other flag value runs the whole body.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Tracing starts only while a trace is in progress and is closed by the matching
            // traceEventEnd at the bottom, so both checks must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-1101981653, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:232)")
            }
            // Every field in a Row gets weight 1f, so two fields split the width in half each, and
            // a lone field fills the row.
            Row {
                // This group encloses the status field whose colour depends on a string resource,
                // and it must be closed before the sign date field.
                composer.startReplaceableGroup(-591613141)
                // Shows "-" whenever status or its currency is null.
                val statusText = document.status?.currency ?: "-"
                // A status matching the reference text is shown in the highlight color
                DocumentField(
                    UssStringIds.labelStatus, null, statusText,
                    if (stringResource(UssStringIds.statusHighlighted, composer, 0).contains(statusText, ignoreCase = true)) {
                        AppColorPalette.statusHighlightColor
                    } else {
                        AppColorPalette.statusDefaultColor
                    },
                    Modifier.weight(1f), composer, 0, 2
                )
                composer.endReplaceableGroup()
                DocumentField(UssStringIds.labelSignDate, null, document.signDate, 0L, Modifier.weight(1f), composer, 0, 10)
            }
            Row {
                DocumentField(UssStringIds.labelArrivalDate, null, document.arrivalDate, 0L, Modifier.weight(1f), composer, 0, 10)
                // Each branch opens and closes its own keyed group, so switching system between
                // recompositions replaces the second field instead of misreading the old slots.
                when (system) {
                    DocumentSystemType.D_CONTRACTS -> {
                        composer.startReplaceableGroup(-591611657)
                        DocumentField(UssStringIds.labelConclusionDate, null, document.conclusionDate, 0L, Modifier.weight(1f), composer, 0, 10)
                        composer.endReplaceableGroup()
                    }

                    DocumentSystemType.DOC_FLOW -> {
                        composer.startReplaceableGroup(-591611275)
                        DocumentField(UssStringIds.labelCreationDate, null, document.creationDate, 0L, Modifier.weight(1f), composer, 0, 10)
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // The empty group keeps every branch producing exactly one group; for
                        // other systems the arrival date alone fills this row.
                        composer.startReplaceableGroup(-591610953)
                        composer.endReplaceableGroup()
                    }
                }
            }
            Row {
                DocumentField(UssStringIds.labelType, null, document.type?.currency, 0L, Modifier.weight(1f), composer, 0, 10)
                DocumentField(UssStringIds.labelDocumentNumber, null, document.documentNumber, 0L, Modifier.weight(1f), composer, 0, 10)
            }
            // Fields from here on get no weight Modifier and are laid out one per line outside any
            // Row.
            DocumentField(UssStringIds.labelTitle, null, document.title, 0L, null, composer, 0, 26)
            // The group is opened and closed even when the check fails, leaving an empty group so
            // the structure stays the same for every system.
            composer.startReplaceableGroup(-1674800321)
            if (DocumentSystemType.D_CONTRACTS == system) {
                DocumentField(UssStringIds.labelDescription, null, document.description, 0L, null, composer, 0, 26)
                DocumentField(UssStringIds.labelAdditionalClassification, null, document.additionalClassification, 0L, null, composer, 0, 26)
                DocumentField(UssStringIds.labelIncomeClassification, null, document.incomeClassification, 0L, null, composer, 0, 26)
            }
            composer.endReplaceableGroup()
            DocumentField(UssStringIds.labelCompany, null, document.company, 0L, null, composer, 0, 26)
            composer.startReplaceableGroup(-1674799742)
            if (DocumentSystemType.DOC_FLOW == system) {
                DocumentField(UssStringIds.labelDepartment, null, document.department, 0L, null, composer, 0, 26)
            }
            composer.endReplaceableGroup()
            DocumentField(UssStringIds.labelResponsiblePerson, null, document.responsiblePerson, 0L, null, composer, 0, 26)
            when (system) {
                DocumentSystemType.D_CONTRACTS -> {
                    composer.startReplaceableGroup(-1674799363)
                    DocumentField(UssStringIds.labelOnBehalfAndExpenseOf, null, document.onBehalfAndExpenseOf, 0L, null, composer, 0, 26)
                    composer.startReplaceableGroup(-1674799183)
                    // Counterparties are numbered from 1 by position, so a list ["A", "B", "A"]
                    // is labelled 1, 2, 3; an empty list adds no
                    // fields.
                    for ((index, item) in document.counterparty.withIndex()) {
                        DocumentField(
                            UssStringIds.labelCounterparty, index + 1, item, 0L, null, composer, 0, 24
                        )
                    }
                    composer.endReplaceableGroup()
                    DocumentField(UssStringIds.labelRiskZone, null, document.riskZone, 0L, null, composer, 0, 26)
                    // This end closes the outer D_CONTRACTS group opened before the on-behalf
                    // field; the inner counterparty group must already be closed.
                    composer.endReplaceableGroup()
                }

                DocumentSystemType.DOC_FLOW -> {
                    composer.startReplaceableGroup(-1674798591)
                    DocumentField(UssStringIds.labelPerformersSupervisor, null, document.performersSupervisor, 0L, null, composer, 0, 26)
                    composer.endReplaceableGroup()
                }

                else -> {
                    composer.startReplaceableGroup(-1674798391)
                    composer.endReplaceableGroup()
                }
            }
            // Jurisdiction is always the last field, shown for every system.
            DocumentField(UssStringIds.labelJurisdiction, null, document.jurisdiction, 0L, null, composer, 0, 26)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing is emitted here; the composer reuses what the previous composition produced
            // for this group.
            composer.skipToGroupEnd()
        }
    }
}
