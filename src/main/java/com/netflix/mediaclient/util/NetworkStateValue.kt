package com.netflix.mediaclient.util

import android.content.Context

/**
 * The device's network as a screen reads it when it refreshes (missing from the first commit;
 * written from the social screens' refresh calls).
 */
class NetworkState(val isConnected: Boolean) {
    companion object {
        fun from(context: Context): NetworkState = NetworkState(context.isUiNetworkConnected)
    }
}
