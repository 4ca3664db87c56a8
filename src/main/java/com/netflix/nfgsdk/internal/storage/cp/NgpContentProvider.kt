package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * This app's part of the store the games on the device share (NgpStoreApi): each key (a store's name) holds
 * the JSON the last writer put there. A query names the keys it reads, an update writes the keys it carries.
 * Other games reach it under the permission com.netflix.nfgsdk.permission.ngpstore.
 */
class NgpContentProvider : ContentProvider() {
    private val prefs by lazy { context!!.getSharedPreferences("ngp_store", Context.MODE_PRIVATE) }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val keys = projection ?: emptyArray()
        return MatrixCursor(keys).apply { addRow(keys.map { prefs.getString(it, null) }) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val entries = values?.valueSet() ?: return 0
        prefs.edit().apply { entries.forEach { putString(it.key, it.value as String?) } }.apply()
        return entries.size
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
