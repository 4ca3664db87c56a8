/*
 * Declares three yes-or-no queries about the device's current network connection.
 */
package com.netflix.games.connectivity

interface NetworkStatus {
    fun isValidated(): Boolean
    fun isCellular(): Boolean
    fun isBackgroundDataRestricted(): Boolean
}
