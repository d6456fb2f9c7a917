/*
 * Converts insurance data-layer models into UI models for the info screen, and picks phone
 * contacts to show. toInsuranceUIModel is the entry point: it maps the enums one to one, passes
 * the FAQ and contact group lists through the list helpers, and turns amounts and dates into
 * strings. getPhoneContacts then reads the finished UI model, so it only sees contacts that are
 * already mapped.
 */
package com.alveno.portal.feature.insurance.info

import insurance.claim.Contact
import insurance.claim.ContactItem
import insurance.claim.Faq
import insurance.claim.Insurance
import priceformat.formatPrice
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.data.insurance.data.model.ContactItemTypeDataModel
import com.alveno.portal.data.insurance.data.model.InsuranceCompanyDataModel
import java.util.Locale

/**
 * Walks the groups in order and keeps at most four main phone items. With three in the first group
 * and two in the second, it returns those three plus the first phone of the second group. Empty
 * contacts give an empty list.
 */
fun InsuranceUIModel.getPhoneContacts(): List<ContactItemUIModel> {
    return this.contacts
        .flatMap { it.contactItems }
        .filter { it.isMain && it.type == ContactItemTypeUIModel.Phone }
        .take(4)
}

fun List<ContactItem>.mapContactItems() = map { it.mapContactItem() }

fun List<Contact>.mapContactGroups() = map { it.mapContactGroup() }

fun List<Faq>.mapFaqs() = map { it.mapFaq() }

/**
 * The when is exhaustive, so a new data-model type without a UI case stops compilation rather than
 * dropping items.
 */
fun ContactItemTypeDataModel.mapContactItemType(): ContactItemTypeUIModel =
    when (this) {
        ContactItemTypeDataModel.Phone -> ContactItemTypeUIModel.Phone
        ContactItemTypeDataModel.Email -> ContactItemTypeUIModel.Email
        ContactItemTypeDataModel.Link -> ContactItemTypeUIModel.Link
        ContactItemTypeDataModel.Address -> ContactItemTypeUIModel.Address
    }

fun ContactItem.mapContactItem(): ContactItemUIModel {
    return ContactItemUIModel(
        type = this.type.mapContactItemType(),
        value = this.value,
        isMain = this.isMain,
    )
}

fun Contact.mapContactGroup(): ContactUIModel {
    return ContactUIModel(
        title = this.title,
        contactItems = this.contactItems.mapContactItems(),
    )
}

fun Faq.mapFaq(): FaqUIModel {
    return FaqUIModel(
        title = this.title,
        description = this.description,
    )
}

fun InsuranceCompanyDataModel.mapInsuranceCompany(): InsuranceCompanyUIModel =
    when (this) {
        InsuranceCompanyDataModel.Vuso -> InsuranceCompanyUIModel.Vuso
        InsuranceCompanyDataModel.Tas -> InsuranceCompanyUIModel.Tas
    }

/**
 * The locale affects only the two dates, while sum and limit go through formatPrice without it.
 */
fun Insurance.toInsuranceUIModel(locale: Locale): InsuranceUIModel {
    return InsuranceUIModel(
        insuranceCompany = this.insuranceCompany.mapInsuranceCompany(),
        insuranceCompanyName = this.insuranceCompanyName,
        supportCompensations = this.supportCompensations,
        insuranceNumber = this.insuranceNumber,
        insuranceProgram = this.insuranceProgram,
        faq = this.faq.mapFaqs(),
        contacts = this.contacts.mapContactGroups(),
        sum = this.sum.formatPrice(),
        limit = this.limit.formatPrice(),
        startDate = formatDate(this.startDate, locale),
        finishDate = formatDate(this.finishDate, locale),
    )
}
