/*
 * Turns an EditReference into a multipart form body for the references API. Enum fields are mapped
 * to fixed wire strings by the two apiValue extensions. Nullable flags, dates and counts become
 * parts only when set, while the plain text fields are added every time. Files are attached last,
 * as repeated parts under one name.
 */
package com.alveno.portal.feature.references.data.api.dto.output

import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.Urgency
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody
import app.references.EditReference
import com.alveno.portal.feature.core.extensions.formatDate

/**
 * Because this when has no else branch, adding a Purpose constant stops it compiling until a wire
 * string is given here.
 */
fun Purpose.apiValue(): String = when (this) {
    Purpose.Alimony -> "Alimony"
    Purpose.Arrears -> "Arrears"
}

fun EditReference.toApiRequest(): RequestBody {
    val builder = MultipartBody.Builder()
    builder.setType(MultipartBody.FORM)
    // Each personnel number becomes its own part, all under the same repeated field name.
    for (number in this.personnelNumbers) {
        builder.addFormDataPart("personnelNumbers", number)
    }
    // A null subtype id is sent as "0" instead of being left out.
    builder.addFormDataPart("referenceSubTypeId", (this.referenceSubTypeId ?: 0).toString())
    builder.addFormDataPart("description", this.description)
    builder.addFormDataPart("contactNumber", this.contactNumber)
    if (this.isEnabledSMS != null) {
        builder.addFormDataPart("isEnabledSMS", this.isEnabledSMS.toString())
    }
    // When periodFrom is null, year stands in for it, as it does for periodTo below. So with only
    // year set, both bounds carry the same yyyy-MM-dd date, and with neither set the field is
    // omitted.
    val periodFrom = this.periodFrom ?: this.year
    if (periodFrom != null) {
        builder.addFormDataPart(
            "periodFrom",
            formatDate(periodFrom, "yyyy-MM-dd")
        )
    }
    val periodTo = this.periodTo ?: this.year
    if (periodTo != null) {
        builder.addFormDataPart(
            "periodTo",
            formatDate(
                periodTo,
                "yyyy-MM-dd"
            )
        )
    }
    if (this.isVisiblePuller != null) {
        builder.addFormDataPart("isVisiblePuller", this.isVisiblePuller.toString())
    }
    builder.addFormDataPart("pullerName", this.pullerName)
    if (this.isVisibleRecipientAlimony != null) {
        builder.addFormDataPart(
            "isVisibleRecipientAlimony",
            this.isVisibleRecipientAlimony.toString()
        )
    }
    builder.addFormDataPart("recipientNameAlimony", this.recipientNameAlimony)
    if (this.isVisibleAmountIncome != null) {
        builder.addFormDataPart(
            "isVisibleAmountIncome",
            this.isVisibleAmountIncome.toString()
        )
    }
    if (this.isEnglish != null) {
        builder.addFormDataPart("isEnglish", this.isEnglish.toString())
    }
    builder.addFormDataPart("englishName", this.englishName)
    if (this.showIncomeDetails != null) {
        builder.addFormDataPart("showIncomeDetails", this.showIncomeDetails.toString())
    }
    if (this.purpose != null) {
        val value = this.purpose!!.apiValue()
        if (value != null) {
            builder.addFormDataPart("purpose", value)
        }
    }
    if (this.receiveTypeId != null) {
        // The receive type id goes out under the wire name receivingMethodId, converted with toInt
        // first.
        builder.addFormDataPart("receivingMethodId", this.receiveTypeId!!.toInt().toString())
    }
    builder.addFormDataPart("postAddress", this.postOfficeAddress)
    builder.addFormDataPart("urgency", this.urgency.apiValue())
    // The desired date is sent as wishingDate, formatted as yyyy-MM-dd.
    if (this.desiredReceivingDate != null) {
        builder.addFormDataPart(
            "wishingDate",
            formatDate(
                this.desiredReceivingDate!!,
                "yyyy-MM-dd"
            )
        )
    }
    // The copy count is sent under the wire name quantity.
    if (this.numberOfCopies != null) {
        builder.addFormDataPart("quantity", this.numberOfCopies.toString())
    }
    // Entries with no file are skipped. Each remaining one becomes an employeeFiles part named
    // after the entry and declared as image/png.
    for (file in this.files.filter { it.file != null }) {
        builder.addPart(
            MultipartBody.Part.createFormData(
                "employeeFiles",
                file.name,
                file.file!!.asRequestBody("image/png".toMediaType())
            )
        )
    }
    return builder.build()
}

/**
 * Urgency has no null check at its call site, so this mapping runs on every request.
 */
fun Urgency.apiValue(): String = when (this) {
    Urgency.Usual -> "Usual"
    Urgency.High -> "High"
}
