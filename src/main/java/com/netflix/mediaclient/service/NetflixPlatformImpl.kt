/*
 * Builds the platform object that wires a set of agents to a shared registry, checks their
 * dependency graph and starts initializing the agents that have no dependencies. Initialization
 * ends in onInitComplete, which is reached either from the first agent that reports back or from a
 * main-thread timeout. That call records a ReadyState, hands the status to StatusStore and
 * notifies each listener that registerListener queued. The init flags, the state and the listener
 * queue are shared by init, registerListener and onInitComplete, which all synchronize on this
 * instance. loadIdentity must run before appIdentity2 or deviceId are read, and all log text
 * passes through the companion's decode.
 */
package com.netflix.mediaclient.service

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStatusHolder
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.logging.LoggingAgentImpl
import com.netflix.mediaclient.service.logging.LogUploader
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceMemory
import com.netflix.mediaclient.util.ConnectivityUtils as NetworkUtil
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.mediaclient.util.i18n.LocalizationHolder
import com.netflix.nfgsdk.internal.NfgIdentityProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each agent in both lists is cast to Lifecycle2, so an agent that does not implement it makes
 * construction fail with ClassCastException.
 */
class NetflixPlatformImpl(private val clientContext: PlatformClientContext, agents: List<Agent>, otherAgents: List<Agent>) : NetflixPlatform {
    /**
     * Holds listeners registered before initialization has completed; onInitComplete notifies them
     * and then clears the set. It is a concurrent set because awaitReady's cancellation handler
     * and removeInitListener remove entries without holding the instance lock.
     */
    val pendingListeners: MutableSet<AgentListener> = ConcurrentHashMap.newKeySet()
    /**
     * Starts as the initial status with no agent. It is replaced only by an onInitComplete call
     * that gets past the duplicate guard.
     */
    private var state = ReadyState(AppStatusHolder.initial, null)
    override lateinit var appIdentity2: String
        private set
    /**
     * Set by init and reset by onInitComplete, so a second init while one is still running returns
     * early.
     */
    private val initCalled = AtomicBoolean(false)
    /**
     * Becomes true only in onInitComplete, when initialization has finished; registerListener uses
     * it to choose between answering at once and queueing.
     */
    private val initStarted = AtomicBoolean(false)
    private lateinit var agentGraph: AgentInitializer
    override val agentRegistry: AgentRegistry
    /**
     * Captured in init so readyListener can log the elapsed milliseconds.
     */
    private var initStartTime: Long = 0
    private lateinit var mainHandler: Handler

    override lateinit var deviceId: String
        private set

    override val isReady: Boolean
        /**
         * Synchronized so the read sees the state written inside the synchronized onInitComplete.
         */
        @Synchronized
        get() = state.status.isSucceeded()

    init {
        ThreadUtils.assertMainThread()

        mainHandler = Handler(Looper.getMainLooper())
        agentRegistry = AgentRepository(clientContext, agents)

        // Give all the agents a reference to the agent registry
        for (agent in agents) {
            (agent as Lifecycle2).agentProvider = agentRegistry
        }
        // Agents in this second list get the same registry, though only the first list is passed
        // to AgentRepository.
        for (agent in otherAgents) {
            (agent as Lifecycle2).agentProvider = agentRegistry
        }

        agentGraph = AgentInitializer(agents, otherAgents)
        Log.info(decode(""), decode(""), clientContext)

        ContextHolder.context = clientContext
        // The same context for the screens that read it from the provider (the moderation screen's URL).
        PlatformClientContextProvider.setPlatformClientContext(clientContext)

        val applicationContext = clientContext.applicationContext
        val activityManager = applicationContext.getSystemService(decode("")) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        DeviceMemory.totalMemory = memoryInfo.totalMem

        // The threshold is in bytes: 1000 * 1024 * 1024 = 1,048,576,000. A device with
        // 1,073,741,824 bytes is above it and gets the second tag, unless the system reports it as
        // a low-RAM device.
        if (DeviceMemory.totalMemory <= MIN_REQUIRED_MEMORY_MB * 1024L * 1024L
                || (applicationContext.getSystemService(decode("")) as ActivityManager).isLowRamDevice) {
            DeviceMemory.memoryTag = decode("")
        } else {
            DeviceMemory.memoryTag = decode("")
        }
        if (Log.isLoggable()) {
            // Dividing by 1024 * 1024 logs whole MiB, so 4,294,967,296 bytes prints as 4096.
            Log.verbose(decode(""), decode(""), DeviceMemory.totalMemory / (1024L * 1024L), DeviceMemory.memoryTag)
        }
    }

    /**
     * Must run before appIdentity2 or deviceId are read, since both are lateinit and throw until
     * assigned; the app identity is also written to preferences.
     */
    override fun loadIdentity() {
        Log.info(decode(""), decode(""))
        val appContext = clientContext.applicationContext
        val identity = NfgIdentityProvider.get(appContext)
        appIdentity2 = identity.appIdentity
        deviceId = NfgIdentityProvider.get(appContext).deviceId
        PreferenceUtils.putString(appContext, decode(""), appIdentity2)
    }

    @Synchronized
    override fun init() {
        // getAndSet checks and marks in one step, so only the first of repeated calls proceeds
        // until onInitComplete clears the flag.
        val initAlreadyCalled = initCalled.getAndSet(true)
        if (initAlreadyCalled) {
            Log.d(decode(""), decode(""))
            return
        }

        // After a completion initCalled is false again, so this flag is what stops a later init
        // from starting the agents a second time.
        if (initStarted.get()) {
            Log.warn(decode(""), decode(""))
            return
        }

        Log.d(decode(""), decode(""))
        initStartTime = System.currentTimeMillis()
        // Throw an exception if there are missing dependencies
        for (agent in agentGraph.independentAgents) {
            // Agents that the graph lists as independent may not declare dependencies.
            if (agent.dependencies.isNotEmpty()) {
                throw IllegalArgumentException(decode(""))
            }
        }
        for (agent in agentGraph.agentsByName.values) {
            val agentName = agent.agentName
            if (agent.dependencies.isEmpty()) {
                Log.info(decode(""), decode(""), agentName)
                continue
            }
            for (dependency in agent.dependencies) {
                // A dependency on the agent itself is rejected, and the names are compared without
                // regard to case.
                if (agentName.equals(dependency, ignoreCase = true)) {
                    throw IllegalArgumentException(decode(""))
                }
                val dependencyAgent = agentGraph.agentsByName[dependency]
                        ?: throw IllegalArgumentException(decode("") + agent.agentName + decode("") + dependency + decode(""))
                agentGraph.checkDependency(agentName, dependencyAgent)
                // visited is emptied after each check so the next dependency is checked from an
                // empty set.
                agentGraph.visited.clear()
            }
        }

        // The timeout is posted before any agent starts. If nothing reports back, onInitComplete
        // runs with AppStatusHolder.timeout after 90,000 ms.
        mainHandler.postDelayed(timeoutTask, AWAIT_READY_TIMEOUT_MS.toLong())

        // Agents without dependencies, other than the independent ones, are initialized first
        val targets = ArrayList<Agent>()
        for (agent in agentGraph.agentsByName.values) {
            if (!agentGraph.independentAgents.contains(agent) && agent.dependencies.isEmpty()) {
                targets.add(agent)
            }
        }
        if (targets.isEmpty()) {
            throw IllegalArgumentException(decode(""))
        }

        // Every start agent gets the same readyListener. The first report completes
        // initialization, and onInitComplete's guard drops later reports.
        targets.forEach { it -> (it as Lifecycle2).initialize(readyListener) }

        // Integer division gives whole seconds: 90000 / 1000 = 90.
        val logMessage = decode("") + AWAIT_READY_TIMEOUT_MS / 1000 + decode("")
        Log.d(decode(""), logMessage)
    }

    @Synchronized
    override fun registerListener(listener: AgentListener) {
        val logMessage = decode("") + listener.hashCode()
        Log.d(decode(""), logMessage)

        // This method and onInitComplete hold the same lock. A listener is therefore either
        // answered here from the recorded state or queued before the queue is drained, and is
        // never missed.
        if (initStarted.get()) {
            val status = state.status
            if (status.isSucceeded()) {
                // A successful state needs a UserAgent in the registry; without one this throws
                // instead of notifying.
                val userAgent = agentRegistry.getAgent(UserAgent::class.java)
                        ?: throw IllegalArgumentException(decode(""))
                listener.onReady(userAgent as UserAgent)
            } else {
                listener.onFailed(status)
            }
        } else {
            pendingListeners.add(listener)
        }

    }

    @Synchronized
    fun onInitComplete(status: Status, agent: Agent?) {
        ThreadUtils.assertMainThread()

        // Clearing this lets init be entered again after any completion, including a timeout;
        // initStarted then makes that call return.
        initCalled.set(false)

        if (status.isSucceeded()) {
            // The receiver is registered on the application context on each successful call,
            // before the duplicate check below.
            ContextHolder.getContext()!!.applicationContext.registerReceiver(statusReceiver,
                    IntentFilter(decode("")))
        }
        // Only the first completion records state. A timeout firing after the agents reported, or
        // a report arriving after the timeout, logs and returns here.
        if (initStarted.getAndSet(true)) {
            Log.warn(decode(""), decode(""))
            return
        }

        state = ReadyState(status, agent)

        // The agent is ready (or has failed), we don't need this timeout anymore
        mainHandler.removeCallbacks(timeoutTask)

        Log.info(decode(""), decode(""))

        // Notify the listeners that were registered before init completed
        for (listener in pendingListeners) {
            if (status.isSucceeded()) {
                val userAgent2 = agentRegistry.getAgent(UserAgent::class.java)
                        ?: throw IllegalArgumentException(decode(""))
                listener.onReady(userAgent2 as UserAgent)
            } else {
                listener.onFailed(status)
            }
        }
        pendingListeners.clear()

        // Errors are logged as an ErrorOccurred event with ErrorType.drm, the status code's name,
        // and its numeric value as text.
        if (status.isError()) {
            Logger.logEvent(ErrorOccurred(null, ErrorType.drm, null,
                    ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), null, "", null),
                    NetflixPlatformProvider.gamePlaySessionId, NetflixPlatformProvider.gameSdkType, null))
        }
        val appContext = clientContext.applicationContext

        // Every completion that passes the guard, successful or not, reaches this point and then
        // loads localization.
        StatusStore.save(appContext, status)
        LocalizationHolder.instance.load()
    }

    /**
     * Passed to every start agent in init. A start at 1,000 ms and a report at 4,500 ms logs
     * 3,500.
     */
    private val readyListener = InitCompleteListener { status ->
        val msg = decode("") + (System.currentTimeMillis() - initStartTime) + decode("")
        Log.d(decode(""), msg)
        onInitComplete(status, null)
    }

    /**
     * Posted by init and removed in onInitComplete, so it fires only if no agent reports within
     * AWAIT_READY_TIMEOUT_MS.
     */
    private val timeoutTask = Runnable {
        Log.info(decode(""), decode(""))
        // Timed out
        onInitComplete(AppStatusHolder.timeout, null)
    }


    /**
     * Resolves to true on success and to false on any failure, timeout included. If initialization
     * has already completed, registerListener resumes the continuation straight away.
     */
    override suspend fun awaitReady(): Boolean = suspendCancellableCoroutine { cont ->
        val listener = object : AgentListener {
            override fun onReady(userAgent: UserAgent) {
                cont.resume(true)
            }

            override fun onFailed(status: Status) {
                cont.resume(false)
            }
        }
        registerListener(listener)
        // On cancellation the listener is removed from the queue so it is not called later.
        cont.invokeOnCancellation { pendingListeners.remove(listener) }
    }
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    // Uploads buffered log items when the logging agent is ready and a network is available
    val flushTask = Runnable {
        Log.d(decode(""), decode(""))
        val agent = agentRegistry.getAgent(LoggingAgent::class.java) as LoggingAgent
        if (agent.isReady()) {
            val loggingSession = (agent as LoggingAgentImpl).session
            val dataStore = loggingSession.dataStore
            if (dataStore != null && NetworkUtil.isConnected(loggingSession.context)) {
                Log.info(decode(""), decode(""))
                // The items are copied under the data store's lock, so upload works on a snapshot
                // that later writes cannot change.
                val loggingItems = synchronized(dataStore) {
                    dataStore.items.values.toTypedArray()
                }
                if (loggingItems.isNotEmpty()) {
                    loggingSession.prepareUpload()
                    Log.info(decode(""), decode(""), loggingItems.size)
                    loggingSession.upload(loggingItems)
                }
            }
            // Runs whenever the agent is ready, even when there was no network or nothing to
            // upload.
            LogUploader.start(loggingSession.context)
        }
    }

    /** The platform's start, as NetflixPlatform names it. */
    override fun start() {
        // init's guards apply, so repeated start calls are ignored.
        init()
    }

    /**
     * Maps each caller's listener to its wrapper, so removeInitListener can find the wrapper held
     * in pendingListeners.
     */
    private val initListeners: MutableMap<PlatformInitListener, AgentListener> = ConcurrentHashMap()

    override fun addInitListener(listener: PlatformInitListener) {
        val agentListener = object : AgentListener {
            override fun onReady(userAgent: UserAgent) {
                listener.onUserAgentReady(userAgent)
            }

            override fun onFailed(status: Status) {
                listener.onInitFailed(status)
            }
        }
        // If the same listener is added twice, the map keeps only the latest wrapper, yet both
        // wrappers stay registered.
        initListeners[listener] = agentListener
        registerListener(agentListener)
    }

    /** The init's end as the websocket agent listens for it. */
    fun addListener(listener: NetflixPlatformListener) {
        // No reference to the wrapper is kept, so a listener added here cannot be removed.
        registerListener(object : AgentListener {
            override fun onReady(userAgent: UserAgent) {
                listener.onInitialized(userAgent)
            }

            override fun onFailed(status: Status) {
                listener.onInitializationFailed(status)
            }
        })
    }

    fun removeInitListener(listener: PlatformInitListener) {
        // Only a listener that is still queued can be withdrawn; after completion it has already
        // been called, and only the map entry is dropped.
        initListeners.remove(listener)?.let { pendingListeners.remove(it) }
    }

    /**
     * The continuation and this platform are handed to NetflixPlatformStatusCollector, which is
     * registered as an init listener.
     */
    override suspend fun awaitInit(): Status = suspendCancellableCoroutine { cont ->
        addInitListener(NetflixPlatformStatusCollector(cont, this))
    }

    /**
     * Same check as isReady: true only after a successful completion.
     */
    override fun isInitialized(): Boolean = isReady

    override fun release() {
        // quitSafely lets messages that are already due run before the registry's handler thread
        // stops.
        agentRegistry.handlerThread.quitSafely()
    }

    override fun getName(): String = "NetflixPlatform"

    override fun getVersion(): String = "1.9.1"

    /**
     * The platform's services as the screens reach them (missing from the first commit; SdkUiImpl
     * and the error screen call it): the agents by type and the activity in front.
     */
    val serviceManager: ServiceManager by lazy { ServiceManager(agentRegistry as AgentRepository) }

    /** The agent registry in the getter form the screens call (identity, profiles gate, social). */
    @JvmName("agentRegistryOf")
    fun getAgentRegistry(): AgentRegistry = agentRegistry

    /**
     * The in T bound accepts a listener for any supertype of T.
     */
    fun <T : Agent> registerAgentReadyListener(clazz: Class<T>, agentReadyListener: AgentReadyListener<in T>) {
        agentRegistry.addAgentReadyListener(clazz, agentReadyListener)
    }

    companion object {
        /**
         * In MiB; the constructor converts it to bytes.
         */
        const val MIN_REQUIRED_MEMORY_MB = 1000
        /**
         * 3 * 30 * 1000 = 90,000 ms.
         */
        const val AWAIT_READY_TIMEOUT_MS = 3 * 30 * 1000
        const val DEFAULT_FLAGS = 0

        /**
         * Filled on the first decode call and reused by every later call.
         */
        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decodeString(s: String): String = decode(s)

        @JvmStatic
        fun decode(s: String): String {
            // The table holds 32,767 keys, one per character position, so input may be at most
            // that long.
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (index in 0 until 32767) {
                    // Each key depends on the previous key and its position, and the modulo keeps
                    // it in 0..62.
                    key = (key + (key xor index) + 61) % 63
                    table[index] = key.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (index in s.indices) {
                // Each character is XORed with the key at its position. Because XOR is its own
                // inverse, applying decode to its own output returns the input.
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }

}
