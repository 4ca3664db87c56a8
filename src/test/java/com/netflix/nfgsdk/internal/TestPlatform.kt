package com.netflix.nfgsdk.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.Gson
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoImpl
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendState

/**
 * Test code: the platform as the SDK's clients reach it, over the stand-in backend. Its user agent is
 * signed in to [state]'s profile, asks [client] and is ready; the registry hands out that agent, and
 * by name what [byName] gives; the platform has started. The rest of the platform is not asked.
 */
class TestPlatform(val state: BackendState = OperationJson.signedIn(), client: GraphQLClient = OperationJson.client(state), byName: (String) -> Any? = { null }) {
    @Suppress("UNCHECKED_CAST")
    val userAgent: UserAgent = proxy { self, name, args ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentProfileGuid" -> state.profile!!.guid
            "addReadyListener" -> (args!![0] as AgentReadyListener<Agent>).onReady(self as Agent)
            else -> null
        }
    }
    val agents: AgentRegistry = proxy { _, name, args ->
        when (name) {
            "getAgent" -> userAgent
            "getAgentByName" -> byName(args!![0] as String)
            else -> null
        }
    }
    /** The discovery repository as the game features agent, made as the platform makes it and handed this registry, gives it. */
    internal fun discoveryRepo(): DiscoveryRepoImpl =
        DiscoveryRepoImpl(ProfileSyncTask(clientContext(), emptyList()).also { (it as Lifecycle2).agentProvider = agents }.getDiscoveryUiAgent())

    val platform: NetflixPlatform = proxy { _, name, _ ->
        when (name) {
            "getAgentRegistry" -> agents
            "awaitInit" -> CommonStatus.OK
            else -> null
        }
    }

    companion object {
        inline fun <reified T> proxy(crossinline answer: (Any, String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args -> answer(self, method.name, args) } as T

        /** The context the platform's agents and clients are made with, over the test application. */
        fun clientContext(): PlatformClientContext = object : PlatformClientContext {
            override fun getGson() = Gson()
            override fun getOverrideId(): Int? = null
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getUiApi(): SdkUiApi = throw UnsupportedOperationException()
            override fun getPackageName(): String = getContext().packageName
            override fun getStartTime() = 0L
        }

        /** Puts the test application online: its active network has a validated internet connection. */
        fun online() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        private val providedPlatform = NetflixPlatformProvider::class.java.getDeclaredField("netflixPlatform").apply { isAccessible = true }

        /**
         * Makes the provider hand out a platform over [registry]: allocated without its constructor (which stops on
         * the first commit's hidden strings), holding only the agent registry. [registry] null takes it back.
         */
        fun providePlatform(registry: AgentRepository?) {
            val platform = registry?.let {
                val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
                unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, NetflixPlatformImpl::class.java).also { platform ->
                    NetflixPlatformImpl::class.java.getDeclaredField("agentRegistry").apply { isAccessible = true }.set(platform, it)
                }
            }
            providedPlatform.set(NetflixPlatformProvider, platform)
        }

        /** Runs the main looper until [done], for 20 seconds at the most. */
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Runs the suspending call off the main thread and waits for what it returns. */
        fun <T> awaitCall(call: suspend () -> T): T {
            val running = CoroutineScope(Dispatchers.IO).async { call() }
            waitFor { running.isCompleted }
            @Suppress("OPT_IN_USAGE")
            return running.getCompleted()
        }

        /** Makes the call and waits for what it hands its callback. */
        fun <T> await(call: (Callback<T>) -> Unit): NetflixResult<T> {
            val done = CountDownLatch(1)
            var result: NetflixResult<T>? = null
            call(Callback {
                result = it
                done.countDown()
            })
            waitFor { done.count == 0L }
            assertTrue("no answer", done.count == 0L)
            return result!!
        }
    }
}
