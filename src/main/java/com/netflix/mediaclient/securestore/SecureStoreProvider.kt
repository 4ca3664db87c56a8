package com.netflix.mediaclient.securestore

import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.util.SecurePreferences

/**
 * The secure store the SDK keeps its secrets in: the application's encrypted preferences.
 */
object SecureStoreProvider {
    @JvmStatic
    fun getStore(): SecurePreferences = SecurePreferences(ApplicationHolder.getApplication())
}
