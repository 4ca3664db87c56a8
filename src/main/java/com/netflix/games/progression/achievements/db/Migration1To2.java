/*
 * Room migration from schema version 1 to 2 that adds the locked_sort_order column, filling every
 * existing achievement row with 0.
 */
package com.netflix.games.progression.achievements.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration1To2 extends Migration {

  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0");
  }
}
