@file:JvmName("PayslipsDtoKt")

package com.alveno.portal.feature.payslips.data.api.dto.input

import app.payslip.model.Earn
import app.payslip.model.Head
import app.payslip.model.Payslips
import app.payslip.model.Person
import app.payslip.model.Profit
import app.payslip.model.Result2
import app.payslip.model.Retention2

/**
 * Null lists become empty lists, while a null head or null results stay null in the domain model.
 */
fun PayslipsDto.toDomain() : Payslips {
    return Payslips(
        head = head?.toDomain(),
        profits = profits?.map { it.toDomain() } ?: emptyList(),
        retentions = retentions?.map { it.toDomain() } ?: emptyList(),
        results = results?.toDomain()
    )
}

/**
 * The JSON field prem is exposed as premium, and a missing person stays null.
 */
fun HeadDto.toDomain() : Head {
    return Head(
        person = person?.toDomain(),
        month = month,
        year = year,
        hours = hours,
        premium = prem
    )
}

/**
 * name becomes fullName and the two tax fields change case. Everything else passes through
 * unchanged.
 */
fun PersonDto.toDomain() : Person {
    return Person(
        personnelNumber = personnelNumber,
        fullName = name,
        identificationNumber = identificationNumber,
        taxPr = taxpr,
        taxLtx = taxltx,
        department = department,
        position = position,
        salary = salary,
        workDays = workDays
    )
}

fun ProfitDto.toDomain(): Profit {
    return Profit(
        per = per,
        code = code,
        codeTxt = codeTxt,
        codeTxtLong = codeTxtLong,
        days = days,
        hours = hours,
        sum = sum,
        isHead = isHead
    )
}

fun RetentionDto.toDomain():Retention2 {
    return Retention2(
        per = per,
        code = code,
        codeTxt = codeTxt,
        codeTxtLong = codeTxtLong,
        sum = sum,
        isHead = isHead
    )
}

/**
 * Each entry except earn is reduced to its sum, so an absent entry and an entry with a null sum
 * both give null.
 */
fun ResultDto.toDomain(): Result2 {
    return Result2(
        earn = earn?.toDomain(),
        withheld = withheld?.sum,
        payment = payment?.sum,
        hospital = hospital?.sum,
        hospitalFss = hospitalFss?.sum,
        debt = debt?.sum
    )
}

fun EarnDto.toDomain(): Earn {
    return Earn(
        days = days,
        hours = hours,
        sum = sum
    )
}
