package com.netflix.games.progression.stats.db

import androidx.room.RoomDatabase

/**
 * Room generates the concrete subclass. Access goes only through statDao().
 */
abstract class StatsDatabase : RoomDatabase() {
    abstract fun statDao(): StatDao
}
