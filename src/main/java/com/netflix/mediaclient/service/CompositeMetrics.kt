/*
 * Base for agents that declare the capability names they depend on, run a one-time initialization
 * on their coroutine scope, and report the outcome to listeners. initAgent launches the subclass's
 * initialize(), and the subclass, or the failure handler here, then calls onInitComplete.
 * onInitComplete stores the status, posts the init callback on Main and drains the queued ready
 * listeners. isSupported marks dependencies resolved until all are, and addReadyListener answers
 * at once if a status exists or queues the listener. Mutable state is guarded by the instance
 * monitor.
 */
package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base agent that tracks its dependencies, runs its initialization and notifies
 * ready listeners once initialization has completed.
 */
public abstract class CompositeMetrics(
  final override val platformClientContext: PlatformClientContext,
  final override val capabilities: List<String>,
  public val logger: ClLogger,
  override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : Agent, CoroutineScope, Lifecycle2
{
    // Becomes true as soon as initAgent accepts a call, before initialization finishes and even if
    // it later fails.
    final override val isActive: Boolean
        get() = initCalled

    private val crashReporter: CrashReporter = CrashReporterProvider.getCrashReporter()
    // Must be assigned before graphqlClient is read, or the lateinit access throws.
    override lateinit var agentProvider: AgentProvider
    // Every capability starts unresolved; duplicate names collapse to one key, so ["a","a"] gives
    // a single entry.
    private val dependencyStates = capabilities.associateWith { false }.toMutableMap()
    private var initCalled = false
    private var initListener: InitCallback? = null
    // Set when the init coroutine starts; if onInitComplete runs first, the logged duration is
    // measured from zero.
    private var startTime = 0L
    // Stays null until onInitComplete, and while null both isReady and isFailed return false.
    private var status: Status? = null

    public val appContext: Context = platformClientContext.applicationContext
    public val packageName: String = appContext.packageName

    private val readyListeners: MutableList<AgentReadyListener<Agent>> = mutableListOf()
    @JvmField
    public var isEnabled: Boolean = true

    public companion object {
        private const val NF_AGENT_TAG: String = "nf_agent"
    }

    /** The agent's name, for the registry and the logs; each agent names itself by one of these. */
    public open fun agentName(): String = javaClass.simpleName

    override val agentName: String
        get() = agentName()

    /** The platform's start: init as initAgent does, reporting the status to the listener. */
    override fun initialize(listener: InitCompleteListener) {
        // Adapts the platform listener by dropping the agent argument of the init callback.
        initAgent { _, status -> listener.onInitComplete(status) }
    }

    override val name: String
        get() = agentName

    override val dependencies: List<String>
        get() = capabilities

    override val context: PlatformClientContext
        get() = platformClientContext

    override val graphQLClient: com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
        get() = graphqlClient

    /**
     * Initialize this agent
     */
    public abstract fun initialize()

    /**
     * Initialize this agent with callback
     * Agent instance should store callback, and deliver it through [onInitComplete] when completed
     */
    @Synchronized
    public fun initAgent(callback: InitCallback?) {
        Log.d(NF_AGENT_TAG, "Request to init agent: $agentName")
        // A second call throws in debug builds and is otherwise ignored, keeping the first
        // callback.
        if (initCalled) {
            val illegalStateException = IllegalStateException("$agentName init already called!")
            if (DebugUtils.isDebugBuild()) {
                throw illegalStateException
            }
            return
        }
        initCalled = true
        initListener = callback
        // initialize runs on coroutineContext, Dispatchers.Default unless overridden, so initAgent
        // returns and releases the monitor before the subclass code runs.
        launch {
            Log.d(NF_AGENT_TAG, "Initializing agent: $agentName")
            startTime = Clock.now()
            try {
                // A normal return does not finish initialization; the subclass must call
                // onInitComplete itself, and only a thrown exception is reported here.
                initialize()
            } catch (t: Throwable) {
                val logMessage = "Failed to initialize agent $agentName"
                crashReporter.leaveBreadcrumb("$logMessage, Throwable=${t.message}")
                crashReporter.logHandledException(t)
                Log.e(NF_AGENT_TAG, t, logMessage)
                val internalFailure = CommonStatus.INTERNAL_FAILURE
                // Records an analytics error event carrying INTERNAL_FAILURE's code name and
                // numeric value plus the stack trace.
                logger.log(
                    ErrorOccurred(
                        null,
                        ErrorType.drm,
                        null,
                        ErrorDetails(
                            internalFailure.getStatusCode().name,
                            internalFailure.getStatusCode().getValue().toString(),
                            true,
                            Log.getStackTraceString(t),
                            arrayOf(logMessage)
                        ),
                        NetflixPlatformProvider.gamePlaySessionId,
                        NetflixPlatformProvider.gameSdkType,
                        null
                    )
                )
                // Reports the failure so that the init callback and waiting ready listeners still
                // receive a result.
                onInitComplete(internalFailure)
            }
        }
    }

    /**
     * Each agent calls this when [initialize] completed. This will notify listeners with results.
     */
    @Synchronized
    public fun onInitComplete(status: Status) {
        this.status = status
        val diff = Clock.now() - startTime
        if (status.getStatusCode().isError()) {
            val failMessage = "Failed to initialize agent $agentName, status=${status.getStatusCode().name}"
            Log.e(NF_AGENT_TAG, failMessage)
            crashReporter.leaveBreadcrumb(failMessage)
        }
        Log.d(
            NF_AGENT_TAG,
            "$agentName InitComplete errorCode=${status.getStatusCode().getValue()}" +
                " took=$diff"
        )
        // The callback is posted to Main and runs after the lock is released; initListener is not
        // cleared, so each later onInitComplete call invokes it again.
        initListener?.let { listener ->
            launch(Dispatchers.Main) {
                listener.onInitComplete(this@CompositeMetrics, status)
            }
        }

        // Each queued listener gets onReady or onFailed by the stored status; a status that is
        // neither succeeded nor error throws on the first listener, and the queue is left
        // uncleared.
        synchronized(readyListeners) {
            readyListeners.forEach {
                if (isReady()) {
                    launch(Dispatchers.Main) {
                        it.onReady(this@CompositeMetrics)
                    }
                } else if (isFailed()) {
                    launch(Dispatchers.Main) {
                        it.onFailed()
                    }
                } else {
                    throw IllegalArgumentException("Invalid state!")
                }
            }
            readyListeners.clear()
        }
    }

    @Synchronized
    final override fun isSupported(dependency: String): Boolean {
        // Accepts only names listed in capabilities and never the agent's own name; anything else
        // throws.
        if (dependency == null || dependency.equals(agentName, ignoreCase = true) || !capabilities.contains(dependency)) {
            throw IllegalArgumentException("$dependency is not dependency of service agent: $agentName")
        }
        // Marking is idempotent, so repeating a name leaves it true.
        dependencyStates.put(dependency, true)
        // With capabilities ["a","b"], isSupported("a") returns false and a later isSupported("b")
        // returns true.
        return areAllDependenciesResolved()
    }

    @Synchronized
    private fun areAllDependenciesResolved(): Boolean {
        if (capabilities.isEmpty()) {
            Log.d(NF_AGENT_TAG, "areAllDependenciesResolved:: no dependencies")
            return true
        }
        Log.d(NF_AGENT_TAG, "areAllDependenciesResolved:: ${capabilities.size} dependencies exist ${dependencyStates.size} for $agentName, hashcode ${hashCode()}")
        dependencyStates.forEach { (dependency, initialized) ->
            Log.d(NF_AGENT_TAG, "areAllDependenciesResolved::  Agent $agentName: dependency: $dependency, initialized: $initialized")
        }
        // True only when every tracked dependency has been marked by isSupported.
        return dependencyStates.values.all { it }.also { Log.d(NF_AGENT_TAG, "areAllDependenciesResolved:: for $agentName $it") }
    }

    @Synchronized
    final override fun isReady(): Boolean {
        // A missing status counts as not ready.
        return status?.isSucceeded() ?: return false
    }

    @Synchronized
    private fun isFailed(): Boolean {
        return status?.isError() ?: return false
    }

    final override fun addReadyListener(listener: AgentReadyListener<Agent>) {
        // Once a status exists, the listener is answered directly on Main and never queued.
        if (isReady()) {
            launch(Dispatchers.Main) {
                listener.onReady(this@CompositeMetrics)
            }
        } else if (isFailed()) {
            launch(Dispatchers.Main) {
                listener.onFailed()
            }
        } else {
            // Queuing happens on a Default coroutine under this instance's monitor, which
            // onInitComplete also holds, so a listener is either drained there or sees the final
            // status here.
            launch(Dispatchers.Default) {
                synchronized(this@CompositeMetrics) {
                    val added = readyListeners.add(listener)
                    // Rechecks the status because onInitComplete may have run between the first
                    // check and the add; in that case the listener is called on this Default
                    // thread, not Main, and removed again.
                    if (added && isReady()) {
                        listener.onReady(this@CompositeMetrics)
                        readyListeners.remove(listener)
                    } else if (added && isFailed()) {
                        listener.onFailed()
                        readyListeners.remove(listener)
                    }
                }
            }
        }
    }

    // Resolved on every access through agentProvider; throws if no NetworkAgent is registered.
    override val graphqlClient: GraphqlClient
        get() = agentProvider.getAgent(NetworkAgent::class.java)?.graphqlClient
            ?: throw IllegalStateException("Network agent not initialized")
}
