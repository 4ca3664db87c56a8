/*
 * Schema 2-to-3 migration that rescales achievement_table state codes in one UPDATE: an old 6
 * becomes 100 (UNLOCKED_NOTIFIED), and any other value is multiplied by ten, so 2 becomes 20
 * (LOCKED).
 */
package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration2To3 {
    @JvmStatic
    val migration: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                    UPDATE achievement_table
                    SET state = CASE state
                        WHEN 6 THEN 100
                        ELSE state * 10
                    END
                    """
            )
        }
    }
}
