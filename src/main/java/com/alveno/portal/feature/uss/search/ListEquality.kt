package com.alveno.portal.feature.uss.search

// Same size and same distinct elements, order ignored.
fun <T> List<T>.sameElements(other: List<T>): Boolean =
    size == other.size && toSet() == other.toSet()
