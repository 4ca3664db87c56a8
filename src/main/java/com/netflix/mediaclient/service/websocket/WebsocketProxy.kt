package com.netflix.mediaclient.service.websocket

import android.net.ConnectivityManager

/**
 * The websocket as the user and network listeners drive it (missing from the first commit).
 */
interface WebsocketProxy {
    /** Opens the socket for the current profile. */
    fun start()

    /** The account is gone: the socket closes. */
    fun onUserAccountDeactivated()

    /** Hears the network come and go. */
    abstract class NetworkCallback : ConnectivityManager.NetworkCallback()
}
