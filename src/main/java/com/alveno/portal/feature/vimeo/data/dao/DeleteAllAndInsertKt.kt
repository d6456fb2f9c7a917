package com.alveno.portal.feature.vimeo.data.dao

/**
 * Removes all stored podcasts, then inserts [items].
 * */
suspend fun deleteAllAndInsert(
    dao: PodcastDao,
    items: List<PodcastDbModel>
) {
    // The two calls run in this order with nothing wrapping them, so a reader in between can
    // briefly see an empty table, and if insert fails the rows are already gone.
    dao.deleteAll()
    dao.insert(items)
}

/**
 * Removes all stored streams, then inserts [items].
 * */
suspend fun deleteAllAndInsert(
    dao: StreamingDao,
    items: List<StreamingDbModel>
) {
    dao.deleteAll()
    dao.insert(items)
}
