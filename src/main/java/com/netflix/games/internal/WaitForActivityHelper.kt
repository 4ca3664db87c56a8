/*
 * Finds an activity that satisfies a predicate. It uses the tracker's current activity when that
 * fits, or else suspends until the tracker notifies a match. Waiting registers an
 * ActivityWaiterListener under a timeout, and that listener is unregistered on every exit path.
 */
package com.netflix.games.internal

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityStateTracker as ActivityTracker
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class WaitForActivityHelper(
  private val activities: ActivityTracker,
  private val timeoutMillis: Long = 5000L,
  override val coroutineContext: CoroutineContext = Dispatchers.Default
) : CoroutineScope {

  /**
   * Returns the current activity if it matches [predicate] and is not destroyed; otherwise waits up to
   * [timeoutMillis] for a matching activity. Returns null if waiting fails.
   */
  suspend fun waitForActivity(predicate: (Activity) -> Boolean = { true }): Activity? {
    val currentActivity = activities.currentActivity

    if (currentActivity != null) {
      // A current activity that fails the predicate, or that is already destroyed, is skipped in
      // favour of waiting.
      if (predicate(currentActivity) && !ActivityUtils.isDestroyed(currentActivity)) {
        return currentActivity.also { Log.d(TAG, "waitForActivity returned ${it.componentName}") }
      } else {
        Log.d(TAG, "currentActivity $currentActivity destroyed... wait for next activity")
      }
    }

    var listener: ActivityTracker.ActivityListener? = null

    return try {
      // With the default 5000 ms, a match arriving after 5 seconds is too late. The timeout's
      // exception is caught below and becomes null.
      withTimeout(timeoutMillis) {
        suspendCancellableCoroutine { continuation ->
          listener = ActivityWaiterListener(predicate, continuation)

          activities.addActivityListener(listener!!)
          Log.d(TAG, "waitForActivity add activity listener")
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "waitForActivity resulted in ${e.message}")
      null
    } finally {
      // This runs on success, timeout or error, so no registered listener outlives this call.
      listener?.let { activities.removeActivityListener(it) }
      Log.d(TAG, "waitForActivity remove activity listener")
    }
  }

  companion object {
    const val TAG = "nf_WaitForActivityHelper"

    @JvmField
    val isNotSdkBaseActivity: (Activity) -> Boolean = { activity -> activity !is SdkBaseActivity }
  }
}
