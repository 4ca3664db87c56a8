/*
 * Serves tables named by the URI's last path segment. testparams is persisted to a string
 * preference; every other table is an in-memory list of inserted rows that lasts only as long as
 * the process. A query on networkDataJson folds all its rows into one JSON array in a single
 * dataSeries cell. Any other table returns one eventName/eventData row per insert. Delete drops a
 * whole in-memory table, and update changes nothing.
 */
package com.netflix.unity.impl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.netflix.mediaclient.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The session info behind content://<package>.provider/...: the automation test params
 * ("testparams", kept in the test_params preference that TestParamsLoader reads), the events the SDK
 * logs for the game ("eventlog", "gamePlayEvents") and the network data series ("networkDataJson").
 */
class SessionInfoProvider : ContentProvider() {
    /**
     * Every access locks this map, since provider calls can arrive on several binder threads at
     * once.
     */
    private val tables = mutableMapOf<String, MutableList<ContentValues>>()

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val table = uri.lastPathSegment ?: ""
        return when (table) {
            TEST_PARAMS -> MatrixCursor(arrayOf(TEST_PARAMS_COLUMN)).apply {
                addRow(arrayOf(PreferenceUtils.getStringPref(requireContext(), TEST_PARAMS_COLUMN, null)))
            }
            NETWORK_DATA -> MatrixCursor(arrayOf(NETWORK_DATA_SERIES_COLUMN)).apply {
                val series = JSONArray()
                // Each stored row becomes one object keyed by its column names, so two inserts
                // give a two-element array in the single cell.
                rows(table).forEach { row -> series.put(JSONObject(row.keySet().associateWith { row.get(it) })) }
                addRow(arrayOf(series.toString()))
            }
            else -> MatrixCursor(arrayOf(EVENT_NAME_COLUMN, EVENT_DATA_COLUMN)).apply {
                rows(table).forEach { addRow(arrayOf(it.getAsString(EVENT_NAME_COLUMN), it.getAsString(EVENT_DATA_COLUMN))) }
            }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = uri.lastPathSegment ?: ""
        if (table == TEST_PARAMS) {
            PreferenceUtils.putStringPref(requireContext(), TEST_PARAMS_COLUMN, values?.getAsString(TEST_PARAMS_COLUMN))
        } else {
            // Appends a copy of the inserted values to the table's list, creating the list on the
            // first insert.
            synchronized(tables) { tables.getOrPut(table) { mutableListOf() }.add(ContentValues(values)) }
        }
        return uri
    }

    /**
     * Returns a snapshot, so queries iterate outside the lock while inserts carry on.
     */
    private fun rows(table: String): List<ContentValues> = synchronized(tables) { tables[table].orEmpty().toList() }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /**
     * Returns how many rows were dropped, 0 for an unknown table; the testparams preference is
     * never removed here.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        synchronized(tables) { tables.remove(uri.lastPathSegment)?.size ?: 0 }

    override fun getType(uri: Uri): String? = null

    private companion object {
        const val TEST_PARAMS = "testparams"
        const val TEST_PARAMS_COLUMN = "test_params"
        const val EVENT_NAME_COLUMN = "eventName"
        const val EVENT_DATA_COLUMN = "eventData"
        const val NETWORK_DATA = "networkDataJson"
        const val NETWORK_DATA_SERIES_COLUMN = "dataSeries"
    }
}
