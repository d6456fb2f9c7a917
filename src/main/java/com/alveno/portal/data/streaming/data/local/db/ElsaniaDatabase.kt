/*
 * Room database at schema version 1 over the streaming and podcast tables, giving out one DAO per
 * table; column types Room cannot store directly go through Converters.
 */
package com.alveno.portal.data.streaming.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import converter.DateConverter
import media.PodcastEntity
import media.StreamingEntity

@Database(
    entities = [StreamingEntity::class, PodcastEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class ElsaniaDatabase : RoomDatabase() {
    abstract fun streamingDao(): StreamingDao

    abstract fun podcastDao(): PodcastDao

    companion object
}
