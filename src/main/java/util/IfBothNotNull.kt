package util

/**
 * Runs [block] with both values when neither is null; null otherwise.
 */
inline fun <A, B, R> ifBothNotNull(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
