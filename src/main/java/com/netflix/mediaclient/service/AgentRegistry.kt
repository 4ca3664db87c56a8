/*
 * Adds to agent lookup the state the agents share: the store, a HandlerThread, the app lifecycle
 * and the lifecycle callbacks.
 */
package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.LifecycleCallbacks

/**
 * The platform's agents and what they share, as AgentRepository implements it.
 */
interface AgentRegistry : AgentProvider {
    val store: NgpStoreApi

    val handlerThread: HandlerThread

    fun getAppLifecycle(): AppLifecycle

    /**
     * The in-projection lets a listener typed for a supertype of T, such as Agent, be registered.
     */
    fun <T : Agent> addAgentReadyListener(clazz: Class<T>, agentReadyListener: AgentReadyListener<in T>)

    fun getLifecycleCallbacks(): LifecycleCallbacks
}
