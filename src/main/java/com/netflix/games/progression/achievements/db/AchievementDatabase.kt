/*
 * Room database whose generated subclass supplies the DAO for stored achievements.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase

/**
 * Achievement database.
 */
internal abstract class AchievementDatabase : RoomDatabase() {

    abstract fun achievementDao(): AchievementDao
}
