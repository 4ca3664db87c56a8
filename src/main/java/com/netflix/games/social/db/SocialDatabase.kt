package com.netflix.games.social.db

import androidx.room.RoomDatabase

/**
 * Social player database. Room generates the concrete subclass, SocialDatabase_Impl.
 */
abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialPlayerDao(): SocialDao
}
