package com.netflix.games.social.events

import com.netflix.games.connectivity.NetworkStatus
import com.netflix.games.social.ui.webview.OpenViewArgs
import com.netflix.games.social.ui.webview.Snapshot
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceManager

/* What WebViewEventReporter reads under names the first commit gives them nowhere else. */

/** The view a message opens. */
val OpenViewArgs.screen: Snapshot
    get() = view

/** The active network has validated internet access. */
val NetworkStatus.available: Boolean
    get() = isValidated()

/** The app's background data is restricted. */
val NetworkStatus.constrained: Boolean
    get() = isBackgroundDataRestricted()

val NetworkStatus.cellular: Boolean
    get() = isCellular()

/** The platform's services ([NetflixPlatformImpl.serviceManager]). */
fun NetflixPlatformImpl.serviceState(): ServiceManager = serviceManager

/** The app's foreground state. */
fun ServiceManager.applicationState(): AppStateMonitor = getAppStateMonitor()
