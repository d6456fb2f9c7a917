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
import app.insurance.model.ContactDataModel
import app.insurance.model.ContactItemDataModel
import app.insurance.model.FaqDataModel
import app.insurance.model.InsuranceDataModel

// Throws for a missing or unknown company; returns null when a date is missing or can't be parsed.
fun InsuranceAPIModel.toInsurance(): InsuranceDataModel? {
    return InsuranceDataModel(
        company = insuranceCompany?.let { InsuranceCompanyDataModel.findByTitle(it) }
            ?: throw IllegalArgumentException("Unknown insurance company $insuranceCompany"),
        companyName = insuranceCompanyName ?: "",
        support = supportCompensations ?: false,
        number = insuranceNumber ?: "",
        program = insuranceProgram ?: "",
        faq = faq.toFaqList(),
        contacts = contacts.toContactList(),
        insuranceSum = sum ?: 0f,
        insuranceLimit = limit ?: 0f,
        startDate = startDate?.parseIsoDate() ?: return null,
        finishDate = finishDate?.parseIsoDate() ?: return null,
    )
}

fun FaqApiModel.toFaq(): FaqDataModel {
    return FaqDataModel(
        question = title,
        answer = description,
    )
}

fun List<FaqApiModel>.toFaqList(): List<FaqDataModel> {
    return map { it.toFaq() }
}

fun ContactApiModel.toContact(): ContactDataModel {
    return ContactDataModel(
        title = title,
        contactItems = contactItems.toContactItemList(),
    )
}

fun ContactItemApiModel.toContactItem(): ContactItemDataModel {
    return ContactItemDataModel(
        type = ContactItemTypeDataModel.findByTitle(type) ?: ContactItemTypeDataModel.Phone,
        contact = value,
        isPrimary = isMain,
    )
}

fun List<ContactApiModel>.toContactList(): List<ContactDataModel> {
    return map { it.toContact() }
}

fun List<ContactItemApiModel>.toContactItemList(): List<ContactItemDataModel> {
    return map { it.toContactItem() }
}
