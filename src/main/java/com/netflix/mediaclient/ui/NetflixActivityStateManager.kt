/*
 * Keeps a process-wide count of started Netflix activities and records which one was last sent to
 * the background. Start and stop callbacks raise and lower one shared AtomicInteger. When a stop
 * takes the count from above zero to zero or below on an activity that is not finishing, that
 * activity's name is stored. Create and explicit-finish callbacks reset the name to Unknown. Each
 * start must be paired with a stop, or the count drifts.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicInteger

/**
 * Tracks how many Netflix activities are started and remembers the last one stopped.
 */
object NetflixActivityStateManager {
    const val TAG = "netflixActivityState"

    /**
     * Can go negative if stops outnumber starts; nothing clamps it.
     */
    private val visibleNetflixActivityCount = AtomicInteger(0)

    /** Set to the stopping activity when the visible count drops to zero while it is not finishing. */
    var lastStoppedNetflixActivity: NetflixActivityName = NetflixActivityName.Unknown
        private set

    /**
     * Only logs; it does not touch the count, so non-Netflix activities never affect visibility.
     */
    fun onAnyActivityStart(activity: Activity) {
        Log.debug(TAG, "onActivityStart $activity")
    }

    /**
     * A new Netflix activity clears any remembered name, so a stale one is not reported later.
     */
    fun onNetflixActivityCreate(netflixActivity: NetflixActivity) {
        Log.debug(TAG, "onNetflixActivityCreate $netflixActivity")
        lastStoppedNetflixActivity = NetflixActivityName.Unknown
    }

    fun onNetflixActivityExplicitFinish(netflixActivityName: NetflixActivityName) {
        Log.debug(TAG, "onNetflixActivityExplicitFinish clearing $netflixActivityName")
        lastStoppedNetflixActivity = NetflixActivityName.Unknown
    }

    fun onNetflixActivityStart(netflixActivity: NetflixActivity) {
        visibleNetflixActivityCount.getAndIncrement()
        Log.debug(TAG, "onNetflixActivityStart $netflixActivity visibleCount=${visibleNetflixActivityCount.get()}")
    }

    fun onNetflixActivityStop(netflixActivity: NetflixActivity) {
        // Read before the decrement: with count 1, wasUi is true and the count becomes 0, so the
        // name is stored. With count 0, wasUi is false and the count becomes -1, so nothing is
        // stored.
        val wasUi = visibleNetflixActivityCount.get() > 0
        Log.debug(TAG, "onNetflixActivityStop wasNetflixUIVisible=$wasUi $netflixActivity isFinishing=${netflixActivity.isFinishing}")
        // The read, decrement and re-read are separate atomic calls, not one compound step.
        visibleNetflixActivityCount.getAndDecrement()
        if (wasUi && visibleNetflixActivityCount.get() <= 0) {
            // A finishing activity is skipped, so the name keeps its earlier value.
            if (!netflixActivity.isFinishing) {
                Log.debug(TAG, "onNetflixActivityStop remembering last activity $netflixActivity")
                lastStoppedNetflixActivity = netflixActivity.netflixActivityName
            }
        }
        Log.debug(TAG, "onNetflixActivityStop $netflixActivity visibleCount=${visibleNetflixActivityCount.get()}")
    }

    enum class NetflixActivityName { SdkAuthActivity, SdkErrorActivity, SdkModerationActivity, MenuActivity, IdentityActivity, ProfilesGateActivity, ExternalLinkActivity, AchievementsActivity, FriendsListActivity, FindFriendsActivity, InGameSocialActivity, OnlineVisibilityActivity, BlockedPlayersActivity, GamesDetailPageActivity, SocialWebViewActivity, LoginWebViewActivity, WelcomeGuestActivity, AccountTransferActivity, SignUpInfoActivity, SignUpCopyUrlActivity, Unknown }

    /**
     * Returns the raw counter, which may be zero or negative.
     */
    fun getNetflixActivityVisibilityCount(): Int = visibleNetflixActivityCount.get()
}
