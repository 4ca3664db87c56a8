/*
 * Connects the activity tracker's callbacks to a suspended coroutine. Each notified activity is
 * logged and tested, and a match is handed back to the waiting caller.
 */
package com.netflix.games.internal

import android.app.Activity
import com.netflix.games.internal.WaitForActivityHelper.Companion.TAG
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityStateTracker as ActivityTracker
import kotlinx.coroutines.CancellableContinuation

/** Resumes caller's [suspendCancellableCoroutine] when [predicate] equals true for a notified Activity */
internal class ActivityWaiterListener(
  private val predicate: (Activity) -> Boolean,
  private val continuation: CancellableContinuation<Activity>
) : ActivityTracker.ActivityListener {

  override fun onActivity(activity: Activity) {
    Log.d(TAG, "waitForActivity notified with ${activity.componentName}")
    // Non-matching activities are only logged. The listener stays registered, because
    // unregistering is left to the code that added it.
    if (predicate(activity)) {
      Log.d(TAG, "waitForActivity returned ${activity.componentName}")
      continuation.resumeWith(Result.success(activity))
    }
  }
}
