package com.alveno.portal.feature.references.data.api.dto.output

import ac.p_2
import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.Urgency
import forms.FormBodyBuilder
import okhttp3.D_2
import okhttp3.F_2
import okhttp3.q_2
import okhttp3.z
import app.references.EditReference
import app.input.keyevent.TaskStatusMapper

/**
 * These strings are the exact values the API expects for each purpose; renaming an enum entry must
 * not change them.
 */
fun Purpose.apiValue(): String = when (this) {
    Purpose.Alimony -> "Alimony"
    Purpose.Arrears -> "Arrears"
}

fun EditReference.toApiRequest(): F_2 {
    val builder = FormBodyBuilder(5)
    builder.setType(z.f)
    for (number in this.personnelNumbers) {
        builder.addFormField("personnelNumbers", number)
    }
    // A missing sub-type id is sent as "0" rather than left out, so the field is always present.
    builder.addFormField("referenceSubTypeId", (this.referenceSubTypeId ?: 0).toString())
    builder.addFormField("description", this.description)
    builder.addFormField("contactNumber", this.contactNumber)
    // Nullable flags are only sent when set, so an unset flag is absent from the form rather than
    // sent as "false".
    if (this.isEnabledSMS != null) {
        builder.addFormField("isEnabledSMS", this.isEnabledSMS.toString())
    }
    // When no explicit start is set, year fills it, and line 39 does the same for the end, so a
    // year-only request sends the same date as both bounds.
    val periodFrom = this.periodFrom ?: this.year
    if (periodFrom != null) {
        builder.addFormField(
            "periodFrom",
            TaskStatusMapper.formatDate(periodFrom, "YYYY-MM-dd")
        )
    }
    val periodTo = this.periodTo ?: this.year
    if (periodTo != null) {
        builder.addFormField(
            "periodTo",
            TaskStatusMapper.formatDate(
                periodTo,
                "YYYY-MM-dd"
            )
        )
    }
    if (this.isVisiblePuller != null) {
        builder.addFormField("isVisiblePuller", this.isVisiblePuller.toString())
    }
    builder.addFormField("pullerName", this.pullerName)
    if (this.isVisibleRecipientAlimony != null) {
        builder.addFormField(
            "isVisibleRecipientAlimony",
            this.isVisibleRecipientAlimony.toString()
        )
    }
    builder.addFormField("recipientNameAlimony", this.recipientNameAlimony)
    if (this.isVisibleAmountIncome != null) {
        builder.addFormField(
            "isVisibleAmountIncome",
            this.isVisibleAmountIncome.toString()
        )
    }
    if (this.isEnglish != null) {
        builder.addFormField("isEnglish", this.isEnglish.toString())
    }
    builder.addFormField("englishName", this.englishName)
    if (this.showIncomeDetails != null) {
        builder.addFormField("showIncomeDetails", this.showIncomeDetails.toString())
    }
    if (this.purpose != null) {
        val value = this.purpose.apiValue()
        if (value != null) {
            builder.addFormField("purpose", value)
        }
    }
    if (this.receiveTypeId != null) {
        builder.addFormField("receivingMethodId", this.receiveTypeId.toInt().toString())
    }
    builder.addFormField("postAddress", this.postOfficeAddress)
    // Urgency is not nullable here, so it is always sent.
    builder.addFormField("urgency", this.urgency.apiValue())
    if (this.desiredReceivingDate != null) {
        builder.addFormField(
            "wishingDate",
            TaskStatusMapper.formatDate(
                this.desiredReceivingDate,
                "YYYY-MM-dd"
            )
        )
    }
    if (this.numberOfCopies != null) {
        builder.addFormField("quantity", this.numberOfCopies.toString())
    }
    // Every attached file goes out as a part under the same name "employeeFiles", labelled
    // image/png whatever its real content.
    for (file in p_2.s0(this.files)) {
        builder.parts.add(
            q_2.f(
                "employeeFiles",
                file.fileName,
                D_2(q_2.l("image/png"), file.file, 0)
            )
        )
    }
    return builder.build()
}

fun Urgency.apiValue(): String = when (this) {
    Urgency.Usual -> "Usual"
    Urgency.High -> "High"
}
