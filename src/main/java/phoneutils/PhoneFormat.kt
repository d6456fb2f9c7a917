package phoneutils

/** The phone number's form (declared nowhere in the first commit; written from its caller, the reference form's check:
 * the country code, as the phone field's fixed +380 prefix, then nine digits). */
object PhoneFormat {
    const val countryCode = "\\+380"
}
