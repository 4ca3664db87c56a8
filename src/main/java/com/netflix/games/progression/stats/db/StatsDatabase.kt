package com.netflix.games.progression.stats.db

import androidx.room.RoomDatabase

/**
 * Room generates the concrete subclass. Access goes only through statsDao().
 */
abstract class StatsDatabase : RoomDatabase() {
    abstract fun statsDao(): StatsDao
}
