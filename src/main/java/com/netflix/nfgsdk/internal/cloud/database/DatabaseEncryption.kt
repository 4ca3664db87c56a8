package com.netflix.nfgsdk.internal.cloud.database

import androidx.room.RoomDatabase

/**
 * Sets a Room database builder up to open its database encrypted.
 */
interface DatabaseEncryption {
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyEncryption(): RoomDatabase.Builder<T>
}
