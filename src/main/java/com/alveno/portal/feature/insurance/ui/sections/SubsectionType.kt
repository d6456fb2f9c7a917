/*
 * The subsections of the claim form, in the order the form shows them, each with its place within
 * its section (index) and its title. Written from its callers (the claim form screens and view
 * models name these nine types and read index and title).
 */
package com.alveno.portal.feature.insurance.ui.sections

import com.alveno.portal.R

enum class SubsectionType(val section: SectionType, val index: Int, val title: Int) {
    ContactInfo(SectionType.PersonalInfo, 0, R.string.contactsTitle),
    BankDetails(SectionType.PersonalInfo, 1, R.string.bankDetailsTitle),
    Questionnaire(SectionType.PersonalInfo, 2, R.string.questionnaireTitle),
    Passport(SectionType.Documents, 0, R.string.insuranceStringId28),
    TaxNumber(SectionType.Documents, 1, R.string.insuranceStringId32),
    MedicalDocuments(SectionType.Documents, 2, R.string.insuranceStringId24),
    FinancialDocuments(SectionType.Documents, 3, R.string.insuranceStringId22),
    ConstituentDocuments(SectionType.Documents, 4, R.string.insuranceStringId18),
    OtherDocuments(SectionType.Documents, 5, R.string.insuranceStringId26),
}
