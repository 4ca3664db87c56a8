/*
 * Waits for unlocked achievements that have not been notified yet and shows them on the activity
 * that is being tracked. Tracking cancels any earlier job and launches a coroutine on this IO
 * scope that waits for such achievements, then switches to Main to display them through the
 * recorder. The lifecycle callbacks registered in init start and stop tracking. The callbacks and
 * the coroutines share activityRef and job.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.c.AchievementsRepoProvider
import com.netflix.mediaclient.android.app.ActivityLifecycleCallbacksAdapter
import com.netflix.mediaclient.android.app.ActivityProvider
import com.netflix.nfgsdk.internal.achievements.notifications.api.MetricsRecorder
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifier
import com.netflix.nfgsdk.internal.achievements.notifications.api.MetricsStore
import com.netflix.nfgsdk.internal.e.e.a.NonEmptyFlow
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * Shows achievement notifications on the activity that is currently resumed.
 */
class AchievementsNotification(
    activityProvider: ActivityProvider,
    tag: String?,
    context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() +
        CoroutineName("AchievementNotificationsImpl"),
) : AchievementNotifier, CoroutineScope {

    /**
     * The one pending wait; each track replaces it and reset cancels it.
     */
    private var job: Job? = null
    /**
     * Held weakly so a tracked activity can still be garbage-collected; null means nothing is
     * tracked.
     */
    private var activityRef: WeakReference<Activity>? = null

    private val registry: MetricsStore = TagStore(tag)
    private fun track(activity: Activity, delay: Long? = null) {
        // Reset comes first, so at most one job and one activity reference exist at a time.
        reset()

        activityRef = WeakReference(activity)
        job = launch {
            // A null delay starts the wait at once; the lifecycle paths pass 500 ms.
            delay?.let { kotlinx.coroutines.delay(it) }
            // Wait for the first non-empty list of achievements
            val newNames = NonEmptyFlow(achievementsRepo().achievementsFlow()).firstOrNull()

            // firstOrNull gives null only if the upstream flow ends without any non-empty list,
            // and then nothing is shown.
            newNames?.let {
                withContext(Dispatchers.Main) {
                    // The activity may have paused during the wait, which nulls activityRef, so
                    // the display is skipped in that case.
                    val ref = activityRef ?: return@withContext
                    // The trailing block marks exactly the displayed ids as notified, on IO;
                    // display decides when it runs.
                    recorder.display(ref, newNames) {
                        withContext(Dispatchers.IO) { repo.acknowledge(newNames.map { it.id() }) }
                    }
                    // If the activity is still alive, it is tracked again with no delay to wait
                    // for the next batch; this goes through reset, which cancels the current job
                    // and launches a dismiss.
                    ref.get()?.let(::track)
                }
            }
        }
    }

    private fun reset() {
        activityRef = null
        job?.cancel()
        job = null
        // Dismiss runs in its own coroutine on this scope, so cancelling job does not cancel it.
        launch { notificationRecorder().dismiss() }
    }
    /**
     * A repo to interact with the Achievements
     */
    private val repo: AchievementsRepo = AchievementsRepoProvider.createRepo()


    private val collectNames: suspend () -> Unit = {
        withContext(Dispatchers.IO) {
            val names = repo.getAchievements().map {
                it.id()
            }

            if (names.isNotEmpty()) {
                repo.acknowledge(names)
            }
        }
    }


    private val lifecycleCallbacks = object : ActivityLifecycleCallbacksAdapter() {

        override fun onActivityPaused(activity: Activity) {
            // Only a pause of the tracked activity stops tracking; pauses of other activities are
            // ignored.
            if (activityRef?.get() == activity) {
                reset()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // Resuming the activity that is already tracked keeps its current wait running.
            if (activityRef?.get() == activity) {
                return
            }
            track(activity, delay = 500)
        }
    }

    private val recorder: MetricsRecorder by lazy {
        DefaultMetricsRecorder(registry)
    }

    init {
        // Tracking starts at once with the current activity, unless there is none or it is
        // finishing or destroyed.
        activityProvider.currentActivity()?.takeUnless {
            it.isFinishing || it.isDestroyed
        }?.let {
            track(it, delay = 500)
        }

        // The callbacks are registered on the Application, so pause and resume events of every
        // activity reach this instance.
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(
            lifecycleCallbacks,
        )
    }

    override fun notificationRecorder(): MetricsRecorder = recorder

    override fun achievementsRepo(): AchievementsRepo = repo

    companion object

}

/** The unlocked achievements the user has not been shown yet. */
private fun AchievementsRepo.achievementsFlow(): Flow<List<Achievement>> =
    achievements(AchievementFilter(listOf(AchievementCategory.Unlocked))).map { list ->
        list.filter { (it.status as? AchievementStatus.Unlocked)?.isNotified == false }
    }

/** Those of them there are now. */
private suspend fun AchievementsRepo.getAchievements(): List<Achievement> = achievementsFlow().first()

private fun Achievement.id(): String = achievementId

/** Marks them as shown. */
private suspend fun AchievementsRepo.acknowledge(ids: List<String>) = updateIds(ids)
