package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * What the platform shares with its agents and screens (missing from the first commit): the shared
 * store, the agents by type, and the context the DRM is opened with. The agent repository is it.
 */
interface ServiceLocator {
    fun getNgpStoreApi(): NgpStoreApi

    fun <T : Agent> getAgent(clazz: Class<T>): T?

    /** An agent by type, as the screens ask for it. */
    fun <T : Agent> getService(clazz: Class<T>): T? = getAgent(clazz)

    fun getDrmContext(): Context
}
