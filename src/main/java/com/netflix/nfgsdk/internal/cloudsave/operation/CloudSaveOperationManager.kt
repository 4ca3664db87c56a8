/*
 * Runs cloud-save slot operations (delete, read, save, list ids, resolve conflict) for a profile
 * against a CloudSaveDatabase, turns any thrown exception into an error result, and hands each
 * result to the caller's callback. setup must run first, because it assigns the lateinit userAgent
 * and slotStore that the operations and error paths read. setup also registers a network listener
 * that syncs pending events, at most once per 20-second window. deleteSlot, readSlot and saveSlot
 * suspend in the caller's coroutine, while getSlotIds and resolveConflict launch in this scope.
 * Every failure takes the same path: choose an error code, call logError, write a reporter entry,
 * then return an error result.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.metrics.MetricsSink
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveError
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Cloud save operation manager. Runs the slot operations, reports their failures and passes every result to the
 * caller's callback.
 *
 */
class CloudSaveOperationManager(
    private val reporter: CloudSaveLogger,
    private val context: Context,
    override val coroutineContext: CoroutineContext,
    private val metricsSink: MetricsSink
) : CoroutineScope {
    /**
     * Null until setup registers the listener; the null check stops repeated setup calls from
     * registering a second callback.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * logError does not report a CancellationException whose message is exactly this text.
     */
    private val signOutMessage = "user signed out"
    /**
     * Assigned by setup; reading it earlier throws UninitializedPropertyAccessException, and every
     * operation and catch block reads it.
     */
    lateinit var userAgent: UserAgent
    /**
     * Start time of the last network-triggered sync; setup resets it and only the network callback
     * advances it.
     */
    private var lastSyncTime: Long = Clock.now()
    /**
     * Milliseconds that must pass, strictly, between two network-triggered syncs.
     */
    private val minIntervalMillis = 20000
    /**
     * Read only by the network-triggered sync, at the moment it fires; the slot operations take
     * their database as a parameter.
     */
    lateinit var slotStore: CloudSaveDatabase

    /**
     * Delete slot and pass the result to the callback
     */
    suspend fun deleteSlot(slot: Slot, db: CloudSaveDatabase, callback: Callback<DeletePlayerBlobResult>) {
        // An unnamed slot falls back to the default name for both the operation and the failure
        // log entry.
        val name = slot.name ?: CloudSaveDefaults.defaultSlotName()
        val result = try {
            // execute() returns a wrapper here, and only its result field reaches the callback.
            DeleteSlotOperation(
                slot.profileGuid,
                slot.slotId,
                userAgent,
                db,
                reporter,
                name, false, metricsSink = metricsSink
            ).execute().result
        } catch (ex: Exception) {
            // If the slot's profile is still the current one, the failure counts as internal;
            // otherwise the player switched profiles mid-operation. A java.util.concurrent
            // CancellationException is also an Exception, so cancellation lands here too and
            // becomes an error result.
            val errorCode = if (slot.profileGuid == userAgent.currentProfileGuid) CloudSaveError.INTERNAL else CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
            logError("deleteSlot(\"${slot.slotId}\") threw an exception", errorCode, ex)
            reporter.logWrite(
                name,
                CloudSaveWriteType.deleteSlot,
                slot.slotId,
                null,
                errorCode, null, null
            )
            NetflixResult.withError(errorCode.status)
        }
        // The callback receives either the operation's result or the error result, and only after
        // the failure has been logged.
        CloudSaveDefaults.runIsolated { callback.onResult(result) }
    }

    /**
     * Read slot and pass the result to the callback
     */
    suspend fun readSlot(
        profileId: String,
        slotId: String,
        slotName: String,
        db: CloudSaveDatabase,
        callback: Callback<ReadPlayerBlobResult>
    ) {
        // Unlike deleteSlot, execute() itself is the result passed to the callback.
        val result = try {
            ReadSlotOperation(
                profileId,
                slotId,
                userAgent,
                db,
                reporter,
                slotName,
                metricsSink = metricsSink
            ).execute()
        } catch (ex: Exception) {
            // For example, if profile A started the read and the current profile is now B, the
            // code is INTERRUPTED_BY_PLAYER_SWITCH.
            val errorCode = if (profileId == userAgent.currentProfileGuid) CloudSaveError.INTERNAL else CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
            logError("readSlot(\"$slotId\") threw an exception", errorCode, ex)
            reporter.logRead(
                slotName, CloudSaveReadType.readId,
                slotId, null,
                errorCode,
                null,
                null
            )
            NetflixResult.withError(errorCode.status)
        }
        CloudSaveDefaults.runIsolated { callback.onResult(result) }
    }

    /**
     * Save slot and pass the result to the callback
     */
    suspend fun saveSlot(
        slot: Slot,
        provideDescription: Boolean,
        db: CloudSaveDatabase,
        callback: Callback<WritePlayerBlobResult>
    ) {
        val name = slot.name ?: CloudSaveDefaults.defaultSlotName()
        val result = try {
            // slot.data!! throws when the slot has no data, and that is caught below like any
            // other failure, so the caller gets an error result.
            SaveSlotOperation(
                name,
                slot.profileGuid,
                slot.slotId,
                userAgent,
                db,
                slot.data!!,
                reporter,
                provideDescription,
                metricsSink
            ).execute()
        } catch (ex: Exception) {
            val errorCode = if (slot.profileGuid == userAgent.currentProfileGuid) CloudSaveError.INTERNAL else CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
            // Here the reporter entry is written before logError, the reverse of the other catch
            // blocks.
            reporter.logWrite(
                slotName = name,
                cloudSaveWriteType = CloudSaveWriteType.saveSlot,
                slotId = slot.slotId,
                errorCode = errorCode,
                attempts = null,
                providedDescription = null,
                requestedDescription = null
            )
            logError("saveSlot(\"${slot.slotId}\") threw an exception", errorCode, ex)
            NetflixResult.withError(errorCode.status)
        }
        CloudSaveDefaults.runIsolated { callback.onResult(result) }
    }

    /**
     * Get slot ids and pass the result to the callback
     */
    fun getSlotIds(
        profileId: String,
        slotName: String,
        db: CloudSaveDatabase,
        callback: Callback<List<String>>
    ) {
        // Returns at once; the result reaches the callback later, from a coroutine in this
        // manager's coroutineContext.
        launch {
            val result = try {
                GetSlotIdsOperation(
                    profileId,
                    userAgent,
                    db,
                    reporter,
                    slotName,
                    metricsSink = metricsSink
                ).execute()
            } catch (ex: Exception) {
                val errorCode = if (profileId == userAgent.currentProfileGuid) CloudSaveError.INTERNAL else CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
                logError("getSlotIds() threw an exception", errorCode, ex)
                // No slot id exists for a listing, so the id argument is null.
                reporter.logRead(
                    slotName, CloudSaveReadType.getIds,
                    null, null,
                    errorCode, null,
                    null
                )
                NetflixResult.withError(errorCode.status)
            }
            CloudSaveDefaults.runIsolated { callback.onResult(result) }
        }
    }

    /**
     * Resolve a slot conflict and pass the result to the callback
     */
    fun resolveConflict(
        sourceName: String,
        profileId: String,
        slotId: String,
        resolution: ConflictResolution,
        db: CloudSaveDatabase,
        callback: Callback<Unit>
    ) {
        // Runs asynchronously like getSlotIds; the caller learns the outcome only through the
        // callback.
        launch {
            val result = try {
                ResolveConflictOperation(
                    sourceName,
                    profileId,
                    slotId,
                    userAgent,
                    db,
                    resolution,
                    reporter,
                    metricsSink = metricsSink
                ).execute()
            } catch (ex: Exception) {
                val errorCode = if (profileId == userAgent.currentProfileGuid) CloudSaveError.INTERNAL
                else CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
                logError("resolveConflict(\"$slotId\") threw an exception", errorCode, ex)
                // The failure entry records the requested resolution along with the slot and error
                // code.
                reporter.logConflictResolution(
                    sourceName,
                    resolution,
                    slotId,
                    null, errorCode, null,
                    null
                )
                NetflixResult.withError(errorCode.status)
            }
            CloudSaveDefaults.runIsolated { callback.onResult(result) }
        }
    }

    /**
     * Store the user agent and database, and register a network listener that syncs pending events
     */
    fun setup(agent: UserAgent, db: CloudSaveDatabase) {
        userAgent = agent
        slotStore = db
        // Only the first setup registers the callback, and the callback keeps the agent captured
        // at that call. Later setups still replace userAgent and slotStore, and the callback picks
        // up the new slotStore.
        if (networkCallback == null) {
            Log.d("nf_cloudsave_operationmanager",
                "setupNetworkListener loggedIn: ${userAgent.currentProfileGuid != null}"
            )
            // Resetting here keeps a sync from firing within 20 seconds of setup.
            lastSyncTime = Clock.now()
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Pending events are synced only while the metrics sink is enabled.
                    if (metricsSink.isEnabled()) {
                        val now = Clock.now()
                        val elapsed = now - lastSyncTime
                        val guid = agent.currentProfileGuid
                        // For example, with lastSyncTime 1000, a network at 15000 gives elapsed
                        // 14000, so nothing happens; at 25000 it gives 24000 > 20000, so a sync
                        // launches and lastSyncTime becomes 25000.
                        if (guid != null && elapsed > minIntervalMillis) {
                            // A fresh IO scope, separate from coroutineContext, so cancelling this
                            // manager's scope does not stop the sync.
                            CoroutineScope(Dispatchers.IO).launch {
                                Log.d("nf_cloudsave_operationmanager",
                                    "network onAvailable:  sync pending events elapsedTime: $elapsed ($minIntervalMillis)")
                                PendingEventsSyncOperation(guid, agent, slotStore, reporter,
                                    metricsSink = metricsSink
                                ).execute()
                            }
                            // Set right after launching, not on completion, so the 20-second
                            // window counts from the sync's start.
                            lastSyncTime = now
                        }
                    }
                }
            }
            // Matches networks with internet capability over either Wi-Fi or cellular transport.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.registerNetworkCallback(request, networkCallback!!)
        }
    }

    /**
     * Logs a failure and reports it with its error code, except for a sign-out cancellation. The
     * stack trace is printed only in debug builds.
     */
    private fun logError(message: String, errorCode: CloudSaveError, ex: Throwable) {
        // a sign-out cancels running operations on purpose, so it is not reported
        if (ex is CancellationException && ex.message == signOutMessage) {
            return
        }
        Log.e("nf_cloudsave_operationmanager", "$message: $ex")
        if (DebugUtils.isDebugBuild()) {
            ex.printStackTrace()
        }
        reporter.logError(errorCode, ex, null)
    }

    companion object
}
