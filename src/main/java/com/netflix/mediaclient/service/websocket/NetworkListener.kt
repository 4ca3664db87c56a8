/*
 * Registers a ConnectivityManager callback for networks that offer internet access and have been
 * validated. Any Throwable during registration is caught, so the caller never sees an exception.
 * Instead the failure is logged locally and sent as an ErrorOccurred analytics event.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

class NetworkListener {
    private val tag: String = "nf_websocket_network"

    fun registerNetworkListener(context: Context, networkCallback: WebsocketProxy.NetworkCallback) {
        Log.debug(tag, "Listening for network availability...");
        try {
            val connMan = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Requiring both capabilities means the callback fires only for networks the system
            // has validated as reaching the internet, not merely connected ones.
            val builder =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            connMan.registerNetworkCallback(builder.build(), networkCallback);
        } catch (t: Throwable) {
            Log.logException(tag, t, "registerNetworkListener: failed");
            // The event repeats the message in both text fields, attaches the stack trace and tags
            // the current game-play session ID and SDK type.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.network,
                    null,
                    ErrorDetails(
                        "registerNetworkListener: failed",
                        "registerNetworkListener: failed",
                        null,
                        Log.getStackTraceString(t),
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                )
            )
        }

    }
}
