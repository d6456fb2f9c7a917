/*
 * Converts the insurance policy response, with its FAQ entries and contact groups, into domain
 * models. toInsurance fills missing text with empty strings, the support flag with false and
 * amounts with 0f. It treats the company and both dates as required. The nested FAQ, contact and
 * contact item lists are mapped one-to-one with no filtering.
 */
package com.alveno.portal.data.insurance.data.model

import com.alveno.portal.data.insurance.data.remote.model.ContactApiModel
import com.alveno.portal.data.insurance.data.remote.model.ContactItemApiModel
import com.alveno.portal.data.insurance.data.remote.model.FaqApiModel
import com.alveno.portal.data.insurance.data.remote.model.InsuranceAPIModel
import com.alveno.portal.data.insurance.data.remote.parseIsoDate
import insurance.claim.Contact
import insurance.claim.ContactItem
import insurance.claim.Faq
import insurance.claim.Insurance

// Throws for a missing or unknown company; returns null when a date is missing or can't be parsed.
fun InsuranceAPIModel.toInsurance(): Insurance? {
    return Insurance(
        insuranceCompany = insuranceCompany?.let { InsuranceCompanyDataModel.findByTitle(it) }
            ?: throw IllegalArgumentException("Unknown insurance company $insuranceCompany"),
        insuranceCompanyName = insuranceCompanyName ?: "",
        supportCompensations = supportCompensations ?: false,
        insuranceNumber = insuranceNumber ?: "",
        insuranceProgram = insuranceProgram ?: "",
        faq = faq.toFaqList(),
        contacts = contacts.toContactList(),
        sum = sum ?: 0f,
        limit = limit ?: 0f,
        startDate = startDate?.parseIsoDate() ?: return null,
        finishDate = finishDate?.parseIsoDate() ?: return null,
    )
}

fun FaqApiModel.toFaq(): Faq {
    return Faq(
        title = title,
        description = description,
    )
}

fun List<FaqApiModel>.toFaqList(): List<Faq> {
    return map { it.toFaq() }
}

fun ContactApiModel.toContact(): Contact {
    return Contact(
        title = title,
        contactItems = contactItems.toContactItemList(),
    )
}

fun ContactItemApiModel.toContactItem(): ContactItem {
    return ContactItem(
        type = ContactItemTypeDataModel.findByTitle(type) ?: ContactItemTypeDataModel.Phone,
        value = value,
        isMain = isMain,
    )
}

fun List<ContactApiModel>.toContactList(): List<Contact> {
    return map { it.toContact() }
}

fun List<ContactItemApiModel>.toContactItemList(): List<ContactItem> {
    return map { it.toContactItem() }
}
