package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloud.database.SqlCipherKeyProvider

/**
 * The cloud save database, encrypted with its stored key. Without a key the old file could not be
 * read, so it is deleted first.
 */
fun CloudSaveDatabaseImpl(context: Context): CloudSaveDatabase =
    with(SqlCipherKeyProvider(context, "cloud_save_encryption_key")) {
        if (!isKeyAvailable()) {
            Log.w("nf_cloudsave_db", "Database key not found. Clear CloudSave database.")
            context.deleteDatabase("cloud_save_db")
        }
        Room.databaseBuilder(context, CloudSaveDatabase::class.java, "cloud_save_db").applyEncryption()
    }.build()
