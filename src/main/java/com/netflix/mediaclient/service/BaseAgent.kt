package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The agent base under the name and members its subclasses use (missing from the first commit):
 * CompositeMetrics with doInit for initialize and initCompleted for onInitComplete, and the
 * Java-style getters the subclasses call.
 */
abstract class BaseAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
    logger: ClLogger,
    coroutineContext: CoroutineContext = Dispatchers.Default,
) : CompositeMetrics(context, dependencies, logger, coroutineContext) {

    /** The agent's init; by default the agent is ready as soon as it is asked to start. */
    open fun doInit() {
        postAgentReady()
    }

    open fun postAgentReady() {
        start()
    }

    open fun start() {
        initCompleted(com.netflix.mediaclient.android.app.CommonStatus.OK)
    }

    override fun initialize() {
        doInit()
    }

    fun initCompleted(status: Status) {
        onInitComplete(status)
    }

    /** The base's state read Java-style, as the subclasses and their workflows call it. */
    @JvmName("agentProviderOf")
    fun getAgentProvider(): AgentProvider = agentProvider

    @JvmName("platformContextOf")
    fun getPlatformContext(): PlatformClientContext = platformClientContext

    @JvmName("androidContextOf")
    fun getContext(): android.content.Context = appContext

    @JvmName("appContextOf")
    fun getAppContext(): android.content.Context = appContext

    @JvmName("loggerOf")
    fun getLogger(): ClLogger = logger

    fun getLogPrefix(): String = agentName

    fun getClientContext(): PlatformClientContext = platformClientContext

    /** The registry the agent looks its peers up in. */
    fun getAgentContext(): AgentProvider = agentProvider

    fun getServiceProvider(): AgentProvider = agentProvider

    /** The platform's shared objects, from the registry the platform hands each agent. */
    fun getServiceLocator(): ServiceLocator = agentProvider as ServiceLocator

    fun notifyInitCompleted(status: Status) {
        initCompleted(status)
    }
}

/** The agent base as the device-auth and MSL agents name it. */
typealias ServiceAgent = BaseAgent

/** The agent base as the MSL client and service name it. */
typealias BaseService = BaseAgent
