package com.netflix.nfgsdk.internal.database.room;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * A helper strategy interface that allows us to intercept the Room Database Builder. This provides us an entry point to override its settings.
 */
public interface BuilderWrapper {
    /**
     * Implementations must return a non-null builder, either the one given with settings changed
     * or a replacement, because the result is what gets built.
     */
    @NotNull
    <T extends RoomDatabase> RoomDatabase.Builder<T> wrap(@NotNull RoomDatabase.Builder<T> builder);
}
