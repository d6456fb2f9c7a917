package util

/*
 * Turns every character that is not a letter, digit or underscore into a space, so the text can
 * serve as a file name.
 */
fun String.removeNonWordChars(): String = replace("\\W".toRegex(), " ")
