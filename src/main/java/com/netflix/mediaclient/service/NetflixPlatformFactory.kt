/*
 * Builds a NetflixPlatformImpl by constructing its service tasks in a fixed order and giving each
 * one its key list from the fields below, plus any shared objects it needs. Every task receives
 * the client context. The ClLogger goes only to the network, device auth, FCM, profile, web socket
 * and NRTS tasks. One DeviceAuthCrypto instance is shared by the device auth and MSL tasks. The
 * user sync and config tasks are both registered and passed into the profile task.
 */
package com.netflix.mediaclient.service

import com.netflix.fcm.FcmTask
import com.netflix.games.cl.CryptoKeyProvider
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.NetworkInfoProvider
import com.netflix.mediaclient.service.config.ConfigTask
import com.netflix.mediaclient.service.deviceauth.DeviceAuthData
import com.netflix.mediaclient.service.deviceauth.DeviceAuthTask
import com.netflix.mediaclient.service.deviceauth.crypto.DeviceAuthCrypto
import com.netflix.mediaclient.service.logging.LoggingAgentImpl
import com.netflix.mediaclient.service.logging.LoggingSessionFactory
import com.netflix.mediaclient.service.msl.MslTask
import com.netflix.mediaclient.service.network.NetworkConfig
import com.netflix.mediaclient.service.network.NetworkTask
import com.netflix.mediaclient.service.nrts.impl.NrtsEventSink
import com.netflix.mediaclient.service.nrts.impl.NrtsTask
import com.netflix.mediaclient.service.user.ProfileTask
import com.netflix.mediaclient.service.user.UserSyncTask
import com.netflix.mediaclient.service.websocket.WebSocketTask
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLRepositoryImpl
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLClientConfig
import com.netflix.nfgsdk.internal.graphql.impl.client.GraphQLClientFactory
import com.netflix.nfgsdk.internal.session.SessionTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Factory class for creating NetflixPlatform instances with a hardcoded list of tasks.
 */
object NetflixPlatformFactory {

    /**
     * These lists are exposed to Java as static fields. loggingKeys and networkKeys hold no
     * entries, and every other list holds exactly one entry from NetflixPlatformImpl.decodeString.
     * Because they are vals on an object, they are created once, and every platform built gets the
     * same lists.
     */
    @JvmField
    val loggingKeys = listOf<String>()

    @JvmField
    val networkKeys = listOf<String>()

    @JvmField
    val deviceAuthKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val mslKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val userKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val sessionKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val fcmKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val profileKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val configKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val shakeKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val profileSyncKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val webSocketPathKeys = listOf(NetflixPlatformImpl.decodeString(""))

    @JvmField
    val nrtsKeys = listOf(NetflixPlatformImpl.decodeString(""))

    /**
     * Creates a NetflixPlatform with all the required core tasks configured.
     */
    @Synchronized
    fun createNetflixPlatform(clientContext: PlatformClientContext, clLogger: ClLogger): NetflixPlatformImpl {
        // @Synchronized locks on the factory object, so concurrent calls build platforms one at a
        // time, and each call still creates new task instances.
        Log.debug(NetflixPlatformImpl.decodeString(""), NetflixPlatformImpl.decodeString(""))

        /* Create the list of tasks for the NetflixPlatform */
        val tasks = mutableListOf<NetflixPlatformTask>()

        // The !! throws a NullPointerException if LoggingSessionFactory.create returns null, so no
        // platform is built without a logging session.
        val loggingTask =
            LoggingAgentImpl(
                clientContext,
                LoggingSessionFactory.create(clientContext.applicationContext)!!,
                loggingKeys,
            )
        tasks.add(loggingTask)

        // createGraphQLRepository is passed as a function reference rather than a built
        // repository, so no repository is created while this factory runs.
        tasks.add(
            NetworkTask(
                clientContext, networkKeys, clLogger, ::createGraphQLRepository, NetworkInfoProvider(clientContext.applicationContext)
            )
        )

        // This instance is built once and passed to both DeviceAuthTask and MslTask, so both work
        // with the same crypto object and its CryptoKeyProvider.
        val deviceAuthCrypto = DeviceAuthCrypto(
            clientContext.applicationContext,
            CryptoKeyProvider()
        )

        tasks.add(DeviceAuthTask(clientContext, deviceAuthKeys, clLogger, deviceAuthCrypto, Dispatchers.IO))

        tasks.add(MslTask(clientContext, deviceAuthCrypto, mslKeys))

        tasks.add(FcmTask(clientContext, fcmKeys, clLogger))

        // It is kept in a local because the same instance is both registered here and handed to
        // ProfileTask below.
        val userAgent = UserSyncTask(clientContext, userKeys)
        tasks.add(userAgent)

        tasks.add(SessionTask(clientContext, sessionKeys))

        // The user manager the sign-in screens wait for stands on the user and config agents.
        val configAgent = ConfigTask(clientContext, configKeys, Dispatchers.IO, Dispatchers.IO)
        // ProfileTask gets its own mutable copy of profileKeys, so changes to that copy do not
        // reach the shared field. It also receives configAgent before configAgent itself is added
        // to the list.
        tasks.add(ProfileTask(clientContext, profileKeys.toMutableList(), clLogger, userAgent, configAgent))

        tasks.add(ProfileSyncTask(clientContext, profileSyncKeys))

        tasks.add(configAgent)

        tasks.add(ShakeConfigTask(clientContext, shakeKeys))

        tasks.add(
            WebSocketTask(
                clientContext,
                webSocketPathKeys, clLogger,
            )
        )

        val eventSink = NrtsEventSink()
        // Each call makes a new SupervisorJob, so a failing child coroutine in this context does
        // not cancel the job or its other children.
        val ioContext = Dispatchers.IO + SupervisorJob()
        tasks.add(NrtsTask(clientContext, nrtsKeys, eventSink, clLogger, ioContext))

        // toList copies the tasks into a read-only list, so the platform never holds the mutable
        // builder list.
        val platformTasks = tasks.toList()

        return NetflixPlatformImpl(
            clientContext,
            platformTasks,
            emptyList(),
        )
    }

    @JvmStatic
    fun createGraphQLRepository(
        deviceAuthData: DeviceAuthData,
        networkConfig: NetworkConfig
    ): GraphQLRepository {
        // Every call builds a fresh config, factory and repository. The endpoint from
        // DeviceAuthData is turned into a string before it reaches GraphQLClientConfig.
        val konfig = GraphQLClientConfig(deviceAuthData.endpoint().toString(), networkConfig)
        val factory = GraphQLClientFactory(konfig)
        return GraphQLRepositoryImpl(factory)
    }
}
