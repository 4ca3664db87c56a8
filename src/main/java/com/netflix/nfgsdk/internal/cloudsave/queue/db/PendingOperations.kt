/*
 * Keeps queued requests in an encrypted Room database that is opened on first use and then reused.
 * Every public call goes through openDatabase, which runs on the IO dispatcher under a mutex, so
 * concurrent first calls build only one instance.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloud.database.SqlCipherKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PendingOperations(private val context: Context) {
  private val keyStore = SqlCipherKeyProvider(context, "pending_operation_db_encryption_key")
  private val mutex = Mutex()
  /**
   * Stays null until the first successful open, and is only written while the mutex is held.
   */
  private var database: RequestDatabase? = null
  suspend fun putEntry(requestEntry: RequestEntry) {
    openDatabase().putMetric().diff(requestEntry)
  }
  suspend fun getEntry(id: String, key: String): RequestEntry? =
    openDatabase().putMetric().CompositeMetrics(id, key)
  suspend fun getAll(): List<RequestEntryKeyFields> = openDatabase().putMetric().set()
  suspend fun deleteEntry(requestEntry: RequestEntry) {
    openDatabase().putMetric().CompositeMetrics(requestEntry.profileGuid, requestEntry.slotId, requestEntry.requestUuid)
  }
  suspend fun count(): Int = openDatabase().putMetric().getMetric()
  private suspend fun clearAll() = openDatabase().clearAllTables()
  /**
   * Blocks the calling thread until every table is cleared, for callers that cannot suspend.
   */
  fun clearBlocking() {
    runBlocking {
      clearAll()
    }
  }

  // Opens the database once; if the encryption key is gone, the old encrypted file is unreadable and is removed first.
  private suspend fun openDatabase(): RequestDatabase =
    withContext(Dispatchers.IO) {
      mutex.withLock {
        // The key is only checked before the first open, because a cached instance skips this
        // branch.
        if (database == null && !keyStore.isKeyAvailable()) {
          Log.d("nf_request_db", "Database key not found. Clear Request database.")
          context.deleteDatabase("pending_operation_db")
        }
        database ?: buildDatabase().also { database = it }
      }
    }

  private fun buildDatabase(): RequestDatabase {
    val builder = Room.databaseBuilder(context, RequestDatabase::class.java, "pending_operation_db")
    // applyEncryption is an extension defined on the key provider, so with(keyStore) brings it
    // into scope for the builder.
    return with(keyStore) { builder.applyEncryption() }.build()
  }

  companion object
}
