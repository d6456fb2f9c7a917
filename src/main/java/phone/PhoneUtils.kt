package phone

/** The number as the server keeps it: digits and the leading plus, without the field's spaces (declared nowhere in the
 * first commit; written from its caller, the reference form's phone field). */
fun normalizePhone(phone: String) = phone.filter { it.isDigit() || it == '+' }
