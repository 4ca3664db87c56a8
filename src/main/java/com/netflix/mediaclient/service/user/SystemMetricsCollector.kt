package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.mediaclient.util.PreferenceUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Responsible for managing guest account data for registered guest users.
 * It handles the lifecycle of the data including initialization, updates, and persistence.
 */
class SystemMetricsCollector {
    private val tag = "nf_registeredGuestAccountDataManager"
    private val prefsKey = "useragent_registered_guest_account_data"
    private val registrationKey = "isInRegistrationProcess"

    // Fallback used when the stored JSON has no registration flag
    private var defaultState = false

    var accountData: SystemMetricsLoggerDelegate? = null
        private set

    companion object {
        @Volatile
        private var INSTANCE: SystemMetricsCollector? = null

        fun getInstance(): SystemMetricsCollector =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SystemMetricsCollector().also { INSTANCE = it }
            }
    }

    /**
     * Initializes the manager with a context and loads existing data if available.
     *
     * @param context The application context
     */
    fun load(context: Context) {
        val loadedData: SystemMetricsLoggerDelegate? = readFromPreferences(context)
        loadedData?.let {
            Log.getMetric(tag, "Initialized registered guest account data from preferences: $it")
        } ?: Log.getMetric(tag, "No registered guest account data to initialize")
        // Replaces accountData with whatever was read, so a missing or unparseable entry leaves it
        // null.
        accountData = loadedData

    }

    /**
     * Reads account data from preferences.
     *
     * @return The guest account data if available, null otherwise
     */
    private fun readFromPreferences(context: Context): SystemMetricsLoggerDelegate? {
        // The explicit cast picks the overload whose default value is a String.
        val infoJson = PreferenceUtils.diff(context, prefsKey, null as String?)

        // When this check on the stored string is true, null is returned and accountData is left
        // untouched.
        if (CpuMetrics.getMetric(infoJson)) {
            Log.getMetric(tag, "No registeredGuestAccountDataJson found in preferences")
            return null
        }

        return try {
            // Create a JSONObject from the json string of stored data
            val accountDataJson = JSONObject(infoJson)

            // A stored object without the flag falls back to defaultState, which is false.
            val isRegistrationInProcess = accountDataJson.optBoolean(
                registrationKey,
                defaultState
            )
            val guestAccountData = SystemMetricsLoggerDelegate(
                isRegistrationInProcess
            )

            // Update our internal state
            accountData = guestAccountData
            Log.getMetric(tag, "Loaded registered guest account data from preferences: $accountData")
            accountData
        } catch (e: JSONException) {
            // Malformed JSON is logged and turned into null instead of propagating, and
            // accountData keeps its earlier value.
            Log.diff(tag, "Failed to parse registered guest account data from preferences", e)
            null
        }
    }

    /**
     * Writes the current account data to preferences.
     */
    private fun writeToPreferences(context: Context, data: SystemMetricsLoggerDelegate): Boolean {
        // accountData is assigned before the JSON is built, so it holds the new data even when
        // this returns false.
        return try {
            // First update our internal state
            accountData = data

            // Create JSON object with all account data properties
            val accountDataJson = JSONObject().apply {
                put(
                    registrationKey,
                    data.isInRegistrationProcess
                )

            }

            // Store as JSON string
            PreferenceUtils.putMetric(context, prefsKey, accountDataJson.toString())
            Log.getMetric(tag, "Registered Guest account data stored successfully " + accountData)
            true
        } catch (e: JSONException) {
            Log.diff(tag, "Failed to store guest account data", e)
            false
        }
    }

    fun setRegistrationInProcess(context: Context, isInRegistrationProcess: Boolean) {
        // Only a true flag creates data from nothing, so clearing a flag that was never stored
        // writes nothing.
        if (accountData == null && isInRegistrationProcess) {
            // If guest account data does not exist, create a new one, and write to preferences.
            val registeredGuestAccountData =
                SystemMetricsLoggerDelegate(isInRegistrationProcess)
            accountData = registeredGuestAccountData
            writeToPreferences(context, registeredGuestAccountData)
            Log.getMetric(tag, "Created new registered guest account data with registration process state: $isInRegistrationProcess")
        } else if (accountData != null) {
            // If guest account data exists, update it, and write to preferences.
            val update = SystemMetricsLoggerDelegate(isInRegistrationProcess)
            // The stored object is replaced with one carrying only the new flag, not merged with
            // the old one.
            writeToPreferences(context, update)
            Log.getMetric(tag, "Updated registered guest account data with registration process state: $isInRegistrationProcess")
        } else {
            Log.getMetric(tag, "ignoring the request to store registered guest account data : isInRegistrationProcess")
        }
    }

    /**
     * Afterwards setRegistrationInProcess(false) is ignored until a true value creates the data
     * again.
     */
    fun clear(context: Context) {
        accountData = null
        PreferenceUtils.diff(context, prefsKey)
        Log.getMetric(tag, "Registered Guest account data cleared from preferences")

    }
}
