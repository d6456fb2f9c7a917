/*
 * Holds every field of one document for display. Dates are kept as strings, except blockedUntil,
 * which is a Date. Type, status and system type are IdValue pairs, and counterparties, main and
 * additional documents and signers are untyped lists. The data class gives equality and copy over
 * all of these properties.
 */
package app.liveevent

import com.alveno.portal.feature.uss.domain.model.IdValue
import java.util.ArrayList
import java.util.Date

data class DocumentUIModel(
    val id: Int,
    val systemType: IdValue?,
    val status: IdValue?,
    val signDate: String, val arrivalDate: String, val effectiveDate: String, val conclusionDate: String,
    val creationDate: String, val type: IdValue?, val documentNumber: String?, val title: String?,
    val description: String?, val additionalClassification: String?, val incomeClassification: String?,
    val company: String?, val department: String?, val responsiblePerson: String?,
    val performersSupervisor: String?, val onBehalfAndExpenseOf: String?,
    val counterparty: List<Any?>, val riskZone: String?, val jurisdiction: String?,
    val mainDocuments: List<Any?>, val additionalDocuments: List<Any?>, val signers: ArrayList<Any?>, val blockedUntil: Date?
)
