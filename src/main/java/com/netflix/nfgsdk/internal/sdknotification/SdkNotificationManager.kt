package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.model.SdkNotification
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationPopup
import java.lang.ref.WeakReference
import java.util.Deque
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Simple implementation of notification service that shows popups. Notifications are presented one by one for a duration of time.
 * Only a single notification is shown at the time. If next notification is coming before the display time for previous
 * notification ends it will be queued and shown once the previous notification is done.
 * If the current notification was not presented and the current user went to the background, the notification will be
 * requeued.
 */
class SdkNotificationManager(
    private val appContext: Context,
    private val activityTracker: ActivityTracker,
    private val provider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext = (Dispatchers.IO + CoroutineName("SdkNotificationManager"))
) : CoroutineScope {
    // used for processing queued notification
    private var displayJob: Job? = null

    /**
     * Weak so the manager does not keep a finished activity alive.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    private val pendingQueue: Deque<SdkNotification> = ConcurrentLinkedDeque()

    /**
     * Replay of 1 lets a newly started collector in startDisplay see the last refresh at once, so
     * items queued while no activity was tracked are drained.
     */
    private val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    /**
     * Used for releasing resources, i.e canceling coroutines.
     */
    fun release() {
        (appContext.applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        currentActivityRef = null
        displayJob?.cancel()
        displayJob = null
        pendingQueue.clear()
        refreshEvents.resetReplayCache()
        this.launch {
            mutex.withLock {
                activeNotifications.clear()
            }
        }
    }

    /**
     * Guarded by mutex; ArrayList itself is not thread-safe.
     */
    private val activeNotifications: MutableList<SdkNotification> = ArrayList()
    private val mutex = Mutex()

    fun enqueue(notification: SdkNotification) {
        this.launch {
            mutex.withLock {
                activeNotifications.add(notification)
            }
            // Every event re-adds the notification to the queue, so one notification can be queued
            // and shown more than once.
            notification.events().collect {
                pendingQueue.add(notification)
                refreshEvents.emit(Unit)
            }
        }
    }

    private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            // Resuming the tracked activity again keeps the running job; only a different activity
            // restarts display.
            if (currentActivityRef?.get() != activity) {
                startDisplay(activity, 1000L)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Stop displaying only when the tracked activity goes to the background
            if (currentActivityRef?.get() == activity) {
                // Cancelling here reaches the CancellationException handler in showNotification,
                // which requeues an unshown popup.
                currentActivityRef = null
                displayJob?.cancel()
                displayJob = null
            }
        }
    }

    init {
        val currentActivity = activityTracker.currentActivity()
        if (currentActivity != null &&
            !currentActivity.isFinishing &&
            !currentActivity.isDestroyed
        ) {
            startDisplay(currentActivity, 3000)
        }
        (appContext.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun startDisplay(activity: Activity, delay: Long) {
        // The old job is cancelled first so only one collector drains the queue.
        currentActivityRef = null
        displayJob?.cancel()
        displayJob = null

        // Track the current activity, so popups are shown only over it.
        currentActivityRef = WeakReference(activity)

        displayJob = launch {
            delay(delay) // delay before showing the first notification
            refreshEvents.collect {
                // Delay the display of the notification while the welcome message is showing
                while (provider.isWelcomeMessageShowing(activity)) {
                    delay(500)
                }
                while (pendingQueue.size > 0) {
                    // The null check covers the queue being emptied by another thread between the
                    // size check and poll.
                    val task = pendingQueue.poll()
                    if (task != null) {
                        showNotification(task)
                    }
                }
            }
        }
        // Seeds the replay cache; the collector launched above reads it after its initial delay,
        // even though it subscribes later.
        refreshEvents.tryEmit(Unit) // refresh initial state
    }

    private suspend fun showNotification(notification: SdkNotification) {
        val activity = currentActivityRef?.get() ?: return
        val uuid = UUID.randomUUID().toString()
        withContext(Dispatchers.Main) {
            // Without a view the notification is dropped and the next queued one is tried.
            val view = notification.createView(LocalizationUtils.localizedContext(activity.applicationContext), uuid) ?: return@withContext

            val popup = NotificationPopup(LocalizationUtils.localizedContext(activity), provider)
            var shown = false
            try {
                view.setOnClickListener {
                    // Cleared on first tap so repeated taps open the notification once.
                    it.setOnClickListener(null)
                    notification.open(activity, uuid)
                }
                popup.show(activity, view) {
                    notification.awaitAction(uuid)
                    shown = true
                }
                notification.awaitFinished(uuid)
            } catch (exception: CancellationException) {
                Log.d("TAG", "checkAndShowNotification: cancelled")
                if (shown.not()) {
                    // Put back at the head so it is shown first once display resumes; only when
                    // cancellation came before awaitAction returned.
                    pendingQueue.offerFirst(notification) // return to queue to avoid losing notification if user went to background
                }
            } finally {
                popup.dismiss()
            }
            // Waits after dismissal, spacing consecutive popups apart.
            delay(popup.displayDuration)
        }
    }

    companion object

}
