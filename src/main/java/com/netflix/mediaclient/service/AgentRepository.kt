/*
 * Holds the platform's agents keyed by name and answers lookups by name or by class. It is also
 * the source of the shared store, a worker handler thread and one activity-lifecycle tracker,
 * which backs the config, app-lifecycle and lifecycle-callback getters. Construction starts the
 * thread and registers the tracker with the Application, so the tracker receives activity events
 * from then on.
 */
package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.LifecycleCallbacks

class AgentRepository(
    private val platformClientContext: PlatformClientContext,
    agentList: List<Agent>,
) : AgentRegistry, ServiceLocator {
    /**
     * If two agents share a name, associateBy keeps the later one in the list.
     */
    private val agents: MutableMap<String, Agent> = agentList.associateBy { it.name }.toMutableMap()

    @JvmField
    var callbacks: AppVisibilityTracker = AppVisibilityTracker()

    override val store: NgpStoreApi = NgpStoreApi.create(platformClientContext, this)

    override val handlerThread: HandlerThread = HandlerThread("nfagent")

    private val applicationContext = platformClientContext.applicationContext

    override fun getNgpStoreApi(): NgpStoreApi = store

    override fun getAppInfo(): PlatformClientContext = platformClientContext

    override fun getConfig(): com.netflix.mediaclient.android.app.ActivityStateTracker = callbacks

    override fun getDrmContext(): android.content.Context = applicationContext

    init {
        handlerThread.start()
        // The context is cast to Application, so any other Context kind throws ClassCastException
        // during construction.
        val context = platformClientContext.androidContext
        (context as Application).registerActivityLifecycleCallbacks(callbacks)
    }

    override fun getAppLifecycle(): AppLifecycle {
        return callbacks
    }

    override fun getAgentByName(name: String): Agent? {
        return agents[name]
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Agent> getAgent(clazz: Class<T>): T? {
        // Returns the first agent in insertion order that is an instance of clazz, so an agent of
        // a subclass also matches.
        val agent = agents.values.firstOrNull { clazz.isInstance(it) }
        return agent as? T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Agent> addAgentReadyListener(clazz: Class<T>, agentReadyListener: AgentReadyListener<in T>) {
        // When no agent of that class is registered, this throws IllegalStateException instead of
        // calling the listener's onFailed.
        val agent = getAgent(clazz)
            ?: throw IllegalStateException("Agent is not supported: " + clazz.simpleName)
        val name = agent.name
        Log.d("nf_AgentRepositoryImpl", "Adding listener $agentReadyListener to agent $name")
        agent.addReadyListener(agentReadyListener as AgentReadyListener<in Agent>)
    }

    override fun getLifecycleCallbacks(): LifecycleCallbacks {
        return callbacks
    }

    companion object
}
