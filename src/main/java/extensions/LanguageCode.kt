package extensions

/**
 * Whether this language code ("en", "en-US", "en_GB") is of [language] ("en"): the language part,
 * before any region, compared without case.
 */
fun String.isLanguage(language: String): Boolean =
    substringBefore('-').substringBefore('_').equals(language, ignoreCase = true)
