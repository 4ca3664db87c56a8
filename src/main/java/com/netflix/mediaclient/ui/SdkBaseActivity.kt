/*
 * Base activity that ties each screen to the shared visibility counter, to the user session and to
 * network changes. onCreate obtains a VisibilityCounterViewModel, which raises the visible-screen
 * count when it is created. It also registers a connectivity callback that batches changes into
 * one onNetworkChange call on a shared handler, and subscribes to logout so the screen finishes.
 * onDestroy undoes both registrations, so it depends on onCreate having completed. Subclasses use
 * the public helpers to close once access is OK, open a store listing, or finish the screen and
 * then end the process.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.NetflixGames
import com.netflix.games.internal.Clock
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.games.player.access.PlayerAccessState
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.ActivityUtils
import com.netflix.mediaclient.util.CpuMetricsCollector
import com.netflix.mediaclient.util.IntentUtils
import com.netflix.mediaclient.util.ProcessKiller
import com.netflix.mediaclient.util.scrimColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SdkBaseActivity : NetflixActivity() {
    /**
     * Finishes this screen whenever the user agent reports a logout, for any reason, including a
     * null one.
     */
    private val userStatusListener: UserStatusListener = object : UserStatusListener {
        public override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            finish()
        }
    }
    /**
     * Resolved on first use only; when no platform property exists it stays null, and the logout
     * listener is then neither added nor removed.
     */
    private val userAgent: UserAgent? by lazy {
        findUserAgent()
    }
    /**
     * Assigned in onCreate; doCheckAuth launches in its scope, so a pending access check is
     * cancelled when the view model is cleared.
     */
    private lateinit var viewModel: VisibilityCounterViewModel

    /**
     * One shared Runnable instance, so removeCallbacks can drop a pending check before a new one
     * is posted.
     */
    private val networkCheck: Runnable = Runnable { checkNetwork(this@SdkBaseActivity) }
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Looks the user agent up through the platform's agent registry, cast to ServiceLocator; a
     * missing platform property yields null instead of a lookup.
     */
    private fun findUserAgent(): UserAgent? {
        val property: NetflixPlatformImpl? = NetflixPlatformProvider.getNetflixPlatformProperty()
        var locator: ServiceLocator? = null
        if (property != null) {
            locator = property.agentRegistry as ServiceLocator
        }
        return locator?.getService(UserAgent::class.java)
    }

    private fun killAppNow(activity: SdkBaseActivity) {
        Log.e(TAG, "killing App now.")
        ProcessKiller.kill(activity.application)
    }

    /**
     * Runs on the shared handler after the delay; a destroyed activity is skipped, so subclasses
     * never react after teardown.
     */
    private fun checkNetwork(activity: SdkBaseActivity) {
        if (ActivityUtils.isDestroyed(activity)) {
            return
        }
        activity.onNetworkChange()
    }

    /**
     * Hook for subclasses, called once per burst of network events that arrive less than 1000 ms
     * apart; does nothing by default.
     */
    public open fun onNetworkChange() {
    }

    /**
     * Reads only the first state the access monitor emits, off the main thread; the screen
     * finishes only when that state is PLAYER_ACCESS_OK, otherwise nothing happens.
     */
    public fun doCheckAuth() {
        val sdk = NetflixGames.instance
        val accessApi: AccessApiImpl = sdk.accessApi!! as AccessApiImpl
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val result: PlayerAccessState = accessApi.accessMonitor().states().first()
            if (result.status() == PlayerAccessStatus.PLAYER_ACCESS_OK) {
                // finish is called on the main thread, so the result is handed back there from the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
    }

    /**
     * Opens the store page for packageName in a new task. A failed launch is only logged and the
     * app keeps running, but when no store intent can be built the app is killed with failureTag.
     */
    public fun goPlayStore(packageName: String, failureTag: String) {
        val storeIntent: Intent? = IntentUtils.getStoreIntent(this, packageName)
        if (storeIntent != null) {
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(storeIntent)
                return
            } catch (error: ActivityNotFoundException) {
                Log.e(TAG, "Failed to start store Activity! \$error ")
                return
            }
        }
        Log.e(TAG, "PlayStore not available, don't allow expired app.")
        killApp(failureTag)
    }

    /**
     * Uses this activity's own package name as the store listing to open.
     */
    public fun goPlayStoreAndCheckAuth(failureTag: String) {
        goPlayStore(packageName, failureTag)
    }

    /**
     * Finishes the screen at once; the process itself is ended 200 ms later from the shared
     * handler.
     */
    public fun killApp(stateTag: String) {
        Log.e(TAG, "killApp: $stateTag")
        finish()
        val activity: SdkBaseActivity = this
        CpuMetricsCollector.handler.postDelayed({ killAppNow(activity) }, 200L)
    }

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        viewModel = ViewModelProvider(this).get(VisibilityCounterViewModel::class.java)
        val connectivityService: ConnectivityManager =
            getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // True when a network is already active at creation; the callbacks compare against it to
        // drop an early notification that only repeats this state.
        val previousShouldSkip: Boolean =
            connectivityService.getActiveNetwork() != null

        // Start of the 2000 ms window in which a callback matching the state seen at creation is
        // ignored.
        val now: Long = Clock.now()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val nowLocal: Long =
                    Clock.now()
                // Example: a network was active at creation and onAvailable arrives 300 ms later,
                // so it is suppressed; the same call at 2500 ms schedules a check.
                if (nowLocal - now < 2000L && previousShouldSkip) {
                    Log.d(
                        TAG,
                        "Suppressing onAvailable call within 2s window as connection state matches"
                    )
                    return
                }
                val handler: Handler =
                    CpuMetricsCollector.handler
                // Any pending check is replaced, so a burst of changes yields one onNetworkChange
                // call 1000 ms after the last event.
                handler.removeCallbacks(networkCheck)
                handler.postDelayed(networkCheck, 1000L)
            }

            override fun onLost(network: Network) {
                val nowLocal: Long =
                    Clock.now()
                // Mirror of onAvailable: a loss shortly after creation, when no network was active
                // then, is suppressed.
                if (nowLocal - now < 2000L && !previousShouldSkip) {
                    Log.d(
                        TAG,
                        "Suppressing onLost call within 2s window as connection state matches"
                    )
                    return
                }
                val handler: Handler =
                    CpuMetricsCollector.handler
                handler.removeCallbacks(networkCheck)
                handler.postDelayed(networkCheck, 1000L)
            }
        }
        connectivityService.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12)
                .addTransportType(1).addTransportType(0).build(), networkCallback
        )
        enableEdgeToEdge(
            SystemBarStyle.dark(0),
            SystemBarStyle.dark(scrimColor)
        )
        // Only a resolved user agent gets the listener, matching the null-checked removal in
        // onDestroy.
        if (userAgent != null) {
            userAgent?.addListener(userStatusListener)
        }
    }

    public override fun onDestroy() {
        val connectivityService: ConnectivityManager =
            getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Pairs with the registration in onCreate; networkCallback is lateinit, so this needs
        // onCreate to have assigned it.
        connectivityService.unregisterNetworkCallback(networkCallback)
        val agent: UserAgent? = userAgent
        if (agent != null) {
            agent.removeListener(userStatusListener)
        }
        super.onDestroy()
    }

    /**
     * Opens the games listing directly when the app checked by IntentUtils is installed; otherwise
     * goes to the store page for that package, with the same kill-on-missing-store rule as
     * goPlayStore.
     */
    public fun openFindMoreNetflixGames(failureTag: String) {
        if (IntentUtils.isNetflixAppInstalled(this)) {
            startActivity(IntentUtils.getFindMoreGamesIntent())
        } else {
            goPlayStore("com.netflix.mediaclient", failureTag)
        }
    }

    companion object {
        const val TAG: String = "SdkBaseActivity"
    }
}
