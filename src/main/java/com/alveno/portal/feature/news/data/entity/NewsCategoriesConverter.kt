package com.alveno.portal.feature.news.data.entity

/**
 * Room type conversion of a news row's categories: the set is stored as one comma-separated text,
 * which the DAO's LIKE queries search by category key.
 */
object NewsCategoriesConverter {
    @JvmStatic
    fun fromText(value: String?): Set<String> =
        value?.split(",")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    @JvmStatic
    fun toText(categories: Set<String?>): String = categories.filterNotNull().joinToString(",")
}
